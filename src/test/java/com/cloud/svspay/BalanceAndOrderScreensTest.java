/*
 * Robolectric tests of the money screens a sub-distributor reaches from the dashboard tiles:
 * adding balance through the gateway, a payment request, fund transfer, EMS pay and a sales order.
 * Each test signs in through open, fills the form with pick and setText, and sends it with submit.
 * It then reads the list row with rowText and the stub's balances. As the assertions show, the
 * balances start at 20000 for SVS1003 and 5000 for the retailer.
 */
package com.cloud.svspay;

import static com.cloud.svspay.MobileRechargeActivityTest.openTile;
import static com.cloud.svspay.MobileRechargeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Add balance by the UPI gateway and its orders, the payment request to the upline,
 * fund transfer, EMS pay and the sales order, as the seeded sub-distributor SVS1003
 * (upline SVS1002, downline retailer SVS1004).
 */
public class BalanceAndOrderScreensTest extends AppTestCase {
    /**
     * The stub account IDs that the balance assertions read.
     */
    static final String SUB = "SVS1003", RETAILER = "SVS1004";

    /** Signs the sub-distributor in on its known device and opens the screen from its dashboard tile. */
    <T extends Activity> T open(Class<T> screen) {
        // logIn sets the sub-distributor's device id and signs in; openTile then opens the screen
        // from the dashboard.
        return openTile(Robolectric.buildActivity(DashboardActivity.class, logIn("9000000003", "Sub@12345", "stubsub000000003")).setup().get(), screen);
    }

