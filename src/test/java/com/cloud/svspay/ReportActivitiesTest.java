/*
 * Checks each report screen against the stub. Data is first recorded by posting requests straight
 * to the stub over HTTP, and then one stored record is moved back to yesterday. The report is
 * opened from its dashboard tile, and filterToday submits a today-to-today range, so the row count
 * drops by exactly the moved records. The recharge-report tests also drive paging, local search,
 * downline picking and complaints. They steer and observe loading through the activity fields
 * scrollIdle, isFiltered and reportList.
 */
package com.cloud.svspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.Store;

/**
 * The reports against the stub: each opened from its dashboard tile shows what earlier
 * requests recorded, and a date range that excludes yesterday's record leaves only today's.
 */
public class ReportActivitiesTest extends AppTestCase {
    /**
     * Records moved to YESTERDAY are the ones a today-only filter must drop.
     */
    final LocalDate TODAY = LocalDate.now(), YESTERDAY = TODAY.minusDays(1);
    /**
     * Month and day are written without zero padding, so the seventh day of the third month comes
     * out as year/3/7.
     */
    final String TODAY_TEXT = TODAY.getYear() + "/" + TODAY.getMonthValue() + "/" + TODAY.getDayOfMonth();

    /** A form POST to the stub as the user (name, password, device) followed by the other key/value pairs; returns the reply. */
    static String post(String path, String user, String password, String device, String... pairs) throws Exception {
        // Builds a form body. The user and device go in as given, while the password and every
        // pair value are URL-encoded. pairs must alternate name and value; an odd count throws on
        // pairs[i + 1].
        StringBuilder body = new StringBuilder("username=" + user + "&password=" + URLEncoder.encode(password, "UTF-8") + "&androidid=" + device);
        for (int i = 0; i < pairs.length; i += 2) body.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        // Talks to the stub on its fixed local port, with no app code involved.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/" + path).openConnection();
        // Enabling output makes HttpURLConnection send a POST once the body is written.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes the whole reply a single token. An empty reply would throw
        // NoSuchElementException.
        String reply = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // Any reply without a SUCCESS status fails at once, with the reply as the message, so a
        // bad setup shows up before any screen is opened.
        assertTrue(reply, reply.contains("\"Status\":\"SUCCESS\""));
        return reply;
    }

    /** The seeded retailer's AIRTEL recharge of 100 on a number. */
    static void recharge(String mobile) throws Exception {
        // Each call records one recharge. Tests rely on stub.recharges() keeping post order, so
        // get(0) is the first call.
        post("Android/Recharge", USER, PASSWORD, DEVICE, "operatortype", "MOBILE", "operatorname", "AIRTEL", "mobilenumber", mobile,
                "amount", "100", "requesttype", "RECHARGE", "pinnumber", PIN);
    }

    /** Taps the tile with this title on the dashboard and opens the screen it starts. */
    static <T extends Activity> T open(DashboardActivity dashboard, String title, Class<T> screen) {
        // getChildAt(i) below indexes grid children by adapter position, so every tile must have a
        // laid-out view first.
        waitUntil(() -> dashboard.menuGrid.getChildCount() == dashboard.menuAdapter.getItemCount());
        for (int i = 0; i < dashboard.menuAdapter.getItemCount(); i++)
            if (dashboard.menuAdapter.items.get(i).title.equals(title)) dashboard.menuGrid.getChildAt(i).performClick();
        // Robolectric does not launch the started activity itself, so it is built from that intent
        // and taken through setup.
        return Robolectric.buildActivity(screen, nextStarted(dashboard)).setup().get();
    }

