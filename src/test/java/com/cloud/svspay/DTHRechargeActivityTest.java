/*
 * Tests the DTH recharge and DTH refresh screens against the stub. lookUp types the subscriber and
 * leaves the field, then returns the best-offers start that the look-up makes. recharge builds on
 * it: it submits, types the PIN into spareInput and confirms with spareButton1, then returns the
 * reply dialog. Plan picking is tested by building the plan screen from the captured intent and
 * feeding its result back. Pending recharges are settled in the stub before the main looper is
 * moved on 15 seconds to fire the screen's reload.
 */
package com.cloud.svspay;

import static com.cloud.svspay.MobileRechargeActivityTest.openTile;
import static com.cloud.svspay.MobileRechargeActivityTest.text;
import static com.cloud.svspay.MobileRechargeActivityTest.waitForResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import com.android.volley.TimeoutError;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** DTH recharge, plans and customer info, the pending list's refresh and DTH refresh against the stub. */
public class DTHRechargeActivityTest extends AppTestCase {
    /** The seeded TATA PLAY subscriber (Senthil Kumar, active). */
    static final String SUBSCRIBER = "1234567890";

    DTHRechargeActivity open() {
        DTHRechargeActivity a = openTile(DTHRechargeActivity.class);
        waitUntil(() -> a.notificationText.getText().toString().contains("DTH"));
        return a;
    }

    /** The subscriber's look-up fills the operator and opens its best offers. */
    static ShadowActivity.IntentForResult lookUp(DTHRechargeActivity a) {
        a.subscriberIdInput.setText(SUBSCRIBER);
        // Calling the focus listener with false acts as leaving the field, which starts the
        // look-up.
        a.subscriberIdInput.getOnFocusChangeListener().onFocusChange(a.subscriberIdInput, false);
        // Taking the best-offers start off the queue here means later waits see only newer starts.
        return waitForResult(a);
    }

