/*
 * Reports a failed splash request by toasting the Volley error's message, changing no other state
 * of the activity.
 */
package com.cloud.svspay;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final public class SplashErrorListener implements Response.ErrorListener {

    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.self, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