    static RecyclerView list(Activity report, int id, int rows) {
        RecyclerView list = report.findViewById(id);
        // Blocks until exactly rows items are bound, not just at least that many.
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The filter dialog of a report: from and to date today, submitted. */
    void filterToday(Activity report) {
        // The filter menu item opens the report's input dialog, which is read as the latest
        // dialog.
        shadowOf(report).clickMenuItem(R.id.filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((TextView) filter.findViewById(R.id.textInputEditText_ReportInput_FromDate)).setText(TODAY_TEXT);
        ((TextView) filter.findViewById(R.id.textInputEditText_ReportInput_ToDate)).setText(TODAY_TEXT);
        filter.findViewById(R.id.materialButton_ReportInput_Submit).performClick();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rechargeReportShowsTheRechargesAndFiltersByDate() throws Exception {
        recharge("9876501111");
        recharge("9876502222");
        // Moves the first recharge back a day. The list shows newest first, so 9876502222 is row 0
        // before and after filtering.
        stub.recharges().get(0).day = YESTERDAY;
        RechargeReportActivity report = open(signIn(), "RECHARGE REPORT", RechargeReportActivity.class);
        assertEquals("9876502222", text(row(list(report, R.id.recyclerView_RechargeReport, 2), 0), R.id.textView_RechargeReportLayout_MobileNumberV));
        filterToday(report);
        // A Retailer has no downline: the user picker stays shut.
        ShadowDialog.getLatestDialog().findViewById(R.id.imageView_ReportInput_GetToUserList).performClick();
        // No started activity confirms the tap was ignored.
        assertNull(shadowOf(report).getNextStartedActivity());
        assertEquals("9876502222", text(row(list(report, R.id.recyclerView_RechargeReport, 1), 0), R.id.textView_RechargeReportLayout_MobileNumberV));
        // Reset clears the filter: the dialog reopens empty and the next load has yesterday's row again.
        shadowOf(report).clickMenuItem(R.id.filter);
        ShadowDialog.getLatestDialog().findViewById(R.id.materialButton_ReportInput_Cancel).performClick();
        shadowOf(report).clickMenuItem(R.id.filter);
        // Submitting with the cleared fields loads unfiltered. Two rows return, and yesterday's
        // 9876501111 is last.
        ShadowDialog.getLatestDialog().findViewById(R.id.materialButton_ReportInput_Submit).performClick();
        assertEquals("9876501111", text(row(list(report, R.id.recyclerView_RechargeReport, 2), 1), R.id.textView_RechargeReportLayout_MobileNumberV));
    }

    @Test
    public void aDragToTheEndOfAReportLoadsTheNextPageUntilAnEmptyOne() throws Exception {
        // Records 21 recharges, numbered 9876501110 to 9876501130. The first page holds 20, which
        // leaves the oldest for the second page.
        for (int i = 0; i < 21; i++) recharge("98765011" + (10 + i));
        RechargeReportActivity report = open(signIn(), "RECHARGE REPORT", RechargeReportActivity.class);
        RecyclerView rows = list(report, R.id.recyclerView_RechargeReport, 20);
        report.scrollIdle = true; // a finger drag arms the next page
        rows.scrollToPosition(19);
        // Scrolling far past the end reaches the last row and, with scrollIdle armed, asks for the
        // next page.
        rows.scrollBy(0, 10000);
        list(report, R.id.recyclerView_RechargeReport, 21);
        // The second page appends the oldest recharge, 9876501110, as row 20.
        assertEquals("9876501110", text(row(rows, 20), R.id.textView_RechargeReportLayout_MobileNumberV));
        // The empty page after it ends the paging: a further drag asks for nothing.
        report.scrollIdle = true;
        rows.scrollBy(0, -10000);
        rows.scrollBy(0, 10000);
        waitUntil(() -> report.isFiltered);
        report.scrollIdle = true;
        rows.scrollBy(0, -10000);
        rows.scrollBy(0, 10000);
        // scrollIdle is still true, which shows the final drag did not use it to request a page.
        assertTrue(report.scrollIdle);
    }

    static long networkDispatchers() {
        // Volley starts NetworkDispatcher threads for each RequestQueue it starts, so this count
        // rises if a page builds its own queue.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void aSearchedReportPagesOnFromTheLastRowLoaded() throws Exception {
        // Records 31 recharges, …10 to …40. The first page holds …40 down to …21, and …20 to …10
        // remain on the server.
        for (int i = 0; i < 31; i++) recharge("98765011" + (10 + i));
        RechargeReportActivity report = open(signIn(), "RECHARGE REPORT", RechargeReportActivity.class);
        RecyclerView rows = list(report, R.id.recyclerView_RechargeReport, 20);
        // …40 down to …21 are loaded; the search shows …39 to …30, so …30 is the last row bound.
        report.searchLoaded("987650113");
        list(report, R.id.recyclerView_RechargeReport, 10);
        long dispatchers = networkDispatchers();
        report.scrollIdle = true;
        rows.scrollToPosition(9);
        rows.scrollBy(0, 10000);
        // The next page must continue after …21, the last row fetched, and not after …30, the last
        // row the search showed.
        waitUntil(() -> report.reportList.size() > 20);
        // 31 distinct numbers and 31 rows mean the page appended …20 to …10 with no duplicates and
        // no gaps.
        assertEquals(31, report.reportList.stream().map(RechargeReportItem::getMobileNumber).distinct().count());
        assertEquals(31, report.reportList.size());
        // The page came through the app's one request queue: it started no network threads of its own.
        assertEquals(dispatchers, networkDispatchers());
    }

    @Test
    public void anUplinePicksADownlineUserButNoOneAbove() throws Exception {
        recharge("9876501111");
        // Logs in as another account with a downline. Its own recharge report is empty, as the
        // 0-row wait confirms.
        RechargeReportActivity report = open(Robolectric.buildActivity(DashboardActivity.class, logIn("9000000003", "Sub@12345", "stubsub000000003")).setup().get(), "RECHARGE REPORT", RechargeReportActivity.class);
        list(report, R.id.recyclerView_RechargeReport, 0);
        shadowOf(report).clickMenuItem(R.id.filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.imageView_ReportInput_GetToUserList).performClick();
        Intent pick = shadowOf(report).getNextStartedActivity();
        // One string comparison checks both the picker's class and its response extra.
        assertEquals(ToUserListActivity.class.getName() + " TOUSERLIST", pick.getComponent().getClassName() + " " + pick.getStringExtra("response"));
        // Returns SVS1004 as the picked user. Submitting then shows that user's single recharge.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "SVS1004"));
        filter.findViewById(R.id.materialButton_ReportInput_Submit).performClick();
        assertEquals("9876501111", text(row(list(report, R.id.recyclerView_RechargeReport, 1), 0), R.id.textView_RechargeReportLayout_MobileNumberV));

        shadowOf(report).clickMenuItem(R.id.filter);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textInputEditText_ReportInput_UserID)).setText("SVS1002");
        ShadowDialog.getLatestDialog().findViewById(R.id.materialButton_ReportInput_Submit).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textView_Response_Message) != null);
        assertEquals("User SVS1002 is not in your downline", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_Response_Message)).getText().toString());
    }

    @Test
    public void aComplaintFromTheRechargeReportShowsInTheComplaintReport() throws Exception {
        recharge("9876501111");
        DashboardActivity dashboard = signIn();
        RechargeReportActivity report = open(dashboard, "RECHARGE REPORT", RechargeReportActivity.class);
        row(list(report, R.id.recyclerView_RechargeReport, 1), 0).findViewById(R.id.imageView_RechargeReportLayout_Compliant).performClick();
        Dialog complaint = ShadowDialog.getLatestDialog();
        ((TextView) complaint.findViewById(R.id.textInputEditText_Compliant_Message)).setText("Balance not received");
        complaint.findViewById(R.id.materialButton_Compliant_Submit).performClick();
        // Waits for the complaint dialog to close, since until then it would still be the latest
        // dialog.
        waitUntil(() -> !complaint.isShowing());
        assertEquals("COMPLIANT RESPONSE", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_Response_Title)).getText().toString());

        CompliantReportActivity complaints = open(dashboard, "COMPLIANT REPORT", CompliantReportActivity.class);
        View shown = row(list(complaints, R.id.recyclerView_CompliantReport, 1), 0);
        // The complaint row names the recharge by the stub's record ID.
        assertEquals(String.valueOf(stub.recharges().get(0).ID), text(shown, R.id.textView_CompliantReportLayout_RechargeIDV));
        assertEquals("Balance not received", text(shown, R.id.textView_CompliantReportLayout_MessageV));
    }

    @Test
    public void dayReportBalancesMatchTheLedger() throws Exception {
        recharge("9876501111");
        recharge("9876502222");
        // Every ledger entry referencing RC1, the first recharge, moves to yesterday. Only RC2's
        // entries stay in today's range.
        for (Store.Ledger entry : stub.ledger()) if (entry.ReferenceID.equals("RC1")) entry.day = YESTERDAY;
        DayReportActivity report = open(signIn(), "DAY REPORT", DayReportActivity.class);
        list(report, R.id.recyclerView_DayReport, 2);
        filterToday(report);
        String main = text(row(list(report, R.id.recyclerView_DayReport, 1), 0), R.id.textView_DayReportLayout_MainV);
        Store.Ledger first = null;
        // Takes the earliest of today's entries in stub order. Its opening balance must start the
        // day report, and the current balance must end it.
        for (Store.Ledger entry : stub.ledger()) if (first == null && entry.day.equals(TODAY)) first = entry;
        assertTrue(main, main.startsWith("Opening Balance: " + first.OBalance + "\n"));
        assertTrue(main, main.endsWith("\nClosing Balance: " + stub.balance(USER)));
    }

    @Test
    public void paymentReportShowsTheFundTransfersReceived() throws Exception {
        // Two credits to SVS1004, of 100 and then 250, are posted as the other account.
        for (String amount : new String[]{"100", "250"})
            post("Android/FundTransfer", "9000000003", "Sub@12345", "stubsub000000003", "userid", "SVS1004", "amount", amount, "dp", "0",
                    "dmr", "false", "received", "true", "paymenttype", "CREDIT", "remarks", "stock");
        stub.payments().get(0).day = YESTERDAY;
        PaymentReportActivity report = open(signIn(), "PAYMENT REPORT", PaymentReportActivity.class);
        list(report, R.id.recyclerView_PaymentReport, 2);
        filterToday(report);
        String details = text(row(list(report, R.id.recyclerView_PaymentReport, 1), 0), R.id.textView_PaymentReportLayout_DetailsV);
        // With the 100 credit moved to yesterday, only the 250 credit is left.
        assertTrue(details, details.contains("From: SVS1003  To: SVS1004\nCREDIT: 250.0"));
    }

    @Test
    public void paymentRequestReportShowsTheRequestsSent() throws Exception {
        // USER sends two cash requests to SVS1003, of 300 and 400.
        for (String amount : new String[]{"300", "400"})
            post("Android/PaymentRequest", USER, PASSWORD, DEVICE, "userid", "SVS1003", "dmr", "false", "amount", amount,
                    "fbankdetails", "CASH", "modesofpayment", "CASH", "tbankdetails", "", "referencenumber", "");
        stub.paymentRequests().get(0).day = YESTERDAY;
        PaymentRequestReportActivity report = open(signIn(), "PAYMENT REQUEST REPORT", PaymentRequestReportActivity.class);
        list(report, R.id.recyclerView_PaymentRequestReport, 2);
        filterToday(report);
        View shown = row(list(report, R.id.recyclerView_PaymentRequestReport, 1), 0);
        // A request nobody has acted on is reported as PENDING.
        assertEquals("PENDING", text(shown, R.id.textView_PaymentRequestReportLayout_StatusV));
        assertTrue(text(shown, R.id.textView_PaymentRequestReportLayout_DetailsV).contains("Amount: 400.0"));
    }

    @Test
    public void notificationReportShowsTheNoticesOfTheDatesAsked() {
        // Nothing is posted here: the notices come from the stub's own seeded data.
        NotificationReportActivity report = open(signIn(), "NOTIFICATION REPORT", NotificationReportActivity.class);
        RecyclerView all = report.findViewById(R.id.recyclerView_NotificationReport);
        // At least two notices must load before filtering, so the one-row result below shows the
        // filter narrowed them.
        waitUntil(() -> all.getAdapter().getItemCount() >= 2);
        shadowOf(report).clickMenuItem(R.id.filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((TextView) filter.findViewById(R.id.textInputEditText_ReportInput_FromDate)).setText("2024/1/2");
        ((TextView) filter.findViewById(R.id.textInputEditText_ReportInput_ToDate)).setText("2024/1/2");
        filter.findViewById(R.id.materialButton_ReportInput_Submit).performClick();
        assertEquals("Server maintenance on Sunday 2 AM - 4 AM.",
                text(row(list(report, R.id.recyclerView_NotificationReport, 1), 0), R.id.textView_NotificationReportLayout_MessageV));
    }

    @Test
    public void transactionReportShowsTheLedger() throws Exception {
        recharge("9876501111");
        recharge("9876502222");
        int yesterday = 0;
        // Counts the entries moved, so the expected row counts follow the ledger's real size
        // rather than fixed numbers.
        for (Store.Ledger entry : stub.ledger()) if (entry.ReferenceID.equals("RC1")) { entry.day = YESTERDAY; yesterday++; }
        int all = stub.ledger().size(), today = all - yesterday;
        TransactionReportActivity report = open(signIn(), "TRANSACTION REPORT", TransactionReportActivity.class);
        list(report, R.id.recyclerView_TransactionReport, all);
        filterToday(report);
        String details = text(row(list(report, R.id.recyclerView_TransactionReport, today), 0), R.id.textView_TransactionReportLayout_DetailsV);
        assertTrue(details, details.contains("ReferenceID: RC2"));
    }

    @Test
    public void salesOrderReportShowsTheOrdersPlaced() throws Exception {
        // Posts two orders of quantity 1 and 2, with totalamount computed as 999 times the
        // quantity.
        for (String qty : new String[]{"1", "2"})
            post("Android/SalesOrder", USER, PASSWORD, DEVICE, "productname", "SD Set Top Box", "productcategory", "SET TOP BOX", "qty", qty,
                    "amount", "999", "totalamount", String.valueOf(999 * Integer.parseInt(qty)), "mobilenumber", "9876500000",
                    "customername", "Kumar", "address", "1 Main Road", "pincode", "636001");
        stub.salesOrders().get(0).day = YESTERDAY;
        SalesOrderReportActivity report = open(signIn(), "SALES ORDER REPORT", SalesOrderReportActivity.class);
        list(report, R.id.recyclerView_SalesOrderReport, 2);
        filterToday(report);
        String details = text(row(list(report, R.id.recyclerView_SalesOrderReport, 1), 0), R.id.textView_SalesOrderReportLayout_DetailsV);
        // The quantity-2 order remains, and its details show 999.0 x 2 = 1998.0.
        assertTrue(details, details.contains("Amount: 999.0 x 2 = 1998.0"));
    }
}
