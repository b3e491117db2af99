// Part of the stand-in for the SVS Pay app's server (stubs/, see StubServer.java); not the real server.
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

/**
 * The stub server's in-memory data: the seed (stubs/seed.json) as loaded at start, and every record
 * the server makes while it runs (recharges, complaints, payments, requests, orders, the ledger, the
 * SMS it "sent"). Field names of the record classes are the JSON keys the app's Gson item classes read.
 */
public final class Store {
    static final Gson GSON = new Gson();
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    // ---- seed ----
    final JsonObject seed;
    String currentVersion;
    final String notification;
    final JsonObject settings, forms, mtConfig, gateway;
    final List<User> users;
    final List<Operator> operators;
    final List<Remitter> remitters;
    final JsonArray circles, regions, products, menu, gallery, contacts, prefixes, dthSubscribers, plans, specialOffers,
            bills, bbAccounts, bbPlans, banks, bankAccounts, gstTypes, states;

    // ---- records ----
    final List<Recharge> recharges = new ArrayList<>();
    final List<Complaint> complaints = new ArrayList<>();
    final List<Payment> payments = new ArrayList<>();
    final List<PayRequest> payRequests = new ArrayList<>();
    final List<SalesOrder> salesOrders = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Ledger> ledger = new ArrayList<>();
    final List<Map<String, String>> dthRefreshes = new ArrayList<>();
    final List<String> smsLog = new ArrayList<>();
    String lastOtp = "", lastPassword = "";

    /** Pending one-time codes: login (username|androidid → code), remitter and beneficiary ones (reference → data). */
    final Map<String, String> loginOtps = new HashMap<>();
    final Map<String, Map<String, String>> otpRefs = new HashMap<>();

    /** Status given to the next recharges (SUCCESS, PENDING or FAILURE); tests may change it. */
    String rechargeOutcome = "SUCCESS";
    final Map<String, Integer> seq = new HashMap<>();
    final Random random = new Random();

    Store(String seedText) {
        seed = GSON.fromJson(seedText, JsonObject.class);
        currentVersion = seed.get("CurrentVersion").getAsString();
        notification = seed.get("Notification").getAsString();
        settings = seed.getAsJsonObject("Settings");
        forms = seed.getAsJsonObject("FormSettings");
        mtConfig = seed.getAsJsonObject("MoneyTransfer");
        gateway = seed.getAsJsonObject("Gateway");
        users = GSON.fromJson(seed.get("Users"), new TypeToken<List<User>>() { }.getType());
        operators = GSON.fromJson(seed.get("Operators"), new TypeToken<List<Operator>>() { }.getType());
        remitters = GSON.fromJson(seed.get("Remitters"), new TypeToken<List<Remitter>>() { }.getType());
        circles = arr("Circles"); regions = arr("Regions"); products = arr("Products"); menu = arr("Menu");
        gallery = arr("Gallery"); contacts = arr("Contacts"); prefixes = arr("MobilePrefixes");
        dthSubscribers = arr("DTHSubscribers"); plans = arr("Plans"); specialOffers = arr("SpecialOffers");
        bills = arr("Bills"); bbAccounts = arr("BroadbandAccounts"); bbPlans = arr("BroadbandPlans");
        banks = arr("Banks"); bankAccounts = arr("BankAccounts"); gstTypes = arr("GSTTypes"); states = arr("States");
        for (JsonElement e : arr("Notifications")) {
            JsonObject o = e.getAsJsonObject();
            Notice n = new Notice();
            n.ID = next("notice");
            n.userId = o.get("UserID").getAsString();
            n.Message = o.get("Message").getAsString();
            n.MessageType = o.get("MessageType").getAsString();
            n.day = Dates.parse(o.get("NDate").getAsString());
            n.NDate = DATE.format(n.day);
            n.NTime = o.get("NTime").getAsString();
            notices.add(n);
        }
        for (User u : users) seq.merge("user", u.ID, Math::max);
    }

    private JsonArray arr(String key) { return seed.getAsJsonArray(key); }

    int next(String counter) { return seq.merge(counter, 1, Integer::sum); }

    // ---- seed data classes (field names = seed keys) ----

    public static final class User {
        public int ID;
        public String UserID = "", UserName = "", Password = "", MPin = "", Name = "", Mobile = "", EMailID = "", Address = "",
                State = "", Pincode = "", BusinessName = "", AadhaarNumber = "", PanNumber = "", GSTNumber = "", GSTType = "",
                UserType = "", ParentUserID = "", FcmToken = "";
        public double Balance, DMRBalance, FundTransferDiscount;
        public boolean PinRequired = true, Active = true;
        public List<String> Devices = new ArrayList<>();
        public List<String> Banks = new ArrayList<>();
    }

