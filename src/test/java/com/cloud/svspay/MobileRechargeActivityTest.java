/*
 * Tests the mobile recharge screen and holds helpers that the other screen tests import: openTile,
 * text and waitForResult. openTile finds the dashboard tile whose activity name matches the
 * screen's simple class name, clicks it and builds the screen from the intent it started.
 * enterNumber and recharge drive the form in a fixed order: number look-up, amount, confirm
 * dialog, PIN, reply dialog. FakeContacts answers every query with one phone row for the
 * contact-pick test.
 */
package com.cloud.svspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mobile recharge and the phone-book pick against the stub, from the dashboard tile. */
public class MobileRechargeActivityTest extends AppTestCase {
    /** An AIRTEL TAMIL NADU number without special offers (prefix 9000 in the seed). */
    static final String NUMBER = "9000012345";

    /** Signs in and opens the named screen from its dashboard tile. */
    static <T extends Activity> T openTile(Class<T> screen) {
        return openTile(signIn(), screen);
    }

    /** Opens the named screen from its tile on the given dashboard. */
    static <T extends Activity> T openTile(DashboardActivity dashboard, Class<T> screen) {
        // The menu fills asynchronously after sign-in, so the scan waits for at least one item.
        waitUntil(() -> dashboard.menuAdapter.getItemCount() > 0);
        int position = 0;
        while (!dashboard.menuAdapter.items.get(position).activityName.equals(screen.getSimpleName())) position++;
        row(dashboard.menuGrid, position).performClick();
        Intent tile = nextStarted(dashboard);
        // Robolectric queues every start also as a start for result: drop those of the sign-in.
        while (shadowOf(dashboard).getNextStartedActivityForResult() != null) { }
        // setup runs the screen through create, start and resume with the tile's intent, so its
        // extras such as the title are present.
        return Robolectric.buildActivity(screen, tile).setup().get();
    }

    static String text(Dialog dialog, int id) {
        // The view is cast to TextView, so the id must name a text view in that dialog.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    MobileRechargeActivity open() {
        MobileRechargeActivity a = openTile(MobileRechargeActivity.class);
        // The notification is filled asynchronously, and its text marks the screen's start-up
        // reply as applied.
        waitUntil(() -> a.notificationText.getText().toString().contains("mobile recharge"));
        return a;
    }

    /** Types the number and leaves the field: the look-up fills operator and circle. */
    static void enterNumber(MobileRechargeActivity a, String number) {
        a.mobileNumberInput.setText(number);
        // Calling the focus listener with false acts as leaving the field, which starts the
        // operator and circle look-up.
        a.mobileNumberInput.getOnFocusChangeListener().onFocusChange(a.mobileNumberInput, false);
        // Waiting for both a visible submit button and a filled operator means the look-up has
        // finished.
        waitUntil(() -> a.submitButton.getVisibility() == View.VISIBLE && a.operatorInput.length() > 0);
    }

