// Part of the stand-in for the SVS Pay app's server (stubs/, see StubServer.java); not the real server.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stub.StubServer.ok;

/**
 * Form settings, operator look-up, plans, DTH refresh, the recharge form (CONFIRM / RECHARGE /
 * GETBILL / GETBENEFICIARYNAME / complaint), recharge lists, complaints, broadband plan list and
 * EMS broadband account look-up.
 */
final class RechargeHandlers {
    private RechargeHandlers() { }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("Android/FormSettings", "FORMSETTINGS", r -> formSettings(st, r));
        s.route("Android/GetOperatorName", "OPERATORNAME", r -> operatorName(st, r));
        s.route("Android/DTHPlan", "DTHPLAN", r -> {
            AuthHandlers.auth(st, r);
            JsonObject sub = Store.find(st.dthSubscribers, "SubscriberID", r.p("mobilenumber"));
            String op = !r.p("operatorname").isEmpty() ? r.p("operatorname") : Store.str(sub, "OperatorName");
            if (st.operator(op, "DTH") == null) throw new StubServer.Refusal("Select the DTH operator or enter a known subscriber ID");
            return dthPlans(st, r.p("mobilenumber"), op, sub);
        });
        s.route("Android/DTHRefresh", "DTHREFRESH", r -> dthRefresh(st, r));
        s.route("Android/GetMobilePlans", "MOBILEPLANS", r -> mobilePlans(st, r, false));
        s.route("Android/GetMobileOffers", "MOBILEOFFERS", r -> mobilePlans(st, r, true));
        s.route("Android/Recharge", "RECHARGE", r -> recharge(st, r));
        s.route("Android/RechargeList", "RECHARGELIST", r -> list(st, AuthHandlers.auth(st, r), r));
        s.route("Android/Compliant", "COMPLIANT", r -> complaint(st, AuthHandlers.auth(st, r), r));
        s.route("Android/PlanList", "PLANLIST", r -> planList(st, r));
        s.route("Android/BroadBandCustomerBillInfo", "", r -> broadbandInfo(st, r));
    }

    static Object formSettings(Store st, StubServer.Req r) {
        AuthHandlers.auth(st, r);
        for (Map.Entry<String, JsonElement> e : st.forms.entrySet()) {
            if (!e.getKey().equalsIgnoreCase(r.p("formname"))) continue;
            JsonObject o = ok("SUCCESS", "FORMSETTINGS");
            for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) o.add(f.getKey(), f.getValue());
            return o;
        }
        throw new StubServer.Refusal("Unknown form " + r.p("formname"));
    }

    // ------------------------------------------------------------ look-ups and plans

    static Object operatorName(Store st, StubServer.Req r) {
        AuthHandlers.auth(st, r);
        String number = r.p("mobilenumber");
        String type = r.p("operatortype").toUpperCase();
        if (type.equals("DTH")) {
            JsonObject sub = Store.find(st.dthSubscribers, "SubscriberID", number);
            if (sub == null) throw new StubServer.Refusal("No operator found for subscriber ID " + number);
            JsonObject o = ok("SUCCESS", "OPERATORNAME");
            o.addProperty("OperatorName", Store.str(sub, "OperatorName"));
            o.addProperty("BestOffer", dthPlans(st, number, Store.str(sub, "OperatorName"), sub).toString());
            return o;
        }
        if (type.equals("MOBILE")) {
            JsonObject best = null;
            for (JsonElement e : st.prefixes) {
                String prefix = Store.str(e.getAsJsonObject(), "Prefix");
                if (number.startsWith(prefix) && (best == null || prefix.length() > Store.str(best, "Prefix").length())) best = e.getAsJsonObject();
            }
            if (best == null || number.length() < 4) throw new StubServer.Refusal("No operator found for mobile number " + number);
            Store.Operator op = st.operator(Store.str(best, "OperatorName"), "MOBILE");
            JsonObject o = ok("SUCCESS", "OPERATORNAME");
            o.addProperty("OperatorName", op.Name);
            o.addProperty("CircleName", Store.str(best, "CircleName"));
            o.addProperty("RCType", op.RCType ? "True" : "False");
            o.addProperty("RechargeType", op.RechargeType);
            boolean special = Store.find(st.specialOffers, "MobileNumber", number) != null;
            o.addProperty("BestOffer", special ? planJson(st, number, op.Name, Store.str(best, "CircleName"), true).toString() : "");
            return o;
        }
        throw new StubServer.Refusal("Operator look-up is not available for " + type);
    }

    /** Plan JSON of a DTH operator: [0] its plans, [1] the subscriber's card (records empty when unknown). */
    static JsonObject dthPlans(Store st, String tel, String operator, JsonObject sub) {
        JsonArray plans = new JsonArray();
        for (JsonElement e : st.plans) if (Store.str(e.getAsJsonObject(), "OperatorName").equalsIgnoreCase(operator)) plans.add(plan(e.getAsJsonObject()));
        JsonArray card = new JsonArray();
        if (sub != null && Store.str(sub, "OperatorName").equalsIgnoreCase(operator)) {
            JsonObject c = new JsonObject();
            c.addProperty("Balance", Store.str(sub, "Balance"));
            c.addProperty("customerName", Store.str(sub, "CustomerName"));
            c.addProperty("NextRechargeDate", Store.str(sub, "NextRechargeDate"));
            c.addProperty("status", Store.str(sub, "Status"));
            c.addProperty("planname", Store.str(sub, "PlanName"));
            c.addProperty("MonthlyRecharge", Store.str(sub, "MonthlyRecharge"));
            card.add(c);
        }
        return jresponse(tel, operator, plans, card);
    }

    static JsonObject plan(JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("rs", p.get("rs"));
        o.addProperty("desc", Store.str(p, "desc"));
        o.addProperty("validity", Store.str(p, "validity"));
        return o;
    }

    static JsonObject jresponse(String tel, String operator, JsonElement first, JsonElement second) {
        JsonObject a = new JsonObject(), b = new JsonObject();
        a.addProperty("tel", tel);
        a.addProperty("operator", operator);
        a.add("records", first);
        b.addProperty("tel", tel);
        b.addProperty("operator", operator);
        b.add("records", second);
        JsonArray j = new JsonArray();
        j.add(a);
        j.add(b);
        JsonObject o = ok("SUCCESS", "PLANS");
        o.add("jresponse", j);
        return o;
    }

    /** Mobile plan JSON: [0] best offers (plus the number's special offers), [1] every plan grouped by plan type. */
    static JsonObject planJson(Store st, String tel, String operator, String circle, boolean special) {
        JsonArray best = new JsonArray();
        if (special)
            for (JsonElement e : st.specialOffers) if (Store.str(e.getAsJsonObject(), "MobileNumber").equals(tel)) best.add(plan(e.getAsJsonObject()));
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        for (JsonElement e : st.plans) {
            JsonObject p = e.getAsJsonObject();
            String c = Store.str(p, "CircleName");
            if (!Store.str(p, "OperatorName").equalsIgnoreCase(operator) || !(c.isEmpty() || c.equalsIgnoreCase(circle))) continue;
            if (p.get("Best").getAsBoolean()) best.add(plan(p));
            byType.computeIfAbsent(Store.str(p, "PlanType"), k -> new JsonArray()).add(plan(p));
        }
        JsonObject types = new JsonObject();
        byType.forEach(types::add);
        return jresponse(tel, operator, best, types);
    }

    static Object mobilePlans(Store st, StubServer.Req r, boolean offers) {
        AuthHandlers.auth(st, r);
        Store.Operator op = st.operator(r.p("operatorname"), "MOBILE");
        if (op == null) throw new StubServer.Refusal("Select a valid mobile operator");
        return planJson(st, r.p("mobilenumber"), op.Name, r.p("circlename"), offers);
    }

    static Object dthRefresh(Store st, StubServer.Req r) {
        Store.User u = AuthHandlers.auth(st, r);
        String tel = r.p("mobilenumber");
        JsonObject sub = Store.find(st.dthSubscribers, "SubscriberID", tel);
        boolean known = sub != null && (r.p("operatorname").isEmpty() || Store.str(sub, "OperatorName").equalsIgnoreCase(r.p("operatorname")));
        JsonObject rec = new JsonObject();
        rec.addProperty("desc", known ? "Refresh signal sent. Keep the set top box switched on for 30 minutes." : "Subscriber ID not found for this operator");
        rec.addProperty("customerName", known ? Store.str(sub, "CustomerName") : "");
        rec.addProperty("status", known && Store.str(sub, "Status").equalsIgnoreCase("Active") ? 1 : 0);
        JsonObject o = new JsonObject();
        o.addProperty("tel", tel);
        o.addProperty("operator", known ? Store.str(sub, "OperatorName") : r.p("operatorname"));
        o.add("records", rec);
        if (known) st.dthRefreshes.add(Map.of("tel", tel, "operator", Store.str(sub, "OperatorName"), "user", u.UserID));
        return o;
    }

    static Object planList(Store st, StubServer.Req r) {
        AuthHandlers.auth(st, r);
        Store.Operator op = st.operator(r.p("operatorname"), "BROADBAND");
        if (op == null) throw new StubServer.Refusal("Select a valid broadband operator");
        JsonArray a = new JsonArray();
        for (JsonElement e : st.bbPlans) if (Store.str(e.getAsJsonObject(), "OperatorID").equals(String.valueOf(op.ID))) a.add(e.deepCopy());
        JsonObject o = ok(a.isEmpty() ? "No plans for " + op.Name : "SUCCESS", "PLANLIST");
        o.add("PlanList", a);
        return o;
    }

    /** EMS broadband account look-up; its own envelope: success, message, results. */
    static Object broadbandInfo(Store st, StubServer.Req r) {
        JsonObject o = new JsonObject();
        JsonObject acct = Store.find(st.bbAccounts, "AccountNumber", r.p("mobilenumber"));
        String problem = null;
        try {
            AuthHandlers.auth(st, r);
        } catch (StubServer.Refusal f) {
            problem = f.getMessage();
        }
        if (problem == null && st.operator(r.p("operatorname"), "BROADBAND") == null) problem = "Select a valid broadband operator";
        if (problem == null && acct == null) problem = "Account " + r.p("mobilenumber") + " not found";
        o.addProperty("success", problem == null);
        o.addProperty("message", problem == null ? "Customer details found" : problem);
        if (problem == null) {
            JsonObject res = new JsonObject();
            for (String k : new String[]{"f_name", "l_name", "mobile", "total_price", "post_code"}) res.addProperty(k, Store.str(acct, k));
            o.add("results", res);
        }
        return o;
    }

    // ------------------------------------------------------------ the recharge form

    static Object recharge(Store st, StubServer.Req r) {
        Store.User u = AuthHandlers.auth(st, r);
        String type = r.p("requesttype").toUpperCase();
        try {
            switch (type) {
                case "CONFIRM": return confirm(st, u, r);
                case "RECHARGE": return doRecharge(st, u, r);
                case "GETBILL": return getBill(st, r);
                case "GETBENEFICIARYNAME": return beneficiaryName(st, r);
                case "": return r.p("rechargeid").isEmpty() ? list(st, u, r) : complaint(st, u, r);
                default: throw new StubServer.Refusal("Unknown request type " + type);
            }
        } catch (StubServer.Refusal f) {
            throw f.type != null ? f : new StubServer.Refusal(f.getMessage(), type.isEmpty() ? "COMPLIANT" : type);
        }
    }

    /** A checked recharge form. */
    static final class Order {
        Store.Operator op;
        String type, number, circle = "", rechargeType = "RECHARGE", customerMobile = "", customerName = "", landline = "";
        double amount, extra;
        JsonObject bill;
        String billNumber = "", billDate = "", billPeriod = "", dueDate = "", dueAmount = "", referenceId = "", billId = "";
        Store.Remitter remitter;
        Store.Beneficiary beneficiary;
        String ifsc = "", bankId = "", bankName = "", beneficiaryName = "", mode = "";
    }

    static Order check(Store st, StubServer.Req r) {
        Order o = new Order();
        o.type = r.p("operatortype").toUpperCase();
        o.op = st.operator(r.p("operatorname"), o.type);
        if (o.op == null) throw new StubServer.Refusal("Select a valid operator");
        o.type = o.op.OperatorType;
        o.number = r.p("mobilenumber");
        o.amount = Dates.amount(r.p("amount"));
        if (o.amount < 0) throw new StubServer.Refusal("Enter a valid amount");
        o.customerMobile = r.p("customermobilenumber");
        switch (o.type) {
            case "MOBILE" -> {
                if (!o.number.matches("\\d{10}")) throw new StubServer.Refusal("Enter a valid 10-digit mobile number");
                o.circle = r.p("circlename");
                if (!o.circle.isEmpty() && Store.find(st.circles, "Name", o.circle) == null) throw new StubServer.Refusal("Select a valid circle");
                if (!r.p("rechargetype").isEmpty()) o.rechargeType = r.p("rechargetype").toUpperCase();
                if (o.amount < 10) throw new StubServer.Refusal("Minimum recharge amount is Rs 10");
            }
            case "DTH" -> {
                if (!o.number.matches("[0-9A-Za-z]{6,16}")) throw new StubServer.Refusal("Enter a valid subscriber ID");
                if (o.amount < 10) throw new StubServer.Refusal("Minimum recharge amount is Rs 10");
            }
            case "ELECTRICITY", "POSTPAID", "BROADBAND" -> bill(st, r, o);
            case "MONEYTRANSFER" -> transfer(st, r, o);
            default -> throw new StubServer.Refusal("Recharges of type " + o.type + " are not supported");
        }
        return o;
    }

    static void bill(Store st, StubServer.Req r, Order o) {
        if (o.number.isEmpty()) throw new StubServer.Refusal("Enter the " + (o.type.equals("BROADBAND") ? "account" : o.type.equals("POSTPAID") ? "mobile" : "service") + " number");
        if (o.type.equals("POSTPAID") && !o.number.matches("\\d{10}")) throw new StubServer.Refusal("Enter a valid 10-digit mobile number");
        if (!o.customerMobile.isEmpty() && !o.customerMobile.matches("\\d{10}")) throw new StubServer.Refusal("Enter a valid 10-digit customer mobile number");
        o.landline = r.p("landlinenumber");
        o.customerName = r.p("customername");
        o.billNumber = r.p("billnumber");
        o.billDate = r.p("billdate");
        o.billPeriod = r.p("billperiod");
        o.dueDate = r.p("duedate");
        o.dueAmount = r.p("dueamount");
        o.referenceId = r.p("referenceid");
        o.billId = r.p("billid");
        o.bill = findBill(st, o.op, o.number);
        if (o.op.Name.equalsIgnoreCase("EMSBROADBAND") && o.bill == null) throw new StubServer.Refusal("EMS account " + o.number + " not found");
        if (o.bill != null) {
            o.customerName = Store.str(o.bill, "CustomerName");
            o.billNumber = Store.str(o.bill, "BillNumber");
            o.billDate = Store.str(o.bill, "BillDate");
            o.billPeriod = Store.str(o.bill, "BillPeriod");
            o.dueDate = Store.str(o.bill, "DueDate");
            o.dueAmount = Store.str(o.bill, "DueAmount");
            o.referenceId = Store.str(o.bill, "ReferenceID");
            o.billId = Store.str(o.bill, "BillID");
        }
    }

    /** The seeded bill of a service number, in the bill shape (EMS broadband accounts are mapped to it). */
    static JsonObject findBill(Store st, Store.Operator op, String number) {
        for (JsonElement e : st.bills) {
            JsonObject b = e.getAsJsonObject();
            if (Store.str(b, "OperatorName").equalsIgnoreCase(op.Name) && Store.str(b, "ServiceNumber").equals(number)) return b;
        }
        if (op.Name.equalsIgnoreCase("EMSBROADBAND")) {
            JsonObject a = Store.find(st.bbAccounts, "AccountNumber", number);
            if (a == null) return null;
            if (!a.has("BillID")) {
                a.addProperty("CustomerName", Store.str(a, "f_name") + " " + Store.str(a, "l_name"));
                a.addProperty("BillNumber", number);
                a.addProperty("BillDate", Store.DATE.format(LocalDate.now().withDayOfMonth(1)));
                a.addProperty("BillPeriod", LocalDate.now().getMonth() + " " + LocalDate.now().getYear());
                a.addProperty("DueDate", Store.DATE.format(LocalDate.now().withDayOfMonth(1).plusDays(19)));
                a.addProperty("DueAmount", Store.str(a, "total_price"));
                a.addProperty("ReferenceID", "EMS" + number);
                a.addProperty("BillID", Store.str(a, "post_code"));
            }
            return a;
        }
        return null;
    }

    static void transfer(Store st, StubServer.Req r, Order o) {
        o.remitter = st.remitter(o.customerMobile);
        if (o.remitter == null) throw new StubServer.Refusal("Remitter " + o.customerMobile + " is not registered. Search the sender first.");
        if (!o.number.matches("\\d{9,18}")) throw new StubServer.Refusal("Enter a valid account number");
        String bid = r.p("beneficiaryid");
        if (!bid.isEmpty()) {
            for (Store.Beneficiary b : o.remitter.beneficiaries) if (b.id.equals(bid)) o.beneficiary = b;
            if (o.beneficiary == null) throw new StubServer.Refusal("Beneficiary " + bid + " not found for this remitter");
            if (!o.beneficiary.account.equals(o.number)) throw new StubServer.Refusal("Account number does not match the beneficiary");
        }
        o.ifsc = (r.p("ifsc").isEmpty() && o.beneficiary != null ? o.beneficiary.ifsc : r.p("ifsc")).toUpperCase();
        if (!o.ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) throw new StubServer.Refusal("Enter a valid IFSC code");
        JsonObject acct = Store.find(st.bankAccounts, "account", o.number);
        if (acct == null || !Store.str(acct, "ifsc").equalsIgnoreCase(o.ifsc)) throw new StubServer.Refusal("Account " + o.number + " with IFSC " + o.ifsc + " not found at the bank");
        o.bankId = Store.str(acct, "bankId");
        JsonObject bank = Store.find(st.banks, "bankId", o.bankId);
        o.bankName = Store.str(bank, "name");
        o.beneficiaryName = o.beneficiary != null ? o.beneficiary.name : Store.str(acct, "name");
        o.customerName = o.beneficiaryName;
        o.mode = r.p("mode").isEmpty() ? "IMPS" : r.p("mode").toUpperCase();
        if (!o.mode.equals("IMPS") && !o.mode.equals("NEFT")) throw new StubServer.Refusal("Mode must be IMPS or NEFT");
        if (!Store.str(bank, o.mode.toLowerCase() + "Enabled").equals("1")) throw new StubServer.Refusal(o.mode + " is not available for " + o.bankName);
        double min = st.mtConfig.get("MinAmount").getAsDouble(), max = st.mtConfig.get("MaxAmount").getAsDouble();
        if (o.amount < min || o.amount > max) throw new StubServer.Refusal("Amount must be between Rs " + Store.money(min) + " and Rs " + Store.money(max));
        if (o.amount > o.remitter.limitAvailable) throw new StubServer.Refusal("Amount exceeds the remitter's available limit of Rs " + Store.money(o.remitter.limitAvailable));
        o.extra = Store.r2(Math.max(st.mtConfig.get("MinCharge").getAsDouble(), o.amount * st.mtConfig.get("ChargePercent").getAsDouble() / 100));
    }

    static String orNull(String v) { return v == null || v.isEmpty() ? "null" : v; }

    static Object confirm(Store st, Store.User u, StubServer.Req r) {
        Order o = check(st, r);
        JsonObject j = ok("Please confirm the " + (o.type.equals("MONEYTRANSFER") ? "transfer" : "recharge"), "CONFIRM");
        j.addProperty("MobileNumber", o.number);
        j.addProperty("OperatorName", o.op.Name);
        j.addProperty("Amount", Store.money(o.amount));
        j.addProperty("PinRequired", u.PinRequired);
        switch (o.type) {
            case "MOBILE" -> {
                j.addProperty("CircleName", o.circle);
                j.addProperty("RechargeType", o.rechargeType);
            }
            case "ELECTRICITY", "POSTPAID", "BROADBAND" -> {
                j.addProperty("CustomerMobileNumber", o.customerMobile);
                j.addProperty("CustomerName", orNull(o.customerName));
                j.addProperty("BillNumber", orNull(o.billNumber));
                j.addProperty("BillDate", orNull(o.billDate));
                j.addProperty("BillPeriod", orNull(o.billPeriod));
                j.addProperty("DueDate", orNull(o.dueDate));
                j.addProperty("DueAmount", orNull(o.dueAmount));
                j.addProperty("ReferenceID", orNull(o.referenceId));
                j.addProperty("BillID", orNull(o.billId));
                j.addProperty("ExtraAmount", Store.money(o.extra));
                j.addProperty("TotalAmount", Store.money(o.amount + o.extra));
                j.addProperty("LandlineNumber", orNull(o.landline));
            }
            case "MONEYTRANSFER" -> {
                j.addProperty("CustomerMobileNumber", o.customerMobile);
                j.addProperty("BankName", o.bankName);
                j.addProperty("IFSC", o.ifsc);
                j.addProperty("BeneficiaryName", o.beneficiaryName);
                j.addProperty("APIBID", o.beneficiary == null ? "" : o.beneficiary.id);
                j.addProperty("BankID", o.bankId);
                j.addProperty("Mode", o.mode);
                j.addProperty("ExtraAmount", Store.money(o.extra));
                j.addProperty("TotalAmount", Store.money(o.amount + o.extra));
            }
            default -> { }
        }
        return j;
    }

    static Object doRecharge(Store st, Store.User u, StubServer.Req r) {
        Order o = check(st, r);
        if (u.PinRequired && !u.MPin.equals(r.p("pinnumber"))) throw new StubServer.Refusal("Invalid PIN");
        boolean dmr = o.type.equals("MONEYTRANSFER");
        double total = Store.r2(o.amount + o.extra);
        double today = 0;
        for (Store.Recharge x : st.recharges)
            if (x.UserID.equals(u.UserID) && x.OperatorName.equals(o.op.Name) && LocalDate.now().equals(x.day) && !x.Status.equals("FAILURE")) today += x.Amount;
        if (today + o.amount > o.op.DailyLimit) throw new StubServer.Refusal("Daily limit of Rs " + Store.money(o.op.DailyLimit) + " for " + o.op.Name + " exceeded");
        if (st.balance(u, dmr) < total)
            throw new StubServer.Refusal("Insufficient " + (dmr ? "DMR" : "main") + " balance. Available Rs " + Store.money(st.balance(u, dmr)) + ", needed Rs " + Store.money(total));

        Store.Recharge rc = new Store.Recharge();
        rc.ID = st.next("recharge");
        rc.day = LocalDate.now();
        rc.SDate = Store.DATE.format(rc.day);
        rc.STime = Store.now();
        rc.DMR = dmr;
        rc.UserID = u.UserID;
        rc.operatorType = o.type;
        rc.OperatorName = o.op.Name;
        rc.CircleName = o.circle;
        rc.RechargeType = o.rechargeType;
        rc.MobileNumber = o.number;
        rc.Amount = o.amount;
        rc.CustomerMobileNumber = o.customerMobile;
        if (dmr) {
            rc.Field1 = o.number; rc.Field2 = o.beneficiaryName; rc.Field3 = o.bankId; rc.Field4 = o.ifsc; rc.Field5 = o.mode;
            rc.Field6 = o.bankName;
        } else if (!o.type.equals("MOBILE") && !o.type.equals("DTH")) {
            rc.Field1 = o.customerName; rc.Field2 = o.billNumber; rc.Field3 = o.billDate; rc.Field4 = o.billPeriod; rc.Field5 = o.dueDate;
            rc.Field6 = o.dueAmount; rc.Field7 = o.referenceId; rc.Field8 = o.billId; rc.Field9 = o.landline;
        }
        rc.DP = o.op.Discount;
        rc.DA = Store.r2(o.amount * o.op.Discount / 100);
        rc.TDA = rc.DA;
        rc.ExtraAmount = o.extra;
        rc.TotalAmount = total;
        rc.RequestFrom = "APP";
        rc.IP = r.ip;
        rc.OperatorImageURL = o.op.ImageURL;
        rc.Status = st.rechargeOutcome;
        st.recharges.add(rc);
        String what = dmr ? "Transfer of Rs " + Store.money(o.amount) + " to " + o.beneficiaryName + " (" + o.number + ")"
                : o.op.Name + " " + o.number + " Rs " + Store.money(o.amount);
        if (rc.Status.equals("FAILURE")) {
            rc.RDate = rc.SDate;
            rc.RTime = Store.now();
            rc.UserBalance = st.balance(u, dmr);
            return withBalances(st, u, StubServer.reply("FAILURE", what + " failed at the operator. No amount was debited.", "RECHARGE"), o.type);
        }
        st.move(u, dmr, -total, "RECHARGE", "RC" + rc.ID, (dmr ? "Money transfer " : "Recharge ") + what);
        if (rc.DA > 0) st.move(u, dmr, rc.DA, "DISCOUNT", "RC" + rc.ID, "Discount on recharge " + rc.ID);
        rc.DebitedAmount = Store.r2(total - rc.DA);
        rc.UserBalance = st.balance(u, dmr);
        if (dmr) {
            o.remitter.limitAvailable = Store.r2(o.remitter.limitAvailable - o.amount);
            if (o.beneficiary == null) {
                boolean known = false;
                for (Store.Beneficiary b : o.remitter.beneficiaries) known |= b.account.equals(o.number);
                if (!known) {
                    Store.Beneficiary b = new Store.Beneficiary();
                    b.id = "BEN" + (2000 + st.next("beneficiary"));
                    b.name = o.beneficiaryName; b.account = o.number; b.ifsc = o.ifsc; b.bank = o.bankName; b.verificationDt = Store.DATE.format(rc.day);
                    o.remitter.beneficiaries.add(b);
                }
            }
            rc.Field7 = o.remitter.mobile;
        }
        if (o.bill != null && o.amount >= Dates.amount(o.dueAmount)) o.bill.addProperty("Paid", true);
        String desc;
        if (rc.Status.equals("SUCCESS")) {
            rc.RDate = rc.SDate;
            rc.RTime = Store.now();
            rc.OperatorTransactionID = (dmr ? "UTR" : "OP") + String.format("%010d", Math.abs(st.random.nextLong()) % 10_000_000_000L);
            desc = what + " successful. Operator ref " + rc.OperatorTransactionID + ". Recharge ID " + rc.ID + ".";
        } else {
            desc = what + " is " + rc.Status + ". Recharge ID " + rc.ID + ".";
        }
        return withBalances(st, u, ok(desc, "RECHARGE"), o.type);
    }

    static JsonObject withBalances(Store st, Store.User u, JsonObject j, String type) {
        j.addProperty("Balance", u.Balance);
        j.addProperty("DMRBalance", u.DMRBalance);
        j.add("RechargesList", Store.json(Store.page(st.recharges, x -> x.ID, x -> x.UserID.equals(u.UserID) && x.operatorType.equalsIgnoreCase(type), "", 10)));
        return j;
    }

    /** Settles a PENDING recharge: SUCCESS gives it an operator reference, anything else refunds it. */
    static boolean settle(Store st, int id, String status) {
        for (Store.Recharge rc : st.recharges) {
            if (rc.ID != id || !rc.Status.equals("PENDING")) continue;
            Store.User u = st.userById(rc.UserID);
            rc.Status = status;
            rc.RDate = Store.DATE.format(LocalDate.now());
            rc.RTime = Store.now();
            if (status.equals("SUCCESS")) {
                rc.OperatorTransactionID = (rc.DMR ? "UTR" : "OP") + String.format("%010d", Math.abs(st.random.nextLong()) % 10_000_000_000L);
            } else {
                st.move(u, rc.DMR, rc.TotalAmount, "REFUND", "RC" + rc.ID, "Refund of recharge " + rc.ID);
                if (rc.DA > 0) st.move(u, rc.DMR, -rc.DA, "DISCOUNT", "RC" + rc.ID, "Discount reversed on recharge " + rc.ID);
                if (rc.DMR) {
                    Store.Remitter rem = st.remitter(rc.Field7);
                    if (rem != null) rem.limitAvailable = Store.r2(rem.limitAvailable + rc.Amount);
                }
                st.notify(u, "RECHARGE", "Recharge " + rc.ID + " of Rs " + Store.money(rc.Amount) + " failed and was refunded");
            }
            rc.UserBalance = st.balance(u, rc.DMR);
            return true;
        }
        return false;
    }

    static Object getBill(Store st, StubServer.Req r) {
        String type = r.p("operatortype").toUpperCase();
        Store.Operator op = st.operator(r.p("operatorname"), type);
        if (op == null) throw new StubServer.Refusal("Select a valid operator", "GETBILL");
        String number = r.p("mobilenumber");
        if (number.isEmpty()) throw new StubServer.Refusal("Enter the service number", "GETBILL");
        JsonObject b = findBill(st, op, number);
        if (b == null) throw new StubServer.Refusal("No bill found for " + number + " with " + op.Name, "GETBILL");
        if (b.has("Paid")) throw new StubServer.Refusal("The bill of " + number + " is already paid. No amount is due.", "GETBILL");
        JsonObject j = ok("Bill fetched", "GETBILL");
        for (String k : new String[]{"BillID", "BillNumber", "BillDate", "BillPeriod", "DueDate", "DueAmount", "ReferenceID", "CustomerName"})
            j.addProperty(k, Store.str(b, k));
        return j;
    }

    static Object beneficiaryName(Store st, StubServer.Req r) {
        String account = r.p("mobilenumber");
        JsonObject acct = Store.find(st.bankAccounts, "account", account);
        if (acct == null || (!r.p("ifsc").isEmpty() && !Store.str(acct, "ifsc").equalsIgnoreCase(r.p("ifsc"))))
            throw new StubServer.Refusal("Account " + account + " not found at the bank", "GETBENEFICIARYNAME");
        JsonObject j = ok("Account verified", "GETBENEFICIARYNAME");
        j.addProperty("BeneficiaryName", Store.str(acct, "name"));
        return j;
    }

    /** The caller's recharges, newest first (10 for reporttype SHORT, else 20), filtered by operatortype and the report fields. */
    static Object list(Store st, Store.User u, StubServer.Req r) {
        String type = r.p("operatortype");
        Predicate<Store.Recharge> f = x -> x.UserID.equals(u.UserID) && (type.isEmpty() || x.operatorType.equalsIgnoreCase(type))
                && Dates.within(x.day, r.p("fromdate"), r.p("todate")) && (r.p("status").isEmpty() || x.Status.equalsIgnoreCase(r.p("status")));
        List<Store.Recharge> rows = Store.page(st.recharges, x -> x.ID, f, r.p("lastrecordid"), r.p("reporttype").equalsIgnoreCase("SHORT") ? 10 : 20);
        JsonObject j = ok("SUCCESS", "RECHARGELIST");
        j.add("RechargesList", Store.json(rows));
        j.addProperty("Balance", u.Balance);
        j.addProperty("DMRBalance", u.DMRBalance);
        return j;
    }

    static Object complaint(Store st, Store.User u, StubServer.Req r) {
        int id = Dates.toInt(r.p("rechargeid"), -1);
        Store.Recharge rc = null;
        for (Store.Recharge x : st.recharges) if (x.ID == id && x.UserID.equals(u.UserID)) rc = x;
        if (rc == null) throw new StubServer.Refusal("Recharge ID " + r.p("rechargeid") + " is not one of your recharges", "COMPLIANT");
        if (r.p("compliantmessage").isEmpty()) throw new StubServer.Refusal("Enter the complaint message", "COMPLIANT");
        for (Store.Complaint c : st.complaints)
            if (c.RechargeID.equals(String.valueOf(id)) && c.Status.equals("OPEN"))
                throw new StubServer.Refusal("Complaint " + c.ID + " is already open for recharge " + id, "COMPLIANT");
        Store.Complaint c = new Store.Complaint();
        c.ID = st.next("complaint");
        c.day = LocalDate.now();
        c.RDate = Store.DATE.format(c.day);
        c.RTime = Store.now();
        c.UserID = u.UserID;
        c.RechargeID = String.valueOf(rc.ID);
        c.MobileNumber = rc.MobileNumber;
        c.Amount = Store.money(rc.Amount);
        c.OperatorName = rc.OperatorName;
        c.Message = r.p("compliantmessage");
        c.Status = "OPEN";
        c.RequestFrom = "APP";
        c.IP = r.ip;
        c.OperatorImageURL = rc.OperatorImageURL;
        st.complaints.add(c);
        return ok("Complaint registered. Complaint ID " + c.ID + " for recharge " + rc.ID + ".", "COMPLIANT");
    }
}
