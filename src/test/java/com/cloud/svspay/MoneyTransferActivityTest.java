/*
 * Drives MoneyTransferActivity under Robolectric against the stub. Each test opens the screen from
 * its dashboard tile, works its dialogs by view id, and uses waitUntil to wait for replies that
 * arrive later. The helpers build on each other. lookUp searches a number and waits for the reply.
 * register and transfer both start with lookUp: register continues to the OTP dialog for an
 * unknown number, and transfer picks a beneficiary and completes a payment. Assertions check both
 * the screen and the state the stub recorded.
 */
package com.cloud.svspay;

import static com.cloud.svspay.MobileRechargeActivityTest.openTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Money transfer against the stub: remitter, beneficiaries, account name, transfer, recent list. */
public class MoneyTransferActivityTest extends AppTestCase {
    /**
     * REMITTER is a number the stub already knows, with beneficiaries. NEW_REMITTER is one it does
     * not know, so looking it up leads to the add-sender dialog.
     */
    static final String REMITTER = "9876500001", NEW_REMITTER = "9000011111";

    /** Signs in and opens the money transfer tile of the dashboard. */
    MoneyTransferActivity open() {
        MoneyTransferActivity a = openTile(MoneyTransferActivity.class);
        // Waits for both the notification text and the recent-transfers adapter, so that neither
        // load lands in the middle of a later test step.
        waitUntil(() -> a.notificationText.getText().toString().contains("IMPS") && a.rechargesRecyclerView.getAdapter() != null);
        return a;
    }

    static Dialog dialog() {
        // Only the most recently shown dialog is returned, so a caller must read it before
        // anything else opens a dialog on top.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A wrong id makes findViewById return null, and the cast-and-set then fails with a
     * NullPointerException.
     */
    static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
    }

    /**
     * Reads from the activity's own beneficiaryDialog rather than the latest dialog, so the list
     * can still be found after an OTP dialog opens above it.
     */
    static RecyclerView beneficiaries(MoneyTransferActivity a) {
        return a.beneficiaryDialog.findViewById(R.id.recyclerView_BeneficiaryList);
    }

    /** Searches the seeded remitter; its beneficiary list opens. */
    static void lookUp(MoneyTransferActivity a, String mobile) {
        a.mobileInput.setText(mobile);
        a.searchIcon.performClick();
        // The submit button becoming visible marks the lookup reply as handled, for known and
        // unknown numbers alike.
        waitUntil(() -> a.submitButton.getVisibility() == View.VISIBLE);
    }

    /** Registers NEW_REMITTER up to its OTP dialog. */
    Dialog register(MoneyTransferActivity a) {
        lookUp(a, NEW_REMITTER);
        // For an unknown number the lookup opens the add-sender dialog, and it is captured here
        // before anything replaces it.
        Dialog add = dialog();
        type(add, R.id.textInputEditText_AddSender_FristName, "Kavin");
        type(add, R.id.textInputEditText_AddSender_LastName, "Raj");
        type(add, R.id.textInputEditText_AddSender_PinCode, "600001");
        click(add, R.id.materialButton_AddSender_Submit);
        // Requires a dialog other than add that has the OTP field, so the add-sender dialog still
        // showing cannot satisfy the wait.
        waitUntil(() -> dialog() != add && dialog().findViewById(R.id.textInputEditText_MoneyTransferOTP_OTP) != null);
        return dialog();
    }

