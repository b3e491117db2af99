/*
 * Volley error callback for LoginActivity's request: shows the failure message to the user and
 * clears the activity's loading state so the screen can be used again.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.widget.Toast;

public final class LoginActivityErrorListener implements Response.ErrorListener {

    public final LoginActivity activity;

    public LoginActivityErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Toasts the error's own message, then ends the loading state.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.self, error.getMessage(),
                Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
