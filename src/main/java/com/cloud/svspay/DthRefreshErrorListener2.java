/*
 * Volley error handler for the DTH refresh screen: it toasts the error message, or toString when
 * that is null, using activity.activity as context, then clears loading.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DthRefreshErrorListener2 implements Response.ErrorListener {
    public final DTHRefreshActivity activity;

    public DthRefreshErrorListener2(DTHRefreshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(this.activity.activity, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        this.activity.setLoading(false);
    }
}