    /** Fills the form, confirms, types the PIN and waits for the reply dialog. */
    static Dialog recharge(MobileRechargeActivity a, String amount, String pin) {
        enterNumber(a, NUMBER);
        a.amountInput.setText(amount);
        // pinInput is replaced each time the confirm dialog opens. Comparing with the earlier view
        // detects the new dialog even on a second recharge in the same test.
        TextView earlierPin = a.pinInput;
        a.submitButton.performClick();
        waitUntil(() -> a.pinInput != earlierPin);
        Dialog confirm = ShadowDialog.getLatestDialog();
        a.pinInput.setText(pin);
        a.confirmButton.performClick();
        // The reply counts only once a new dialog is the latest and the submit button is visible
        // again.
        waitUntil(() -> ShadowDialog.getLatestDialog() != confirm && a.submitButton.getVisibility() == View.VISIBLE);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rechargeFromTheNumberToTheResultWithTheBalanceDebited() {
        MobileRechargeActivity a = open();
        enterNumber(a, NUMBER);
        assertEquals("AIRTEL TAMIL NADU", a.operatorInput.getText() + " " + a.circleInput.getText());

        Dialog result = recharge(a, "199", PIN);
        assertEquals("RECHARGE RESPONSE", text(result, R.id.textView_Response_Title));
        assertTrue(text(result, R.id.textView_Response_Message).contains("AIRTEL " + NUMBER + " Rs 199.00 successful"));
        // Rs 199 less the 2% discount.
        assertEquals(4804.98, stub.balance(USER), 0.001);
        // 199 less 2% is 195.02, and 5000 minus that leaves 4804.98, which the app-wide balance
        // must also show.
        assertEquals("4804.98", ((MyCloudValues) a.getApplication()).balance);
        assertEquals(1, a.rechargeRecyclerView.getAdapter().getItemCount());
        result.findViewById(R.id.materialButton_Response_Ok).performClick();
        // The joined text is empty only if OK cleared both the number and the amount.
        assertEquals("", a.mobileNumberInput.getText().toString() + a.amountInput.getText());
    }

    @Test
    public void aWrongPinAndTooLittleBalanceAreRefused() {
        MobileRechargeActivity a = open();
        Dialog wrongPin = recharge(a, "199", "9999");
        // A wrong PIN is refused twice, by a toast and by the reply's message.
        assertEquals("Invalid Pin", ShadowToast.getTextOfLatestToast());
        assertEquals("Invalid PIN", text(wrongPin, R.id.textView_Response_Message));
        wrongPin.findViewById(R.id.materialButton_Response_Ok).performClick();

        // 6000 is more than the 5000 balance, so the stub refuses it.
        Dialog tooMuch = recharge(a, "6000", PIN);
        assertTrue(text(tooMuch, R.id.textView_Response_Message).startsWith("Insufficient main balance"));
        // Neither refusal debits the balance or records a recharge.
        assertEquals(5000, stub.balance(USER), 0.001);
        assertTrue(stub.recharges().isEmpty());
    }

    @Test
    public void aPickedPlanFillsTheAmount() {
        MobileRechargeActivity a = open();
        // A number with special offers opens its best offers at once.
        enterNumber(a, USER);
        // waitForResult also takes this start off the queue, so the plan icon's start below is the
        // next one.
        assertTrue(waitForResult(a).intent.getStringExtra("response").contains("Special offer"));

        enterNumber(a, NUMBER);
        a.planIcon.performClick();
        ShadowActivity.IntentForResult plans = waitForResult(a);
        // The circle found by the look-up is passed on to the plan screen.
        assertEquals("TAMIL NADU", plans.intent.getStringExtra("circlename"));
        MobilePlanActivity planScreen = Robolectric.buildActivity(MobilePlanActivity.class, plans.intent).setup().get();
        assertEquals("[BEST OFFER, FULLTT, DATA, TOPUP]", ((TitledFragmentPagerAdapter) planScreen.viewPager.getAdapter()).pageTitles.toString());
        RecyclerView bestOffers = planScreen.findViewById(R.id.recyclerView_report);
        // This number has two best offers, and they load asynchronously.
        waitUntil(() -> bestOffers.getAdapter().getItemCount() == 2);
        row(bestOffers, 0).findViewById(R.id.cardview_id).performClick();
        ShadowActivity picked = shadowOf(planScreen);
        // The result carries the price with the rupee sign.
        assertEquals("\u20B9199", picked.getResultIntent().getStringExtra("result"));

        shadowOf(a).receiveResult(plans.intent, picked.getResultCode(), picked.getResultIntent());
        // The recharge screen strips the sign, so 199 fills the amount.
        assertEquals("199", a.amountInput.getText().toString());
    }

    static ShadowActivity.IntentForResult waitForResult(Activity a) {
        // peek leaves the entry queued while waiting, and get then removes the entry it returns.
        waitUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        return shadowOf(a).getNextStartedActivityForResult();
    }

    @Test
    public void recentRechargesShowDetailsShareAndTakeAComplaint() {
        MobileRechargeActivity a = open();
        recharge(a, "199", PIN).findViewById(R.id.materialButton_Response_Ok).performClick();
        int id = stub.recharges().get(0).ID;
        View card = row(a.rechargeRecyclerView, 0);

        card.findViewById(R.id.imageView_RechargeReportLayout_Details).performClick();
        ListView details = ShadowDialog.getLatestDialog().findViewById(R.id.listView_RechargeDetails);
        assertEquals(35, details.getAdapter().getCount());
        // The details adapter pairs labels with values. The first label is ID, and its value is
        // the recharge's ID.
        assertEquals("ID " + id, details.getAdapter().getItem(0) + " " + ((RechargeDetailsAdapter) details.getAdapter()).values.get(0));

        card.findViewById(R.id.imageView_RechargeReportLayout_Share).performClick();
        // The share icon starts a chooser, whose EXTRA_INTENT carries the send intent with the
        // text.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Mobile Number:\n" + NUMBER));

        card.findViewById(R.id.imageView_RechargeReportLayout_Compliant).performClick();
        Dialog complaint = ShadowDialog.getLatestDialog();
        assertEquals(String.valueOf(id), text(complaint, R.id.textInputEditText_Compliant_RechargeID));
        ((TextView) complaint.findViewById(R.id.textInputEditText_Compliant_Message)).setText("Balance not credited");
        complaint.findViewById(R.id.materialButton_Compliant_Submit).performClick();
        // The complaint reply opens as a new dialog after the complaint dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != complaint);
        assertEquals("COMPLIANT RESPONSE", text(ShadowDialog.getLatestDialog(), R.id.textView_Response_Title));
        assertEquals("Balance not credited", stub.complaints().get(0).Message);
    }

    /** A phone book holding one number, in the form a picked contact's row has it. */
    public static class FakeContacts extends ContentProvider {
        /**
         * Returning true reports the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Every query returns the same single row, with country code, space and dash, whatever its
         * URI or projection.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"+91 98765-43210"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE; }
        /**
         * The picker test only reads, so writes do nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aContactPickedFillsTheNumberField() {
        MobileRechargeActivity a = open();
        // With the permission denied, the icon requests it with code 100 instead of opening the
        // picker.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
        a.phoneBookIcon.performClick();
        assertEquals(100, shadowOf(a).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The provider is registered under the fakecontacts authority so the result URI below
        // resolves to it.
        Robolectric.setupContentProvider(FakeContacts.class, "fakecontacts");
        a.phoneBookIcon.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // With the permission granted, the icon starts a pick with request code 2.
        assertEquals(Intent.ACTION_PICK + " 2", pick.intent.getAction() + " " + pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://fakecontacts/1")));
        // The screen strips the country code, space and dash, so +91 98765-43210 becomes
        // 9876543210.
        assertEquals("9876543210", a.mobileNumberInput.getText().toString());
    }
}