    public static final class Operator {
        public int ID;
        public String Name = "", OperatorType = "", RechargeType = "", ImageURL = "", DiscountType = "";
        public boolean RCType;
        public JsonArray InputSetup = new JsonArray();
        public double Discount, DailyLimit;
    }

    public static final class Remitter {
        public String mobile = "", firstName = "", lastName = "", pincode = "";
        public double limitAvailable;
        public List<Beneficiary> beneficiaries = new ArrayList<>();
    }

    public static final class Beneficiary {
        public String id = "", name = "", account = "", ifsc = "", bank = "", verificationDt = "";
    }

    // ---- records (field names = the app's item classes; transient fields stay out of replies) ----

    /** A recharge, bill payment or money transfer (RechargeReportItem). */
    public static final class Recharge {
        public int ID;
        public String SDate = "", STime = "", RDate = "", RTime = "";
        public boolean DMR;
        public String UserID = "", OperatorName = "", CircleName = "", RechargeType = "", MobileNumber = "";
        public double Amount;
        public String CustomerMobileNumber = "";
        public String Field1 = "", Field2 = "", Field3 = "", Field4 = "", Field5 = "", Field6 = "", Field7 = "", Field8 = "", Field9 = "", Field10 = "";
        public String Status = "", OperatorTransactionID = "";
        public double DP, DA, EDA, TDA, ExtraAmount, TotalAmount, DebitedAmount, UserBalance;
        public String RequestFrom = "", IP = "", OperatorImageURL = "";
        public transient String operatorType = "";
        public transient LocalDate day;
    }

    /** A complaint against a recharge (CompliantReportItem). */
    public static final class Complaint {
        public int ID;
        public String RDate = "", RTime = "", UserID = "", RechargeID = "", MobileNumber = "", Amount = "", OperatorName = "",
                Message = "", ReplyMessage = "", Status = "", RequestFrom = "", IP = "", OperatorImageURL = "";
        public transient LocalDate day;
    }

    /** A fund transfer or EMS payment between users (PaymentReportItem). */
    public static final class Payment {
        public int ID;
        public String PDate = "", PTime = "";
        public boolean DMR;
        public String FUserID = "", TUserID = "", TransactionDetails = "";
        public double Amount, DP, DA, TotalAmount;
        public String PaymentType = "", Reason = "";
        public boolean Status;
        public String Remarks = "";
        public transient boolean ems;
        public transient LocalDate day;
    }

    /** A payment request to the upline, or a payment-gateway order (PaymentRequestReportItem). */
    public static final class PayRequest {
        public int ID;
        public String PDate = "", PTime = "";
        public boolean DMR;
        public String FUserID = "", TUserID = "";
        public double Amount;
        public String FBankDetails = "", ModesOfPayment = "", TBankDetails = "", ReferenceNumber = "", Remarks = "", Status = "";
        public transient boolean gateway;
        public transient String orderId = "";
        public transient LocalDate day;
    }

    /** A product sales order (SalesOrderReportItem). */
    public static final class SalesOrder {
        public int ID;
        public String ODate = "", OTime = "", DDate = "", DTime = "", UserID = "", ProductName = "", ProductImageURL = "", ProductCategory = "";
        public double Amount;
        public int Qty;
        public double TotalAmount;
        public String MobileNumber = "", CustomerName = "", Address = "", PinCode = "", Status = "", Remarks = "";
        public transient LocalDate day;
    }

    /** A notification (NotificationReportItem); userId "" = sent to everyone. */
    public static final class Notice {
        public int ID;
        public String NDate = "", NTime = "", Message = "", MessageType = "";
        public transient String userId = "";
        public transient LocalDate day;
    }

    /** One movement of one wallet (TransactionReportItem); kind: PAYMENT, RECHARGE, DISCOUNT or REFUND. */
    public static final class Ledger {
        public int ID;
        public String TDate = "", TTime = "";
        public boolean DMR;
        public String UserID = "", ReferenceID = "", TransactionDetails = "";
        public double OBalance, Debit, Credit, CBalance;
        public transient String kind = "";
        public transient LocalDate day;
    }

    // ---- look-ups ----

    User userByName(String userName) {
        for (User u : users) if (u.UserName.equals(userName)) return u;
        return null;
    }

    /** A user by UserID or by UserName. */
    User userById(String id) {
        for (User u : users) if (u.UserID.equalsIgnoreCase(id) || u.UserName.equals(id)) return u;
        return null;
    }

