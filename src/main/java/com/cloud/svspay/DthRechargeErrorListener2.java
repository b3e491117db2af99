/*
 * Volley error callback for DTHRechargeActivity. It shows the error text in a long toast and then
 * ends the activity's loading state.
 */
package com.cloud.svspay;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DthRechargeErrorListener2 implements Response.ErrorListener {

    public final DTHRechargeActivity activity;

    public DthRechargeErrorListener2(@NonNull DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        final DTHRechargeActivity thisActivity = activity;
        // Some VolleyErrors, such as timeouts, carry no message, so toString stands in and the
        // toast is never built from null.
        Toast.makeText(thisActivity.self, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        thisActivity.setLoading(false);
    }
}
