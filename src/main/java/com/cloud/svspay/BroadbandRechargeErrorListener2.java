/*
 * Reports a failed Volley request on the broadband recharge screen with a long toast, then turns
 * the activity's progress indicator off.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BroadbandRechargeErrorListener2 implements Response.ErrorListener {

    public final BroadbandRechargeActivity activity;

    public BroadbandRechargeErrorListener2(BroadbandRechargeActivity act) {
        activity = act;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Falls back to the error's toString() when getMessage() is null, so the toast still has
        // text when the error carries no message.
        Toast.makeText(activity.self, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        activity.showProgress(false);
    }

}