    List<User> children(User parent) {
        List<User> out = new ArrayList<>();
        for (User u : users) if (u.ParentUserID.equals(parent.UserID)) out.add(u);
        return out;
    }

    /** True when {@code u} sits anywhere below {@code top}. */
    boolean isBelow(User u, User top) {
        for (User p = userById(u.ParentUserID); p != null; p = userById(p.ParentUserID)) {
            if (p == top) return true;
            if (p.ParentUserID.isEmpty()) break;
        }
        return false;
    }

    List<User> descendants(User top) {
        List<User> out = new ArrayList<>();
        for (User u : users) if (u != top && (top.UserType.equals("Admin") || isBelow(u, top))) out.add(u);
        return out;
    }

    Operator operator(String name, String type) {
        for (Operator o : operators)
            if (o.Name.equalsIgnoreCase(name) && (type == null || type.isEmpty() || o.OperatorType.equalsIgnoreCase(type))) return o;
        return null;
    }

    /** First seed object of {@code list} whose {@code key} equals {@code value} (ignoring case). */
    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equalsIgnoreCase(value)) return o;
        }
        return null;
    }

    static String str(JsonObject o, String key) { return o != null && o.has(key) ? o.get(key).getAsString() : ""; }

    Remitter remitter(String mobile) {
        for (Remitter r : remitters) if (r.mobile.equals(mobile)) return r;
        return null;
    }

    // ---- money ----

    static double r2(double v) { return Math.round(v * 100.0) / 100.0; }

    static String money(double v) { return String.format(java.util.Locale.ROOT, "%.2f", v); }

    double balance(User u, boolean dmr) { return dmr ? u.DMRBalance : u.Balance; }

    /** Moves {@code amount} in or out of a wallet (credit when positive) and writes the ledger row. */
    Ledger move(User u, boolean dmr, double amount, String kind, String ref, String details) {
        Ledger l = new Ledger();
        l.ID = next("ledger");
        l.day = LocalDate.now();
        l.TDate = DATE.format(l.day);
        l.TTime = now();
        l.DMR = dmr;
        l.UserID = u.UserID;
        l.ReferenceID = ref;
        l.TransactionDetails = details;
        l.kind = kind;
        l.OBalance = balance(u, dmr);
        l.CBalance = r2(l.OBalance + amount);
        if (amount >= 0) l.Credit = r2(amount); else l.Debit = r2(-amount);
        if (dmr) u.DMRBalance = l.CBalance; else u.Balance = l.CBalance;
        ledger.add(l);
        return l;
    }

    void notify(User u, String type, String message) {
        Notice n = new Notice();
        n.ID = next("notice");
        n.day = LocalDate.now();
        n.NDate = DATE.format(n.day);
        n.NTime = now();
        n.userId = u == null ? "" : u.UserID;
        n.MessageType = type;
        n.Message = message;
        notices.add(n);
    }

    // ---- SMS, codes ----

    /** "Sends" an SMS: prints it on the console and keeps it for the tests. */
    void sms(String to, String text) {
        String line = "SMS to " + to + ": " + text;
        System.out.println(line);
        System.out.flush();
        smsLog.add(line);
    }

    String otp() {
        lastOtp = String.format("%06d", random.nextInt(1_000_000));
        return lastOtp;
    }

    /** A password that passes the app's strong-password rule (upper, lower, digit, one of @#$%, 8+ chars). */
    String newPassword() {
        lastPassword = "Sv" + String.format("%04d", random.nextInt(10_000)) + "@" + (char) ('a' + random.nextInt(26)) + (char) ('a' + random.nextInt(26));
        return lastPassword;
    }

    String newPin() { return String.format("%04d", random.nextInt(10_000)); }

    static String now() { return TIME.format(LocalTime.now()); }

    static String masked(String mobile) {
        return mobile.length() > 4 ? "X".repeat(mobile.length() - 4) + mobile.substring(mobile.length() - 4) : mobile;
    }

    /** Newest first, filtered, then one page of {@code size} rows with an ID below {@code lastRecordId}. */
    static <T> List<T> page(List<T> rows, java.util.function.ToIntFunction<T> id, Predicate<T> filter, String lastRecordId, int size) {
        int last = lastRecordId == null || lastRecordId.isBlank() ? Integer.MAX_VALUE : Dates.toInt(lastRecordId, Integer.MAX_VALUE);
        List<T> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0 && out.size() < size; i--) {
            T t = rows.get(i);
            if (id.applyAsInt(t) < last && filter.test(t)) out.add(t);
        }
        return out;
    }

    static JsonArray json(List<?> rows) { return GSON.toJsonTree(rows).getAsJsonArray(); }
}
