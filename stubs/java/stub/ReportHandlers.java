// Part of the stand-in for the SVS Pay app's server (stubs/, see StubServer.java); not the real server.
package stub;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Predicate;

import static stub.StubServer.ok;

/**
 * Reports, computed from what the server recorded. Each takes username/password/androidid, optional
 * fromdate/todate (yyyy/M/d), an optional userid (the caller or someone in the caller's downline;
 * blank = the caller) and its own filters; rows come newest first, 20 a page, and lastrecordid (the ID
 * of the last row shown) asks for the next page. An empty list means no more rows.
 */
final class ReportHandlers {
    private ReportHandlers() { }

    static final int PAGE = 20;

    static void register(StubServer s) {
        Store st = s.store;
        s.route("Android/RechargeReport", "RECHARGELIST", r -> rechargeReport(st, r));
        s.route("Android/CompliantList", "COMPLIANTLIST", r -> {
            Store.User t = scope(st, r);
            return list("COMPLIANTLIST", "CompliantsList", Store.page(st.complaints, x -> x.ID,
                    x -> x.UserID.equals(t.UserID) && Dates.within(x.day, r.p("fromdate"), r.p("todate"))
                            && (r.p("status").isEmpty() || x.Status.equalsIgnoreCase(r.p("status"))), r.p("lastrecordid"), PAGE));
        });
        s.route("Android/DayReport", "DAYREPORTLIST", r -> dayReport(st, r));
        s.route("Android/PaymentReport", "PAYMENTLIST", r -> {
            Store.User t = scope(st, r);
            return list("PAYMENTLIST", "PaymentsList", Store.page(st.payments, x -> x.ID,
                    x -> (x.FUserID.equals(t.UserID) || x.TUserID.equals(t.UserID)) && Dates.within(x.day, r.p("fromdate"), r.p("todate"))
                            && wallet(r, x.DMR) && (r.p("paymenttype").isEmpty() || x.PaymentType.equalsIgnoreCase(r.p("paymenttype"))),
                    r.p("lastrecordid"), PAGE));
        });
        s.route("Android/PaymentRequestReport", "PAYMENTREQUESTLIST", r -> {
            Store.User t = scope(st, r);
            return list("PAYMENTREQUESTLIST", "PaymentRequestsList", Store.page(st.payRequests, x -> x.ID,
                    x -> (x.FUserID.equals(t.UserID) || x.TUserID.equals(t.UserID)) && Dates.within(x.day, r.p("fromdate"), r.p("todate"))
                            && (r.p("status").isEmpty() || x.Status.equalsIgnoreCase(r.p("status")))
                            && (r.p("referencenumber").isEmpty() || x.ReferenceNumber.toLowerCase().contains(r.p("referencenumber").toLowerCase())),
                    r.p("lastrecordid"), PAGE));
        });
        s.route("Android/NotificationReport", "NOTIFICATIONLIST", r -> {
            Store.User u = AuthHandlers.auth(st, r);
            return list("NOTIFICATIONLIST", "NotificationsList", Store.page(st.notices, x -> x.ID,
                    x -> (x.userId.isEmpty() || x.userId.equals(u.UserID)) && Dates.within(x.day, r.p("fromdate"), r.p("todate")),
                    r.p("lastrecordid"), PAGE));
        });
        s.route("Android/TransactionReport", "TRANSACTIONLIST", r -> {
            Store.User t = scope(st, r);
            return list("TRANSACTIONLIST", "TransactionsList", Store.page(st.ledger, x -> x.ID,
                    x -> x.UserID.equals(t.UserID) && Dates.within(x.day, r.p("fromdate"), r.p("todate")) && wallet(r, x.DMR)
                            && (r.p("referenceid").isEmpty() || x.ReferenceID.equalsIgnoreCase(r.p("referenceid"))),
                    r.p("lastrecordid"), PAGE));
        });
        s.route("Android/SalesOrderReport", "SALESORDERLIST", r -> {
            Store.User t = scope(st, r);
            return list("SALESORDERLIST", "SalesOrdersList", Store.page(st.salesOrders, x -> x.ID,
                    x -> x.UserID.equals(t.UserID) && Dates.within(x.day, r.p("fromdate"), r.p("todate"))
                            && (r.p("status").isEmpty() || x.Status.equalsIgnoreCase(r.p("status"))), r.p("lastrecordid"), PAGE));
        });
    }

    /** The user a report is about: the caller, or (userid given) someone in the caller's downline; Admin may name anyone. */
    static Store.User scope(Store st, StubServer.Req r) {
        Store.User u = AuthHandlers.auth(st, r);
        if (r.p("userid").isEmpty()) return u;
        Store.User t = st.userById(r.p("userid"));
        if (t == null || (t != u && !u.UserType.equals("Admin") && !st.isBelow(t, u)))
            throw new StubServer.Refusal("User " + r.p("userid") + " is not in your downline");
        return t;
    }

