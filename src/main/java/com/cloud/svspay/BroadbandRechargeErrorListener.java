/*
 * Reacts to any failed broadband recharge request from Volley by showing an error dialog with the
 * fixed code EX004, not the error's own details, and then hiding the activity's progress
 * indicator.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BroadbandRechargeErrorListener implements Response.ErrorListener {
    
    public final BroadbandRechargeActivity activity;

    public BroadbandRechargeErrorListener(BroadbandRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        BroadbandRechargeActivity.showResponseDialog(activity, "ERROR", "Error Occurred " + "EX004", true);
        activity.showProgress(false);
    }
}
