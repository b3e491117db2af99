// Part of the stand-in for the SVS Pay app's server (stubs/, see StubServer.java); not the real server.
package stub;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import static stub.StubServer.ok;

/**
 * Money: remitter (sender) look-up/registration, beneficiary removal, add balance by payment gateway,
 * payment requests to the upline, fund transfer and EMS pay to the downline, sales orders.
 */
final class MoneyHandlers {
    private MoneyHandlers() { }

    static void register(StubServer s) {
        Store st = s.store;
        String qr = Base64.getEncoder().encodeToString(s.imageBytes("qr.png"));
        s.route("Android/Remitter", "SENDERDETAILS", r -> remitter(st, r));
        s.route("Android/RemoveBeneficiary", "BENEFICIARYREMOVE", r -> removeBeneficiary(st, r));
        s.route("Android/GetUserBalance", "GETUSERBALANCEREQUEST", r -> {
            Store.User u = AuthHandlers.auth(st, r);
            JsonObject j = ok("SUCCESS", "GETUSERBALANCEREQUEST");
            j.addProperty("Balance", u.Balance);
            j.addProperty("DMRBalance", u.DMRBalance);
            j.addProperty("minAmount", st.gateway.get("MinAmount").getAsDouble());
            j.addProperty("maxAmount", st.gateway.get("MaxAmount").getAsDouble());
            return j;
        });
        s.route("Android/AddBalanceRequest", "ADDBALANCEREQUEST", r -> addBalance(st, r, qr));
        s.route("Android/AddBalanceStatus", "CHECKBALANCEREQUEST", r -> addBalanceStatus(st, r));
        s.route("Android/PaymentRequest", "PAYMENTREQUEST", r -> paymentRequest(st, r));
        s.route("Android/FundTransfer", "PAYMENT", r -> payment(st, r, false));
        s.route("Android/EMSPay", "PAYMENT", r -> payment(st, r, true));
        s.route("Android/SalesOrder", "SALESORDER", r -> salesOrder(st, r));
    }

    // ------------------------------------------------------------ remitter and beneficiaries

    /** The InstantPay-style reply: the envelope plus ResponseDetails (a JSON string) with statuscode, status, data. */
    static JsonObject ipay(String type, String statusCode, String status, JsonObject data) {
        JsonObject details = new JsonObject();
        details.addProperty("statuscode", statusCode);
        details.addProperty("status", status);
        details.add("data", data == null ? new JsonObject() : data);
        JsonObject j = ok(status, type);
        j.addProperty("ResponseDetails", details.toString());
        return j;
    }

    static JsonObject senderDetails(Store st, Store.Remitter rem, String type) {
        JsonObject data = new JsonObject();
        data.addProperty("mobile", rem.mobile);
        data.addProperty("firstName", rem.firstName);
        data.addProperty("lastName", rem.lastName);
        data.addProperty("limitAvailable", Store.money(rem.limitAvailable));
        data.add("beneficiaries", Store.json(rem.beneficiaries));
        JsonObject j = ipay(type, "TXN", "Success", data);
        JsonObject banks = new JsonObject();
        banks.add("data", st.banks.deepCopy());
        j.addProperty("BankList", banks.toString());
        return j;
    }

    static JsonObject otpData(String ref) {
        JsonObject d = new JsonObject();
        d.addProperty("otpReference", ref);
        return d;
    }

