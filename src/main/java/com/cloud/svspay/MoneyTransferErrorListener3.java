/*
 * Volley error callback for the money transfer screen. It shows the error's message in a long
 * toast, or its toString when the message is null, then turns the loading state off.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MoneyTransferErrorListener3 implements Response.ErrorListener {

    public final MoneyTransferActivity activity;

    public MoneyTransferErrorListener3(MoneyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        final MoneyTransferActivity activity = this.activity;
        Toast.makeText(activity.self, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
