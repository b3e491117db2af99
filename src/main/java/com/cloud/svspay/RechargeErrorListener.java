/*
 * The Volley error callback for the recharge list request. Any network or server error, whatever
 * its cause, opens the activity's message dialog with the fixed EX004 text.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RechargeErrorListener implements Response.ErrorListener {
    public final MobileRechargeActivity activity;

    public RechargeErrorListener(MobileRechargeActivity mobileRechargeActivity) {
        this.activity = mobileRechargeActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        MobileRechargeActivity.showMessageDialog(this.activity, "ERROR", "Error Occurred EX004", true);
    }
}