    /** Look-up (names and OTP blank), registration (names + pincode: sends an OTP), or the OTP answer (senderotp + senderotpref). */
    static Object remitter(Store st, StubServer.Req r) {
        AuthHandlers.auth(st, r);
        String mobile = r.p("sendermobilenumber");
        if (!r.p("senderotp").isEmpty() || !r.p("senderotpref").isEmpty()) {
            Map<String, String> pending = st.otpRefs.get(r.p("senderotpref"));
            if (pending == null || !"REMITTER".equals(pending.get("kind")))
                return ipay("SENDEROTP", "RPI", "Invalid OTP reference. Register the sender again.", null);
            if (!pending.get("otp").equals(r.p("senderotp"))) return ipay("SENDEROTP", "IOT", "Invalid OTP", null);
            st.otpRefs.remove(r.p("senderotpref"));
            Store.Remitter rem = st.remitter(pending.get("mobile"));
            if (rem == null) {
                rem = new Store.Remitter();
                rem.mobile = pending.get("mobile");
                rem.firstName = pending.get("firstName");
                rem.lastName = pending.get("lastName");
                rem.pincode = pending.get("pincode");
                rem.limitAvailable = st.mtConfig.get("NewRemitterLimit").getAsDouble();
                st.remitters.add(rem);
            }
            return senderDetails(st, rem, "SENDEROTP");
        }
        if (!mobile.matches("\\d{10}")) throw new StubServer.Refusal("Enter a valid 10-digit sender mobile number");
        Store.Remitter rem = st.remitter(mobile);
        if (rem != null) return senderDetails(st, rem, "SENDERDETAILS");
        if (r.p("senderfirstname").isEmpty() && r.p("senderlastname").isEmpty()) return ipay("SENDERDETAILS", "RNF", "Remitter Not Found", null);
        if (r.p("senderfirstname").isEmpty() || r.p("senderlastname").isEmpty()) throw new StubServer.Refusal("First and last name are required", "SENDEROTP");
        if (!r.p("senderpincode").matches("\\d{6}")) throw new StubServer.Refusal("Pincode must have 6 digits", "SENDEROTP");
        String ref = "RREF" + (100000 + st.next("otpref"));
        Map<String, String> pending = new HashMap<>();
        pending.put("kind", "REMITTER");
        pending.put("mobile", mobile);
        pending.put("firstName", r.p("senderfirstname"));
        pending.put("lastName", r.p("senderlastname"));
        pending.put("pincode", r.p("senderpincode"));
        pending.put("otp", st.otp());
        st.otpRefs.put(ref, pending);
        st.sms(mobile, "your OTP is " + pending.get("otp") + " to register as a money-transfer sender");
        return ipay("SENDEROTP", "OTP", "OTP sent to remitter mobile number " + Store.masked(mobile), otpData(ref));
    }

    /** Without an OTP: sends one to the remitter; with it (and its reference): removes the beneficiary. */
    static Object removeBeneficiary(Store st, StubServer.Req r) {
        AuthHandlers.auth(st, r);
        Store.Remitter rem = st.remitter(r.p("sendermobilenumber"));
        if (rem == null) throw new StubServer.Refusal("Remitter " + r.p("sendermobilenumber") + " not found");
        Store.Beneficiary ben = null;
        for (Store.Beneficiary b : rem.beneficiaries) if (b.id.equals(r.p("beneficiaryapibid"))) ben = b;
        if (ben == null) throw new StubServer.Refusal("Beneficiary " + r.p("beneficiaryapibid") + " not found");
        if (r.p("beneficiaryotp").isEmpty()) {
            String ref = "BREF" + (100000 + st.next("otpref"));
            Map<String, String> pending = new HashMap<>();
            pending.put("kind", "BENEFICIARY");
            pending.put("mobile", rem.mobile);
            pending.put("id", ben.id);
            pending.put("otp", st.otp());
            st.otpRefs.put(ref, pending);
            st.sms(rem.mobile, "your OTP is " + pending.get("otp") + " to remove beneficiary " + ben.name);
            return ipay("BENEFICIARYREMOVE", "OTP", "OTP sent to remitter mobile number " + Store.masked(rem.mobile), otpData(ref));
        }
        Map<String, String> pending = st.otpRefs.get(r.p("beneficiaryotpref"));
        if (pending == null || !"BENEFICIARY".equals(pending.get("kind")) || !pending.get("id").equals(ben.id) || !pending.get("mobile").equals(rem.mobile))
            throw new StubServer.Refusal("Invalid OTP reference");
        if (!pending.get("otp").equals(r.p("beneficiaryotp"))) throw new StubServer.Refusal("Invalid OTP");
        st.otpRefs.remove(r.p("beneficiaryotpref"));
        rem.beneficiaries.remove(ben);
        return ipay("BENEFICIARYREMOVE", "TXN", "Beneficiary removed successfully", null);
    }

    // ------------------------------------------------------------ add balance by payment gateway

    static JsonObject requestList(Store st, Store.User u, boolean gateway) {
        JsonObject j = ok("SUCCESS", "PAYMENTREQUESTLIST");
        j.add("PaymentRequestsList", Store.json(Store.page(st.payRequests, x -> x.ID, x -> x.gateway == gateway && x.FUserID.equals(u.UserID), "", 10)));
        return j;
    }

