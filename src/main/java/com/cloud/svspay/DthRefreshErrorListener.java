/*
 * Volley error callback for the DTH refresh screen: it shows the error's message in a long toast
 * and turns off the screen's loading state.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DthRefreshErrorListener implements Response.ErrorListener {

    public final DTHRefreshActivity activity;

    public DthRefreshErrorListener(DTHRefreshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

        // String.valueOf turns a null error message into the text "null" instead of failing.
        Toast.makeText(this.activity.activity,
                String.valueOf(error.getMessage()),
                Toast.LENGTH_LONG).show();
        this.activity.setLoading(false);
    }
}
