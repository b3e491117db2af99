/*
 * Volley error handler for the broadband recharge activity: shows the error in a long toast, then
 * hides the activity's progress indicator.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BroadbandRechargeErrorCallback
        implements Response.ErrorListener {
    public final BroadbandRechargeActivity activity;

    public BroadbandRechargeErrorCallback(BroadbandRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // getMessage() can be null, so toString() supplies the text instead.
        Toast.makeText(activity.self, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        activity.showProgress(false);
    }
}