    /** amount set: creates a gateway order (unpaid until the gateway's markPaid); amount blank: the caller's orders. */
    static Object addBalance(Store st, StubServer.Req r, String qr) {
        Store.User u = AuthHandlers.auth(st, r);
        if (r.p("amount").isEmpty()) return requestList(st, u, true);
        double amount = Dates.amount(r.p("amount"));
        double min = st.gateway.get("MinAmount").getAsDouble(), max = st.gateway.get("MaxAmount").getAsDouble();
        if (amount < min || amount > max) throw new StubServer.Refusal("Amount must be between Rs " + Store.money(min) + " and Rs " + Store.money(max));
        Store.PayRequest p = new Store.PayRequest();
        p.ID = st.next("payrequest");
        p.day = LocalDate.now();
        p.PDate = Store.DATE.format(p.day);
        p.PTime = Store.now();
        p.DMR = r.p("dmr").equalsIgnoreCase("true");
        p.FUserID = u.UserID;
        p.TUserID = "PAYMENT GATEWAY";
        p.Amount = amount;
        p.FBankDetails = r.p("fbankdetails").isEmpty() ? "PAYMENT GATEWAY" : r.p("fbankdetails");
        p.ModesOfPayment = r.p("modesofpayment").isEmpty() ? "PGUPI" : r.p("modesofpayment");
        p.TBankDetails = r.p("tbankdetails").isEmpty() ? "UPI" : r.p("tbankdetails");
        p.orderId = "SVSPG" + Store.DATE.format(p.day).replace("/", "") + String.format("%04d", p.ID);
        p.ReferenceNumber = p.orderId;
        p.Status = "PENDING";
        p.gateway = true;
        st.payRequests.add(p);
        String name = Store.str(st.gateway, "Name");
        String upi = "upi://pay?pa=" + Store.str(st.gateway, "VPA") + "&pn=" + URLEncoder.encode(Store.str(st.settings, "AppName"), StandardCharsets.UTF_8).replace("+", "%20")
                + "&am=" + Store.money(amount) + "&tr=" + p.orderId + "&cu=INR";
        JsonObject j = ok("Order " + p.orderId + " created. Pay Rs " + Store.money(amount) + " by UPI.", "ADDBALANCEREQUEST");
        j.addProperty("orderid", p.orderId);
        j.addProperty("paymentgatewayname", name);
        j.addProperty("deeplink", upi);
        j.addProperty("qrimage", qr);
        j.addProperty("waitminutes", st.gateway.get("WaitMinutes").getAsInt());
        j.addProperty("closebuttonwaitseconds", st.gateway.get("CloseButtonWaitSeconds").getAsInt());
        j.addProperty("qrimage1", qr);
        j.addProperty("deeplink1", upi);
        return j;
    }

    static Object addBalanceStatus(Store st, StubServer.Req r) {
        Store.User u = AuthHandlers.auth(st, r);
        Store.PayRequest p = null;
        for (Store.PayRequest x : st.payRequests) if (x.gateway && x.orderId.equals(r.p("orderid")) && x.FUserID.equals(u.UserID)) p = x;
        JsonObject j;
        if (p == null) j = StubServer.reply("FAILURE", "Order " + r.p("orderid") + " not found", "CHECKBALANCEREQUEST");
        else if (p.Status.equals("SUCCESS")) j = ok("Payment received. Rs " + Store.money(p.Amount) + " added to your " + (p.DMR ? "DMR" : "Main") + " wallet.", "CHECKBALANCEREQUEST");
        else if (p.Status.equals("PENDING")) j = StubServer.reply("PENDING", "Payment for order " + p.orderId + " is not received yet", "CHECKBALANCEREQUEST");
        else j = StubServer.reply("FAILURE", "Payment for order " + p.orderId + " failed", "CHECKBALANCEREQUEST");
        j.addProperty("Balance", u.Balance);
        j.addProperty("DMRBalance", u.DMRBalance);
        return j;
    }