    /** dmr = "true" / "false" picks a wallet; blank = both. */
    static boolean wallet(StubServer.Req r, boolean dmr) {
        String w = r.p("dmr");
        return w.isEmpty() || w.equalsIgnoreCase(String.valueOf(dmr));
    }

    static JsonObject list(String type, String key, List<?> rows) {
        JsonObject j = ok("SUCCESS", type);
        j.add(key, Store.json(rows));
        return j;
    }

    static Object rechargeReport(Store st, StubServer.Req r) {
        Store.User t = scope(st, r);
        String tid = r.p("transactionid").isEmpty() ? r.p("referenceid") : r.p("transactionid");
        double amount = r.p("amount").isEmpty() ? -1 : Dates.amount(r.p("amount"));
        Predicate<Store.Recharge> f = x -> x.UserID.equals(t.UserID) && Dates.within(x.day, r.p("fromdate"), r.p("todate"))
                && (r.p("status").isEmpty() || x.Status.equalsIgnoreCase(r.p("status")))
                && (r.p("operatortype").isEmpty() || x.operatorType.equalsIgnoreCase(r.p("operatortype")))
                && (r.p("operatorname").isEmpty() || x.OperatorName.equalsIgnoreCase(r.p("operatorname")))
                && (r.p("mobilenumber").isEmpty() || x.MobileNumber.contains(r.p("mobilenumber")))
                && (tid.isEmpty() || String.valueOf(x.ID).equals(tid) || x.OperatorTransactionID.equalsIgnoreCase(tid))
                && (r.p("amount").isEmpty() || Math.abs(x.Amount - amount) < 0.005);
        return list("RECHARGELIST", "RechargesList", Store.page(st.recharges, x -> x.ID, f, r.p("lastrecordid"), PAGE));
    }

    /** Day rows (ID = epoch day) for the days with ledger movements of the user, from the ledger of both wallets. */
    static Object dayReport(Store st, StubServer.Req r) {
        Store.User t = scope(st, r);
        TreeMap<LocalDate, List<Store.Ledger>> days = new TreeMap<>();
        for (Store.Ledger l : st.ledger)
            if (l.UserID.equals(t.UserID) && Dates.within(l.day, r.p("fromdate"), r.p("todate")))
                days.computeIfAbsent(l.day, d -> new ArrayList<>()).add(l);
        int last = r.p("lastrecordid").isEmpty() ? Integer.MAX_VALUE : Dates.toInt(r.p("lastrecordid"), Integer.MAX_VALUE);
        List<JsonObject> rows = new ArrayList<>();
        for (LocalDate day : days.descendingKeySet()) {
            if (day.toEpochDay() >= last || rows.size() >= PAGE) continue;
            JsonObject j = new JsonObject();
            j.addProperty("ID", (int) day.toEpochDay());
            j.addProperty("TDate", Store.DATE.format(day));
            j.addProperty("UserID", t.UserID);
            for (boolean dmr : new boolean[]{false, true}) {
                String p = dmr ? "DMR" : "Main";
                double credit = 0, debit = 0, recharge = 0, discount = 0;
                Store.Ledger first = null, end = null;
                for (Store.Ledger l : days.get(day)) {
                    if (l.DMR != dmr) continue;
                    if (first == null) first = l;
                    end = l;
                    switch (l.kind) {
                        case "PAYMENT" -> { credit += l.Credit; debit += l.Debit; }
                        case "RECHARGE" -> recharge += l.Debit - l.Credit;
                        case "REFUND" -> recharge -= l.Credit - l.Debit;
                        case "DISCOUNT" -> discount += l.Credit - l.Debit;
                        default -> { }
                    }
                }
                double opening = first != null ? first.OBalance : balanceAt(st, t, dmr, day);
                j.addProperty(p + "OpeningBalance", opening);
                j.addProperty(p + "TotalPaymentCredit", Store.r2(credit));
                j.addProperty(p + "TotalPaymentDebit", Store.r2(debit));
                j.addProperty(p + "TotalRecharge", Store.r2(recharge));
                j.addProperty(p + "TotalDiscount", Store.r2(discount));
                j.addProperty(p + "TotalSMSCost", 0.0);
                j.addProperty(p + "ClosingBalance", end != null ? end.CBalance : opening);
            }
            rows.add(j);
        }
        return list("DAYREPORTLIST", "DayReportsList", rows);
    }

    /** A wallet's balance at the start of {@code day}, from the ledger (the current balance when it never moved). */
    static double balanceAt(Store st, Store.User u, boolean dmr, LocalDate day) {
        Store.Ledger before = null, after = null;
        for (Store.Ledger l : st.ledger) {
            if (!l.UserID.equals(u.UserID) || l.DMR != dmr) continue;
            if (l.day.isBefore(day)) before = l;
            else if (after == null) after = l;
        }
        return before != null ? before.CBalance : after != null ? after.OBalance : st.balance(u, dmr);
    }
}
