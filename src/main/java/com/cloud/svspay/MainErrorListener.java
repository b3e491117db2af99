/*
 * Handles a failed main-screen network call by showing Volley's error message in a long toast. It
 * then turns off the activity's loading state.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MainErrorListener implements Response.ErrorListener {
    public final MainActivity activity;

    @Override
    public final void onErrorResponse(final VolleyError error) {
        Toast.makeText(activity.self, error.getMessage(), Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }

    public MainErrorListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }
}
