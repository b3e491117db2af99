/*
 * Volley error handler for the DTH recharge screen: it toasts the error's message, or its toString
 * when the message is null, then turns off the activity's loading state.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DthRechargeErrorListener implements Response.ErrorListener {
    public final DTHRechargeActivity activity;

    public DthRechargeErrorListener(DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError it) {
        Toast.makeText(this.activity.self, it.getMessage() != null ? it.getMessage() : it.toString(), Toast.LENGTH_LONG).show();
        this.activity.setLoading(false);
    }
}
