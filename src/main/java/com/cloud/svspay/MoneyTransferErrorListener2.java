/*
 * Reports a failed money transfer request with a long toast and hides the activity's progress
 * indicator.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MoneyTransferErrorListener2 implements Response.ErrorListener {
    public final MoneyTransferActivity activity;

    public MoneyTransferErrorListener2(MoneyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // When the Volley error has no message, the error's toString text is shown instead.
        Toast.makeText(this.activity.self, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        this.activity.showProgress(false);
    }
}
