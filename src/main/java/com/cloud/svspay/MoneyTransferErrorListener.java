/*
 * Volley error handler for MoneyTransferActivity that shows the failure in a long toast and then
 * calls showProgress(false).
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MoneyTransferErrorListener implements Response.ErrorListener {
    public final MoneyTransferActivity activity;

    public MoneyTransferErrorListener(MoneyTransferActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // When getMessage is null, the text falls back to toString, which still names the error
        // class.
        Toast.makeText(this.activity.context, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        this.activity.showProgress(false);
    }
}
