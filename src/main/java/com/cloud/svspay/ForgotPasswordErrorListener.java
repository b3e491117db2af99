/*
 * Reports a failed forgot-password request with a long toast and turns off the activity's loading
 * state.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ForgotPasswordErrorListener implements Response.ErrorListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordErrorListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // When the Volley error has no message, its toString text is shown instead, so the toast
        // still names the error.
        Toast.makeText(this.activity.self, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        this.activity.setLoading(false);
    }
}