    /** Picks the seeded remitter's HDFC beneficiary and sends Rs 1000 with the PIN. */
    void transfer(MoneyTransferActivity a) {
        lookUp(a, REMITTER);
        // Row 1 is the HDFC beneficiary, whose account number transferSentWithDmrBalanceDebited
        // later finds in the stub's recharge record.
        row(beneficiaries(a), 1).performClick();
        a.amountInput.setText("1000");
        a.submitButton.performClick();
        // confirmSubmitButton is null until submit builds the confirm view, and a filled
        // amountValue shows that view has been bound.
        waitUntil(() -> a.confirmSubmitButton != null && a.amountValue.getText().length() > 0);
        a.pinInput.setText(PIN);
        a.confirmSubmitButton.performClick();
        // One row in the recent list means the transfer was recorded and the list reloaded.
        waitUntil(() -> a.rechargesRecyclerView.getAdapter() != null && a.rechargesRecyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void unknownRemitterRegisteredWithItsCode() {
        MoneyTransferActivity a = open();
        Dialog otp = register(a);
        type(otp, R.id.textInputEditText_MoneyTransferOTP_OTP, stub.lastOtp());
        click(otp, R.id.materialButton_MoneyTransferOTP_Submit);
        waitUntil(() -> a.senderDetailsLayout.getVisibility() == View.VISIBLE);
        assertEquals("Kavin Raj", a.senderNameText.getText().toString());
        assertTrue(stub.remitters().stream().anyMatch(r -> r.mobile.equals(NEW_REMITTER)));
    }

    @Test
    public void wrongCodeRefused() {
        MoneyTransferActivity a = open();
        Dialog otp = register(a);
        // Picks a code that always differs from the issued one: if the issued code is 000000, then
        // 111111 is sent instead.
        type(otp, R.id.textInputEditText_MoneyTransferOTP_OTP, stub.lastOtp().equals("000000") ? "111111" : "000000");
        click(otp, R.id.materialButton_MoneyTransferOTP_Submit);
        waitUntil(() -> "Error: Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stub.remitters().stream().anyMatch(r -> r.mobile.equals(NEW_REMITTER)));
    }

    @Test
    public void knownRemittersBeneficiariesListedSearchedAndPicked() {
        MoneyTransferActivity a = open();
        lookUp(a, REMITTER);
        assertEquals("Ravi Shankar", a.senderNameText.getText().toString());
        RecyclerView list = beneficiaries(a);
        // The known remitter starts with two beneficiaries. Typing in the search box must narrow
        // the adapter to the single HDFC match.
        assertEquals(2, list.getAdapter().getItemCount());
        ((TextView) a.beneficiaryDialog.findViewById(R.id.textInputEditText_BeneficiaryList_Search)).setText("hdfc");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        assertEquals("PRIYA SHARMA", a.nameInput.getText().toString());
        assertEquals("50100123456789", a.accountInput.getText().toString());
        assertEquals("50100123456789", a.confirmAccountInput.getText().toString());
        assertEquals("HDFC0000123", a.ifscInput.getText().toString());
        assertEquals("BEN1002", a.selectedBeneficiaryId);
    }

    @Test
    public void beneficiaryRemovedWithItsCode() {
        MoneyTransferActivity a = open();
        lookUp(a, REMITTER);
        // Deletes row 0, the beneficiary that is not BEN1002, as the surviving id asserted below
        // shows.
        row(beneficiaries(a), 0).findViewById(R.id.imageView_BeneficiaryLayout_Delete).performClick();
        waitUntil(() -> dialog().findViewById(R.id.textInputEditText_MoneyTransferOTP_OTP) != null);
        Dialog otp = dialog();
        type(otp, R.id.textInputEditText_MoneyTransferOTP_OTP, stub.lastOtp());
        click(otp, R.id.materialButton_MoneyTransferOTP_Submit);
        waitUntil(() -> a.beneficiaryList.size() == 1);
        assertEquals("BEN1002", a.beneficiaryList.get(0).getId());
        assertEquals(1, stub.remitters().get(0).beneficiaries.size());
    }

    @Test
    public void accountNameChecked() {
        MoneyTransferActivity a = open();
        a.mobileInput.setText(REMITTER);
        a.accountInput.setText("000401234567");
        a.confirmAccountInput.setText("000401234567");
        a.bankNameInput.setText("ICICI BANK");
        a.ifscInput.setText("ICIC0000004");
        a.verifyButton.performClick();
        // Verification ends in an AlertDialog. Pressing its positive button is what lets nameInput
        // receive the holder name from the stub.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        ((android.app.AlertDialog) dialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> a.nameInput.getText().toString().equals("ARUN PATEL"));
    }

    @Test
    public void transferSentWithDmrBalanceDebited() {
        MoneyTransferActivity a = open();
        transfer(a);
        // The stub's DMR balance must fall by 1010 for the 1000 sent, from 3000 to 1990. The delta
        // absorbs double rounding.
        assertEquals(3000 - 1010, stub.dmrBalance(USER), 0.001);
        // The app keeps its copy as String.valueOf of a double, so the expected text is "1990.0",
        // not "1990".
        assertEquals(String.valueOf(3000.0 - 1010), ((MyCloudValues) a.getApplication()).dmrBalance);
        assertEquals("RECHARGE RESPONSE", ((TextView) dialog().findViewById(R.id.textView_Response_Title)).getText().toString());
        assertEquals(1, stub.recharges().size());
        assertEquals("50100123456789", stub.recharges().get(0).Field1);
    }

    @Test
    public void recentTransferDetailsShareComplaintAndBankSearch() {
        MoneyTransferActivity a = open();
        transfer(a);
        View card = row(a.rechargesRecyclerView, 0);
        card.findViewById(R.id.imageView_RechargeReportLayout_Details).performClick();
        // More than 30 rows shows the details dialog expanded the full record.
        assertTrue(((ListView) dialog().findViewById(R.id.listView_RechargeDetails)).getAdapter().getCount() > 30);
        card.findViewById(R.id.imageView_RechargeReportLayout_Share).performClick();
        // Share starts a chooser, and the wrapped send intent, which carries the text, sits under
        // EXTRA_INTENT.
        Intent shared = nextStarted(a);
        assertTrue(shared.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("Balance Type:\n DMR"));
        card.findViewById(R.id.imageView_RechargeReportLayout_Compliant).performClick();
        Dialog complaint = dialog();
        type(complaint, R.id.textInputEditText_Compliant_Message, "Not credited");
        click(complaint, R.id.materialButton_Compliant_Submit);
        waitUntil(() -> stub.complaints().size() == 1);

        // Tapping the bank field opens bankDialog. Searching "axis" must leave exactly one bank.
        a.bankNameInput.performClick();
        ((TextView) a.bankDialog.findViewById(R.id.textInputEditText_BankList_Search)).setText("axis");
        RecyclerView banks = a.bankDialog.findViewById(R.id.recyclerView_BankList);
        waitUntil(() -> banks.getAdapter().getItemCount() == 1);
        row(banks, 0).performClick();
        assertEquals("AXIS BANK", a.bankNameInput.getText().toString());
        assertEquals("UTIB0000001", a.ifscInput.getText().toString());
        // selectedBankId becomes UTIB, the first four letters of the IFSC filled in above.
        assertEquals("UTIB", a.selectedBankId);
    }
}
