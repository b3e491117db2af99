/*
 * Volley error handler for sales order requests. It shows the error's message in a long toast, or
 * its toString when the message is null, then turns off the activity's loading state.
 */
package com.cloud.svspay;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SalesOrderRequestCallback implements Response.ErrorListener {
    public final SalesOrderActivity activity;

    public SalesOrderRequestCallback(SalesOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError response) {
        SalesOrderActivity activity = this.activity;
        Toast.makeText(activity.self, response.getMessage() != null ? response.getMessage() : response.toString(), Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