    /** Picks the dropdown entry starting with the given text, as a tap on it does. */
    static void pick(AutoCompleteTextView dropdown, String start) {
        int position = 0;
        while (!dropdown.getAdapter().getItem(position).toString().startsWith(start)) position++;
        // Passing false stops the text change from filtering and opening the dropdown.
        dropdown.setText(dropdown.getAdapter().getItem(position).toString(), false);
        // The listener gets the position, which also stands in for the id.
        if (dropdown.getOnItemClickListener() != null) dropdown.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    /** Clicks and waits for a new dialog once the screen is idle again. */
    static Dialog submit(View button, View shownWhenIdle) {
        // The dialog shown before the click is kept so that a dialog left over from earlier is not
        // taken for the reply.
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        // Waiting for shownWhenIdle to be visible as well means the screen has finished handling
        // the reply.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && shownWhenIdle.getVisibility() == View.VISIBLE);
        return ShadowDialog.getLatestDialog();
    }

    static String rowText(RecyclerView list, int position) {
        // Calls row twice, once per text view; each call scrolls to the same row and waits for it.
        return ((TextView) row(list, position).findViewById(R.id.textView_PaymentRow_Details)).getText() + " "
                + ((TextView) row(list, position).findViewById(R.id.textView_PaymentRow_Status)).getText();
    }

    @Test
    public void anAddBalanceOrderIsPolledUnpaidThenCreditedOnceTheGatewayIsPaid() {
        AddBalanceRequestActivity a = open(AddBalanceRequestActivity.class);
        // Waiting for the limit text ensures the gateway range has loaded before an amount is
        // typed.
        waitUntil(() -> a.amountLimitView.getText().toString().equals("Min ₹ 100.0, Max ₹ 25000.0"));
        a.amountEditText.setText("500");
        a.submitButton.performClick();
        // The first click opens a confirm dialog; submit clicks its button and waits for the QR
        // dialog, with the submit button showing again.
        Dialog qr = submit(ShadowDialog.getLatestDialog().findViewById(R.id.materialButton_ConfirmAddBalance_Submit), a.submitButton);
        assertEquals("Amount ₹500.00", text(qr, R.id.textView_ConfirmQRCode_Message));

        // The first tick checks the order (not paid: the QR stays) and lists it.
        waitUntil(() -> rowText(a.requestsRecyclerView, 0).contains(" PENDING "));
        String orderId = stub.paymentRequests().get(0).ReferenceNumber;
        assertTrue(rowText(a.requestsRecyclerView, 0).contains("Order ID: " + orderId));
        assertTrue(qr.isShowing());
        // The balance is still 20000 while the order is unpaid.
        assertEquals(20000, stub.balance(SUB), 0.001);

        stub.markPaid(orderId);
        // Advancing the looper clock by 10 s brings the next polling tick due after markPaid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitUntil(() -> !qr.isShowing() && rowText(a.requestsRecyclerView, 0).contains(" SUCCESS "));
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.textView_Response_Message).startsWith("Payment received. Rs 500.00 added"));
        // 20000 + 500 = 20500, both on the screen and on the stub.
        assertEquals("₹ 20500.00", a.balanceText.getText().toString());
        assertEquals(20500, stub.balance(SUB), 0.001);
    }

    @Test
    public void anAmountOutsideTheGatewayRangeOrNoNumberIsRefused() {
        AddBalanceRequestActivity a = open(AddBalanceRequestActivity.class);
        // maxAmount reaching 25000 shows that the range has loaded, so 99 is judged against the
        // minimum of 100.
        waitUntil(() -> a.maxAmount == 25000);
        Dialog before = ShadowDialog.getLatestDialog();
        a.amountEditText.setText("99");
        a.submitButton.performClick();
        assertEquals("Check Amount Field", a.amountEditText.getError().toString());
        // A lone decimal point, which the decimal keyboard allows, is refused the same way.
        a.amountEditText.setError(null);
        a.amountEditText.setText(".");
        a.submitButton.performClick();
        assertEquals("Check Amount Field", a.amountEditText.getError().toString());
        // Neither refusal opened a dialog or sent a request.
        assertTrue(ShadowDialog.getLatestDialog() == before && stub.paymentRequests().isEmpty());
        // The Cancel label is readable: its text colour is not the one its background is given.
        assertNotEquals(Color.parseColor(a.cancelButtonColor), a.cancelButton.getCurrentTextColor());
    }

    @Test
    public void aPaymentRequestToTheUplineIsListed() {
        PaymentRequestActivity a = open(PaymentRequestActivity.class);
        pick(a.nameInput, "SVS1002 - ");
        // Picking the upline loads its banks; the wait is for the two entries.
        waitUntil(() -> a.fromBankDropdown.getAdapter() != null && a.fromBankDropdown.getAdapter().getCount() == 2);
        pick(a.fromBankDropdown, "ICICI BANK");
        pick(a.addressInput, "IMPS");
        a.amountInput.setText("1500");
        a.remarkInput.setText("SBI 1234");
        a.pinInput.setText("IMPS778899");
        Dialog reply = submit(a.submitButton, a.submitButton);
        assertTrue(text(reply, R.id.textView_Response_Message).contains("It waits for approval"));
        waitUntil(() -> a.requestRecyclerView.getAdapter().getItemCount() == 1);
        assertTrue(rowText(a.requestRecyclerView, 0).contains("Reference: IMPS778899"));
        // The request goes to the upline SVS1002 and stays PENDING.
        assertEquals("SVS1002 PENDING", stub.paymentRequests().get(0).TUserID + " " + stub.paymentRequests().get(0).Status);
    }

    @Test
    public void aFundTransferMovesBalanceToTheDownlineUser() {
        PaymentActivity a = open(PaymentActivity.class);
        pick(a.nameInput, RETAILER);
        // The retailer's name and balance load after the pick, and the button is shown then.
        waitUntil(() -> a.nameText.getText().length() > 0 && a.submitButton.getVisibility() == View.VISIBLE);
        assertEquals("5000.00", a.balanceText.getText().toString());
        a.amountInput.setText("1000");
        // The 2 entered here is the percentage shown in the row below: 1000 plus 2% of 1000 is
        // 1020.
        a.mobileInput.setText("2");
        Dialog reply = submit(a.submitButton, a.submitButton);
        assertTrue(text(reply, R.id.textView_Response_Message).startsWith("Rs 1020.00 transferred from SVS1003 to SVS1004"));
        assertTrue(rowText(a.paymentRecyclerView, 0).contains("CREDIT: ₹1000.00 + 2.0% (₹20.00) = ₹1020.00"));
        // 20000 − 1020 = 18980 for the sender, and 5000 + 1020 = 6020 for the retailer.
        assertEquals(18980, stub.balance(SUB), 0.001);
        assertEquals(6020, stub.balance(RETAILER), 0.001);
    }

    @Test
    public void aTransferPastTheBalanceIsRefused() {
        PaymentActivity a = open(PaymentActivity.class);
        pick(a.nameInput, RETAILER);
        waitUntil(() -> a.nameText.length() > 0);
        // 20001 is 1 more than the 20000 balance.
        a.amountInput.setText("20001");
        Dialog reply = submit(a.submitButton, a.submitButton);
        assertEquals("Insufficient main balance of SVS1003: Rs 20000.00", text(reply, R.id.textView_Response_Message));
        assertEquals(20000, stub.balance(SUB), 0.001);
        assertTrue(stub.payments().isEmpty());
    }

    @Test
    public void anEmsPaymentIsMadeAndListed() {
        EMSPayActivity a = open(EMSPayActivity.class);
        pick(a.firstEditText, RETAILER);
        a.secondEditText.setText("300");
        Dialog reply = submit(a.submitButton, a.submitButton);
        assertTrue(text(reply, R.id.textView_Response_Message).startsWith("Rs 300.00 transferred"));
        assertTrue(rowText(a.paymentList, 0).contains("EMSPAY: ₹300.00"));
        // 5000 + 300 = 5300, with no charge added.
        assertEquals(5300, stub.balance(RETAILER), 0.001);
    }

    @Test
    public void aSalesOrderIsPlacedAndListed() {
        SalesOrderActivity a = open(SalesOrderActivity.class);
        // The form and the (empty) order list have both loaded.
        waitUntil(() -> a.notificationView.length() > 0 && a.recyclerView.getAdapter() != null && a.submitButton.getVisibility() == View.VISIBLE);
        pick(a.firstOrderInput, "Universal Remote");
        a.secondOrderInput.setText("2");
        // Picking the product fills in the unit price of 199, and a quantity of 2 gives 398.00 in
        // thirdOrderInput.
        assertEquals("Price: ₹199 398.00", a.secondOrderText.getText() + " " + a.thirdOrderInput.getText());
        a.fourthOrderInput.setText("9123456789");
        a.fifthOrderInput.setText("Kumar");
        a.sixthOrderInput.setText("1 Main Road, Salem");
        a.seventhOrderInput.setText("636001");
        Dialog reply = submit(a.submitButton, a.submitButton);
        assertTrue(text(reply, R.id.textView_Response_Message).contains("2 x Universal Remote, Rs 398.00"));
        assertTrue(rowText(a.recyclerView, 0).contains("Universal Remote × 2 @ ₹199.00 = ₹398.00"));
        // 20000 − 398 = 19602 after the order.
        assertEquals(20000 - 398, stub.balance(SUB), 0.001);
    }
}
