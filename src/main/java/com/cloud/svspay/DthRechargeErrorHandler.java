package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles a request's VolleyError: shows its message as a long toast, then clears loading.
 */
public final class DthRechargeErrorHandler implements Response.ErrorListener {
    public final DTHRechargeActivity activity;

    public DthRechargeErrorHandler(DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(this.activity.self, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        // Runs after the toast, so loading ends once the message is shown.
        this.activity.setLoading(false);
    }
}
