/*
 * Volley error callback for mobile recharge requests: shows a long toast with the error message,
 * or the error's toString when the message is null, then turns off the activity's loading state.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MobileRechargeErrorHandler implements Response.ErrorListener {
    public final MobileRechargeActivity activity;

    public MobileRechargeErrorHandler(MobileRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.context, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
