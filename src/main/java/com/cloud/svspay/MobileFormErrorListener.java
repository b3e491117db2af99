/*
 * Volley error callback for MobileRechargeActivity's form request: reports the failure in a toast
 * and turns off the activity's progress indicator.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MobileFormErrorListener implements Response.ErrorListener {
    public final MobileRechargeActivity activity;

    public MobileFormErrorListener(MobileRechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the error message as a long toast (duration 1), then hides the progress indicator.
     */
    @Override
    public void onErrorResponse(VolleyError apiError) {
        // Falls back to toString when the error has no message, so the toast always has text.
        Toast.makeText(activity.context, apiError.getMessage() != null ? apiError.getMessage() : apiError.toString(), Toast.LENGTH_LONG).show();
        activity.showProgress(false);
    }
}
