/*
 * Volley error handler for postpaid recharge requests. Any network or server error shows a fixed
 * error dialog, with true as the last argument, and clears the activity's loading state; the
 * VolleyError's details are ignored.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PostpaidRechargeErrorListener
        implements Response.ErrorListener {

    public final PostpaidRechargeActivity activity;

    public PostpaidRechargeErrorListener(
            PostpaidRechargeActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        PostpaidRechargeActivity.showResponseDialog(
                activity,
                "ERROR",
                "Error Occurred EX004",
                true
        );

        activity.setLoading(false);
    }
}
