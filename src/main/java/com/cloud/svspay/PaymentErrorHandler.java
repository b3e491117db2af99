/*
 * Reacts to any Volley failure of a payment request by showing an EX004 error result dialog and
 * hiding the payment activity's progress indicator. The VolleyError's details are not shown.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PaymentErrorHandler implements Response.ErrorListener {
    public final PaymentActivity activity;

    public PaymentErrorHandler(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        PaymentActivity.showResultDialog(activity, "ERROR", "Error Occurred EX004", true);
        activity.showProgress(false);
    }
}
