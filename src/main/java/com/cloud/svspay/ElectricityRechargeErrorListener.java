/*
 * Volley error callback for ElectricityRechargeActivity. It keeps the activity so every failure is
 * reported on that screen.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Shows the request error's message as a long toast and clears the loading state.
 */
public final class ElectricityRechargeErrorListener implements Response.ErrorListener {
    
    public final ElectricityRechargeActivity activity;

    public ElectricityRechargeErrorListener(ElectricityRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // When the error carries no message, toString() is shown, so the toast is never blank.
        Toast.makeText(activity.self, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
