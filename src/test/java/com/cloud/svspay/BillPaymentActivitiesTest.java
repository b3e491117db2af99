/*
 * Drives the electricity, postpaid and broadband bill screens through their widgets, each opened
 * from its dashboard tile, and checks what the stub recorded. Every payment follows the same
 * order. First pick the operator, type the account, fetch the bill and wait for the amount. Then
 * submit, wait for the PIN field of the confirm dialog, type the PIN and confirm. Last, read the
 * reply through resultMessage. The confirm dialog is captured before confirming so that
 * resultMessage does not take it for the reply. Balances start at 5000 and are checked in the stub
 * after each debit.
 */
package com.cloud.svspay;

import static com.cloud.svspay.MobileRechargeActivityTest.openTile;
import static com.cloud.svspay.MobileRechargeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Electricity, postpaid and broadband bill payments against the stub. */
public class BillPaymentActivitiesTest extends AppTestCase {

    /** Picks a dropdown entry the way a tap on it does: the text, then the item-click listener. */
    static void pick(AutoCompleteTextView dropdown, String value) {
        // Passing false keeps the filter popup closed, so only the text changes, and the listener
        // called next has to act on that text.
        dropdown.setText(value, false);
        // The listener gets a null parent and position 0, so this only works while the screens
        // read the choice from the field's text rather than from the position or the adapter.
        dropdown.getOnItemClickListener().onItemClick(null, dropdown, 0, 0);
    }

    /** Waits for the result dialog that follows a reply and gives its message. */
    static String resultMessage(Dialog before) {
        // The reply counts only once the latest dialog differs from before and already holds the
        // message view. With before null, any dialog with that view is accepted, which the refusal
        // test relies on.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.textView_Response_Message) != null);
        return text(ShadowDialog.getLatestDialog(), R.id.textView_Response_Message);
    }

    ElectricityRechargeActivity electricity() {
        ElectricityRechargeActivity a = openTile(ElectricityRechargeActivity.class);
        // The notification is filled after the screen opens, so waiting for it keeps the test from
        // using the form before the screen has taken that reply.
        waitUntil(() -> a.notificationTextView.getText().toString().startsWith("Fetch the bill"));
        return a;
    }

