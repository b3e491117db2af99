/*
 * Volley error handler for the sales order screen: shows a fixed error dialog, then hides the
 * progress indicator.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SalesOrderErrorCallback implements Response.ErrorListener {
    public final SalesOrderActivity activity;

    public SalesOrderErrorCallback(SalesOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError's details are dropped; the dialog shows only this fixed code.
        SalesOrderActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX004", true);
        activity.showProgress(false);
    }
}