    static boolean markPaid(Store st, String orderId) {
        for (Store.PayRequest p : st.payRequests) {
            if (!p.gateway || !p.orderId.equals(orderId) || !p.Status.equals("PENDING")) continue;
            Store.User u = st.userById(p.FUserID);
            p.Status = "SUCCESS";
            p.Remarks = "Paid by UPI";
            st.move(u, p.DMR, p.Amount, "PAYMENT", p.orderId, "Add balance by UPI, order " + p.orderId);
            st.notify(u, "PAYMENT", "Rs " + Store.money(p.Amount) + " added to your " + (p.DMR ? "DMR" : "Main") + " wallet (order " + p.orderId + ")");
            return true;
        }
        return false;
    }

    // ------------------------------------------------------------ payment request to the upline

    /** amount set: a request to the upline (waits for its decision); userid only: the upline's banks; all blank: the list. */
    static Object paymentRequest(Store st, StubServer.Req r) {
        Store.User u = AuthHandlers.auth(st, r);
        if (r.p("amount").isEmpty() && r.p("userid").isEmpty()) return requestList(st, u, false);
        Store.User up = st.userById(r.p("userid"));
        boolean details = r.p("amount").isEmpty();
        if (up == null || !up.UserID.equals(u.ParentUserID))
            throw new StubServer.Refusal("User " + r.p("userid") + " is not your upline", details ? "PAYMENTREQUESTUSERDETAILS" : "PAYMENTREQUEST");
        if (details) {
            JsonObject j = ok("SUCCESS", "PAYMENTREQUESTUSERDETAILS");
            j.add("FBankList", Store.GSON.toJsonTree(up.Banks));
            return j;
        }
        double amount = Dates.amount(r.p("amount"));
        if (amount < 0) throw new StubServer.Refusal("Enter a valid amount");
        if (r.p("modesofpayment").isEmpty()) throw new StubServer.Refusal("Select the mode of payment");
        if (r.p("fbankdetails").isEmpty()) throw new StubServer.Refusal("Select the bank you paid to");
        boolean cash = r.p("modesofpayment").equalsIgnoreCase("CASH");
        if (!cash && r.p("referencenumber").isEmpty()) throw new StubServer.Refusal("Enter the reference number");
        for (Store.PayRequest x : st.payRequests)
            if (!cash && !x.gateway && x.ReferenceNumber.equalsIgnoreCase(r.p("referencenumber")) && x.TUserID.equals(up.UserID))
                throw new StubServer.Refusal("Reference number " + r.p("referencenumber") + " was already used in request " + x.ID);
        Store.PayRequest p = new Store.PayRequest();
        p.ID = st.next("payrequest");
        p.day = LocalDate.now();
        p.PDate = Store.DATE.format(p.day);
        p.PTime = Store.now();
        p.DMR = r.p("dmr").equalsIgnoreCase("true");
        p.FUserID = u.UserID;
        p.TUserID = up.UserID;
        p.Amount = amount;
        p.FBankDetails = r.p("fbankdetails");
        p.ModesOfPayment = r.p("modesofpayment");
        p.TBankDetails = r.p("tbankdetails");
        p.ReferenceNumber = r.p("referencenumber");
        p.Status = "PENDING";
        st.payRequests.add(p);
        st.notify(up, "PAYMENTREQUEST", "Payment request " + p.ID + " of Rs " + Store.money(amount) + " from " + u.UserID + " " + u.Name);
        return ok("Payment request " + p.ID + " of Rs " + Store.money(amount) + " sent to " + up.Name + ". It waits for approval.", "PAYMENTREQUEST");
    }

    static boolean decide(Store st, int id, boolean approve, String remarks) {
        for (Store.PayRequest p : st.payRequests) {
            if (p.ID != id || p.gateway || !p.Status.equals("PENDING")) continue;
            Store.User from = st.userById(p.FUserID), up = st.userById(p.TUserID);
            if (approve) {
                if (st.balance(up, p.DMR) < p.Amount) throw new IllegalStateException(up.UserID + " has not enough balance to approve request " + id);
                st.move(up, p.DMR, -p.Amount, "PAYMENT", "PR" + p.ID, "Payment request " + p.ID + " approved for " + from.UserID);
                st.move(from, p.DMR, p.Amount, "PAYMENT", "PR" + p.ID, "Payment request " + p.ID + " approved by " + up.UserID);
            }
            p.Status = approve ? "APPROVED" : "REJECTED";
            p.Remarks = remarks == null ? "" : remarks;
            st.notify(from, "PAYMENTREQUEST", "Payment request " + p.ID + " of Rs " + Store.money(p.Amount) + " " + p.Status.toLowerCase());
            return true;
        }
        return false;
    }