    static Dialog recharge(DTHRechargeActivity a, String amount) {
        lookUp(a);
        a.amountInput.setText(amount);
        // spareInput is replaced each time the confirm dialog is built. Keeping the earlier view
        // lets the wait below tell a new dialog from the one left by a previous recharge.
        TextView earlierPin = a.spareInput;
        a.submitButton.performClick();
        waitUntil(() -> a.spareInput != earlierPin);
        Dialog confirm = ShadowDialog.getLatestDialog();
        a.spareInput.setText(PIN);
        // spareButton1 is the confirm button of the PIN dialog.
        a.spareButton1.performClick();
        // The submit button showing again marks the form as freed once the reply has arrived.
        waitUntil(() -> ShadowDialog.getLatestDialog() != confirm && a.submitButton.getVisibility() == View.VISIBLE);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aTimedOutRequestIsToldAndTheFormFreed() {
        DTHRechargeActivity a = open();
        // setLoading(true) puts the form in its busy state, so the test can check that the error
        // listener frees it.
        a.setLoading(true);
        // Volley hands a timeout over as an error without a message.
        new DthRechargeErrorListener(a).onErrorResponse(new TimeoutError());
        // A timeout carries no message, so the toast shows the error's toString instead.
        assertEquals(new TimeoutError().toString(), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.submitButton.getVisibility());
    }

    @Test
    public void aDthRechargeDebitsTheBalance() {
        DTHRechargeActivity a = open();
        Dialog result = recharge(a, "349");
        // The look-up filled the operator from the subscriber number.
        assertEquals("TATA PLAY", a.operatorInput.getText().toString());
        // 349 less 3% is 338.53, and 5000 minus that gives the 4661.47 checked below.
        assertTrue(text(result, R.id.textView_Response_Message).contains("TATA PLAY " + SUBSCRIBER + " Rs 349.00 successful"));
        // Rs 349 less the 3% discount.
        assertEquals(4661.47, stub.balance(USER), 0.001);
    }

    @Test
    public void plansAndCustomerInfoOpenAndAPickedPlanFillsTheAmount() {
        DTHRechargeActivity a = open();
        // Without the look-up, the plan icon asks Android/DTHPlan.
        a.subscriberIdInput.setText(SUBSCRIBER);
        // The text is set without the focus change, so no look-up runs, and the click starts the
        // plan screen itself.
        a.planIcon.performClick();
        ShadowActivity.IntentForResult plans = waitForResult(a);
        // The plan screen is built from the captured intent, so it shows the operator and number
        // the recharge screen sent.
        DTHPlanActivity planScreen = Robolectric.buildActivity(DTHPlanActivity.class, plans.intent).setup().get();
        assertEquals("TATA PLAY " + SUBSCRIBER, planScreen.operatorNameView.getText() + " " + planScreen.numberView.getText());

        // The customer information view appears only once its own request has answered.
        waitUntil(() -> planScreen.findViewById(R.id.textView_DTHCustomerInformation_CustomerNameV) != null);
        assertEquals("Senthil Kumar", ((TextView) planScreen.findViewById(R.id.textView_DTHCustomerInformation_CustomerNameV)).getText().toString());

        RecyclerView offers = planScreen.findViewById(R.id.recyclerView_report);
        waitUntil(() -> offers.getAdapter().getItemCount() > 0);
        row(offers, 0).performClick();
        // The picked value carries the rupee sign, which the recharge screen strips when filling
        // the amount.
        String picked = shadowOf(planScreen).getResultIntent().getStringExtra("result");
        // receiveResult hands the plan screen's code and intent to the recharge screen as if that
        // screen had finished.
        shadowOf(a).receiveResult(plans.intent, shadowOf(planScreen).getResultCode(), shadowOf(planScreen).getResultIntent());
        assertEquals(picked.replace("\u20B9", ""), a.amountInput.getText().toString());
    }

    @Test
    public void aPendingRechargeIsReloadedEvery15SecondsUntilSettled() {
        // From here on the stub answers recharges with PENDING.
        stub.setRechargeOutcome("PENDING");
        DTHRechargeActivity a = open();
        recharge(a, "349");
        waitUntil(() -> a.rechargeList.size() == 1);
        assertEquals("PENDING", a.rechargeList.get(0).getStatus());

        stub.settleRecharge(stub.recharges().get(0).ID, "SUCCESS");
        // The settle comes first, so the reload that fires after 15 seconds of main looper time
        // reads SUCCESS.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        waitUntil(() -> a.rechargeList.get(0).getStatus().equals("SUCCESS"));
        // The status view shows the status padded with one space on each side.
        assertEquals(" SUCCESS ", ((TextView) row(a.reportRecyclerView, 0).findViewById(R.id.textView_RechargeReportLayout_StatusV)).getText().toString());
    }

    @Test
    public void aDthRefreshIsRecordedAndShowsTheCustomer() {
        DTHRefreshActivity a = openTile(DTHRefreshActivity.class);
        waitUntil(() -> a.notificationText.getText().toString().contains("DTH"));
        a.mobileNumberInput.setText(SUBSCRIBER);
        a.mobileNumberInput.getOnFocusChangeListener().onFocusChange(a.mobileNumberInput, false);
        // Leaving the field starts the look-up, which fills TATA PLAY as the operator.
        waitUntil(() -> a.operatorInput.getText().toString().equals("TATA PLAY"));
        a.submitButton.performClick();
        // Waiting for a dialog that holds the status view skips any other dialog shown earlier.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textView_DTHRefreshInformation_StatusV) != null);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Senthil Kumar ACTIVE", text(info, R.id.textView_DTHRefreshInformation_CustomerNameV) + " " + text(info, R.id.textView_DTHRefreshInformation_StatusV));
        // The stub keeps each refresh request's parameters, and tel carries the subscriber number.
        assertEquals(SUBSCRIBER, stub.dthRefreshes().get(0).get("tel"));
    }
}
