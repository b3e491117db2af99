/*
 * Volley error callback for DTHRefreshActivity. The toast uses the error's message when there is
 * one and its toString otherwise, then loading is switched off.
 */
package com.cloud.svspay;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DthRefreshErrorListener3 implements Response.ErrorListener {

    public final DTHRefreshActivity activity;

    public DthRefreshErrorListener3(@NonNull DTHRefreshActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onErrorResponse(VolleyError error) {
        final DTHRefreshActivity thisActivity = activity;
        Toast.makeText(thisActivity.activity, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        // Runs on every error, after the toast.
        thisActivity.setLoading(false);
    }
}