    // ------------------------------------------------------------ fund transfer / EMS pay

    static JsonObject paymentList(Store st, Store.User u, boolean ems, JsonObject j) {
        j.add("PaymentsList", Store.json(Store.page(st.payments, x -> x.ID,
                x -> x.ems == ems && (x.FUserID.equals(u.UserID) || x.TUserID.equals(u.UserID)), "", 10)));
        return j;
    }

    /**
     * amount set: moves balance between the caller and a direct downline user (paymenttype DEBIT takes it
     * back, anything else gives it); userid only: that user's details; all blank: the list.
     */
    static Object payment(Store st, StubServer.Req r, boolean ems) {
        Store.User u = AuthHandlers.auth(st, r);
        if (r.p("amount").isEmpty() && r.p("userid").isEmpty()) return paymentList(st, u, ems, ok("SUCCESS", "PAYMENTLIST"));
        boolean details = r.p("amount").isEmpty();
        Store.User to = st.userById(r.p("userid"));
        if (to == null || !to.ParentUserID.equals(u.UserID))
            throw new StubServer.Refusal("User " + r.p("userid") + " is not in your downline", details ? "PAYMENTUSERDETAILS" : "PAYMENT");
        if (details) {
            JsonObject j = ok("SUCCESS", "PAYMENTUSERDETAILS");
            j.addProperty("Name", to.Name);
            j.addProperty("Balance", Store.money(to.Balance));
            j.addProperty("DMRBalance", Store.money(to.DMRBalance));
            j.addProperty("FundTransferDiscount", Store.money(to.FundTransferDiscount));
            return j;
        }
        double amount = Dates.amount(r.p("amount"));
        if (amount < 0) throw new StubServer.Refusal("Enter a valid amount");
        double dp;
        try {
            dp = r.p("dp").isEmpty() ? 0 : Double.parseDouble(r.p("dp"));
        } catch (NumberFormatException e) {
            dp = -1;
        }
        if (dp < 0 || dp > 10) throw new StubServer.Refusal("Discount must be between 0 and 10 percent");
        boolean dmr = r.p("dmr").equalsIgnoreCase("true");
        boolean debit = r.p("paymenttype").equalsIgnoreCase("DEBIT");
        double da = Store.r2(amount * dp / 100), total = Store.r2(amount + da);
        Store.User payer = debit ? to : u, payee = debit ? u : to;
        if (st.balance(payer, dmr) < total)
            throw new StubServer.Refusal("Insufficient " + (dmr ? "DMR" : "main") + " balance of " + payer.UserID + ": Rs " + Store.money(st.balance(payer, dmr)));
        Store.Payment p = new Store.Payment();
        p.ID = st.next("payment");
        p.day = LocalDate.now();
        p.PDate = Store.DATE.format(p.day);
        p.PTime = Store.now();
        p.DMR = dmr;
        p.FUserID = payer.UserID;
        p.TUserID = payee.UserID;
        p.Amount = amount;
        p.DP = dp;
        p.DA = da;
        p.TotalAmount = total;
        p.PaymentType = debit ? "DEBIT" : ems ? "EMSPAY" : "CREDIT";
        p.Reason = r.p("received").equalsIgnoreCase("true") ? "AMOUNT RECEIVED" : "CREDIT";
        p.Status = true;
        p.Remarks = r.p("remarks");
        p.ems = ems;
        p.TransactionDetails = (ems ? "EMS pay" : "Fund transfer") + " of Rs " + Store.money(total) + " from " + payer.UserID + " to " + payee.UserID + " (" + payee.Name + ")";
        st.payments.add(p);
        st.move(payer, dmr, -total, "PAYMENT", "PY" + p.ID, p.TransactionDetails);
        st.move(payee, dmr, total, "PAYMENT", "PY" + p.ID, p.TransactionDetails);
        st.notify(payee, "PAYMENT", "Rs " + Store.money(total) + " credited to your " + (dmr ? "DMR" : "Main") + " wallet by " + payer.UserID);
        JsonObject j = ok("Rs " + Store.money(total) + " transferred from " + payer.UserID + " to " + payee.UserID + ". Payment ID " + p.ID + ".", "PAYMENT");
        j.addProperty("Balance", u.Balance);
        j.addProperty("DMRBalance", u.DMRBalance);
        return paymentList(st, u, ems, j);
    }

