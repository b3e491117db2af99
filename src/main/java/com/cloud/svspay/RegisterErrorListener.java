/*
 * Volley error handler for registration. It shows the error's message in a toast and clears the
 * loading state.
 */
package com.cloud.svspay;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RegisterErrorListener implements Response.ErrorListener {

    public final RegisterActivity activity;

    public RegisterErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Shows the message as Volley gives it, with no fallback text.
        Toast.makeText(activity.self, error.getMessage(),
                Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