    @Test
    public void anElectricityBillIsFetchedAndPaidFromTheBalance() {
        ElectricityRechargeActivity a = electricity();
        pick(a.operatorInput, "TNEB");
        pick(a.regionInput, "CHENNAI NORTH");
        // Picking TNEB and a region prefills the service number with a prefix, and the full number
        // typed next replaces it.
        assertEquals("0101", a.serviceNumberInput.getText().toString());
        a.serviceNumberInput.setText("010100012345");
        a.mobileInput.setText("9876500001");
        a.getBillButton.performClick();
        // The bill arrives asynchronously, so the amount showing the stub's bill marks the reply
        // as applied to the form.
        waitUntil(() -> a.amountInput.getText().toString().equals("1250.00"));
        assertEquals("Murugan S", a.customerNameInput.getText().toString());

        a.submitButton.performClick();
        // pinInput is assigned only when the confirm dialog is built, so it stays null until
        // submit has opened that dialog.
        waitUntil(() -> a.pinInput != null && a.pinInput.isShown());
        assertEquals("TNEB TN2401-88812", a.operatorNameValueView.getText() + " " + a.billNumberValueView.getText());
        Dialog confirm = ShadowDialog.getLatestDialog();
        a.pinInput.setText(PIN);
        a.confirmSubmitButton.performClick();
        // 1250 less 0.5% is 1243.75, and 5000 minus that leaves the 3756.25 checked below.
        assertTrue(resultMessage(confirm).startsWith("TNEB 010100012345 Rs 1250.00 successful"));
        // Rs 1250 less the 0.5% discount.
        assertEquals(3756.25, stub.balance(USER), 0.001);
        // The stub keeps paid recharges in order, so index 0 is this payment.
        assertEquals("TNB1001", stub.recharges().get(0).Field8);
        // After the reply the screen's report list holds exactly this one payment.
        assertEquals(1, a.reportRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void anOperatorsInputSetupHidesLabelsAndSizesTheFields() {
        ElectricityRechargeActivity a = electricity();
        pick(a.operatorInput, "BESCOM");
        // BESCOM's setup hides the region field and relabels the number field.
        assertEquals(View.GONE, a.regionLayout.getVisibility());
        assertEquals("Account ID", a.serviceNumberInputLayout.getHint().toString());
        a.serviceNumberInput.setText("123456789012");
        // Twelve digits are cut to ten, so the field's maximum length comes from the operator's
        // setup.
        assertEquals("1234567890", a.serviceNumberInput.getText().toString());

        // Switching back must undo BESCOM's setup, not only apply TNEB's.
        pick(a.operatorInput, "TNEB");
        assertEquals(View.VISIBLE, a.regionLayout.getVisibility());
        assertEquals("Consumer Number", a.serviceNumberInputLayout.getHint().toString());
    }

    @Test
    public void anUnknownServiceNumberIsRefused() {
        ElectricityRechargeActivity a = electricity();
        pick(a.operatorInput, "TNEB");
        a.serviceNumberInput.setText("999999999999");
        // A five-digit mobile number fails the form check, so no bill is requested and only the
        // field error is set.
        a.mobileInput.setText("98765");
        a.getBillButton.performClick();
        // The error is set during the click itself, so no wait is needed before reading it.
        assertEquals("Customer Mobile Number Required", a.mobileInput.getError().toString());

        a.mobileInput.setText("9876500001");
        a.getBillButton.performClick();
        // null is passed because no dialog came before in this test, so the first dialog with a
        // message view is the refusal.
        assertEquals("No bill found for 999999999999 with TNEB", resultMessage(null));
        // A refused look-up leaves the bill details empty and records no payment.
        assertEquals("", a.billDetailsView.getText().toString());
        assertTrue(stub.recharges().isEmpty());
    }

    @Test
    public void aPostpaidBillIsPaidAndAComplaintRecorded() {
        PostpaidRechargeActivity a = openTile(PostpaidRechargeActivity.class);
        waitUntil(() -> a.notificationView.getText().toString().startsWith("Postpaid"));
        pick(a.operatorInput, "AIRTEL POSTPAID");
        a.mobileNumberInput.setText("9810012345");
        a.getBillButton.performClick();
        waitUntil(() -> a.amountInput.getText().toString().equals("499.00"));
        a.customerMobileInput.setText("9876500001");
        a.submitButton.performClick();
        // On this screen extraInput is the PIN field of the confirm dialog, and refreshButton
        // confirms it.
        waitUntil(() -> a.extraInput != null && a.extraInput.isShown());
        Dialog confirm = ShadowDialog.getLatestDialog();
        a.extraInput.setText(PIN);
        a.refreshButton.performClick();
        assertTrue(resultMessage(confirm).startsWith("AIRTEL POSTPAID 9810012345 Rs 499.00 successful"));
        // 499 less a 1% discount is 494.01, so 5000 becomes 4505.99.
        assertEquals(4505.99, stub.balance(USER), 0.001);

        Dialog result = ShadowDialog.getLatestDialog();
        // Dismissing the reply clears the form, which is checked on the mobile number field.
        result.findViewById(R.id.materialButton_Response_Ok).performClick();
        assertEquals("", a.mobileNumberInput.getText().toString());
        // The complaint icon of the first report row opens a dialog prefilled with that recharge's
        // ID.
        row(a.reportList, 0).findViewById(R.id.imageView_RechargeReportLayout_Compliant).performClick();
        Dialog complaint = ShadowDialog.getLatestDialog();
        assertEquals(String.valueOf(stub.recharges().get(0).ID), text(complaint, R.id.textInputEditText_Compliant_RechargeID));
        ((TextView) complaint.findViewById(R.id.textInputEditText_Compliant_Message)).setText("Bill not updated");
        complaint.findViewById(R.id.materialButton_Compliant_Submit).performClick();
        // resultMessage waits for the dialog that follows the complaint dialog.
        assertTrue(resultMessage(complaint).startsWith("Complaint registered"));
        assertEquals("Bill not updated", stub.complaints().get(0).Message);
    }

    @Test
    public void anEmsBroadbandAccountIsLookedUpAndAPlanPickedIntoTheAmount() {
        BroadbandRechargeActivity a = openTile(BroadbandRechargeActivity.class);
        waitUntil(() -> a.notificationText.getText().toString().startsWith("EMS Broadband"));
        pick(a.operatorDropdown, "EMSBROADBAND");
        a.accountNumberInput.setText("EMS1001");
        // Calling the focus listener with false acts as leaving the field, which starts the
        // account look-up.
        a.accountNumberInput.getOnFocusChangeListener().onFocusChange(a.accountNumberInput, false);
        // The look-up fills amount, customer name and mobile number together.
        waitUntil(() -> a.amountInput.getText().toString().equals("599"));
        assertEquals("Arjun Prakash 9443012345", a.customerNameInput.getText() + " " + a.mobileInput.getText());

        a.getBillButton.performClick();
        // responseDialog holds the plan list that the bill button opens.
        waitUntil(() -> a.responseDialog != null && a.responseDialog.isShowing());
        RecyclerView plans = a.responseDialog.findViewById(R.id.recyclerView_MyPlanLayout_MyPlanList);
        assertEquals(3, plans.getAdapter().getItemCount());
        // Tapping the second plan copies its price of 799 into the amount and closes the list.
        row(plans, 1).findViewById(R.id.cardView_MyPlanListLayout_ID).performClick();
        assertEquals("799", a.amountInput.getText().toString());
        assertTrue(!a.responseDialog.isShowing());

        a.submitButton.performClick();
        waitUntil(() -> a.pinEditText != null && a.pinEditText.isShown());
        // In the confirm dialog, getMobileNumberView shows the account number and getSTimeLabel
        // shows the customer name.
        assertEquals("EMS1001 Arjun Prakash", a.getMobileNumberView().getText() + " " + a.getSTimeLabel().getText());
        Dialog confirm = ShadowDialog.getLatestDialog();
        a.pinEditText.setText(PIN);
        // retryButton is the confirm button of this screen's PIN dialog.
        a.retryButton.performClick();
        assertTrue(resultMessage(confirm).startsWith("EMSBROADBAND EMS1001 Rs 799.00 successful"));
    }
}