    // ------------------------------------------------------------ sales orders

    static JsonObject orderList(Store st, Store.User u, JsonObject j) {
        j.add("SalesOrdersList", Store.json(Store.page(st.salesOrders, x -> x.ID, x -> x.UserID.equals(u.UserID), "", 10)));
        return j;
    }

    /** productname set: places an order for a seeded product (paid from the main balance); blank: the list. */
    static Object salesOrder(Store st, StubServer.Req r) {
        Store.User u = AuthHandlers.auth(st, r);
        if (r.p("productname").isEmpty()) return orderList(st, u, ok("SUCCESS", "SALESORDERLIST"));
        JsonObject prod = Store.find(st.products, "Name", r.p("productname"));
        if (prod == null || (!r.p("productcategory").isEmpty() && !Store.str(prod, "Category").equalsIgnoreCase(r.p("productcategory"))))
            throw new StubServer.Refusal("Product " + r.p("productname") + " not found");
        int qty = Dates.toInt(r.p("qty"), 0);
        if (qty < 1) throw new StubServer.Refusal("Enter a valid quantity");
        double price = Dates.amount(Store.str(prod, "Price")), total = Store.r2(price * qty);
        if (!r.p("amount").isEmpty() && Math.abs(Dates.amount(r.p("amount")) - price) > 0.005)
            throw new StubServer.Refusal("Price of " + Store.str(prod, "Name") + " is Rs " + Store.money(price));
        if (!r.p("totalamount").isEmpty() && Math.abs(Dates.amount(r.p("totalamount")) - total) > 0.005)
            throw new StubServer.Refusal("Total amount must be Rs " + Store.money(total));
        if (!r.p("mobilenumber").matches("\\d{10}")) throw new StubServer.Refusal("Enter a valid 10-digit customer mobile number");
        if (r.p("customername").isEmpty()) throw new StubServer.Refusal("Enter the customer name");
        if (r.p("address").isEmpty()) throw new StubServer.Refusal("Enter the delivery address");
        if (!r.p("pincode").matches("\\d{6}")) throw new StubServer.Refusal("Pincode must have 6 digits");
        if (u.Balance < total) throw new StubServer.Refusal("Insufficient main balance: Rs " + Store.money(u.Balance) + ", needed Rs " + Store.money(total));
        Store.SalesOrder o = new Store.SalesOrder();
        o.ID = st.next("order");
        o.day = LocalDate.now();
        o.ODate = Store.DATE.format(o.day);
        o.OTime = Store.now();
        o.UserID = u.UserID;
        o.ProductName = Store.str(prod, "Name");
        o.ProductImageURL = Store.str(prod, "ImageURL");
        o.ProductCategory = Store.str(prod, "Category");
        o.Amount = price;
        o.Qty = qty;
        o.TotalAmount = total;
        o.MobileNumber = r.p("mobilenumber");
        o.CustomerName = r.p("customername");
        o.Address = r.p("address");
        o.PinCode = r.p("pincode");
        o.Status = "PENDING";
        st.salesOrders.add(o);
        st.move(u, false, -total, "PAYMENT", "SO" + o.ID, "Sales order " + o.ID + ": " + qty + " x " + o.ProductName);
        return orderList(st, u, ok("Order " + o.ID + " placed: " + qty + " x " + o.ProductName + ", Rs " + Store.money(total) + ".", "SALESORDER"));
    }

    static boolean updateOrder(Store st, int id, String status, String remarks) {
        for (Store.SalesOrder o : st.salesOrders) {
            if (o.ID != id) continue;
            if (status.equalsIgnoreCase("CANCELLED") && !o.Status.equals("CANCELLED"))
                st.move(st.userById(o.UserID), false, o.TotalAmount, "REFUND", "SO" + o.ID, "Sales order " + o.ID + " cancelled");
            o.Status = status.toUpperCase();
            o.Remarks = remarks == null ? "" : remarks;
            if (o.Status.equals("DELIVERED")) {
                o.DDate = Store.DATE.format(LocalDate.now());
                o.DTime = Store.now();
            }
            return true;
        }
        return false;
    }
}
