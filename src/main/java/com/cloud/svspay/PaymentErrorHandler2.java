/*
 * Volley error listener for the payment request screen: on a network or server error it shows a
 * fixed error message and turns the loading state off.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PaymentErrorHandler2 implements Response.ErrorListener {
        public final PaymentRequestActivity activity;

        public PaymentErrorHandler2(PaymentRequestActivity paymentRequestActivity) {
            this.activity = paymentRequestActivity;
        }

        @Override
        public final void onErrorResponse(VolleyError error) {
            PaymentRequestActivity paymentRequestActivity = this.activity;
            PaymentRequestActivity.showMessage(paymentRequestActivity, "ERROR", "Error Occurred EX004", true);
            // Without this, the screen would stay busy after a failed request.
            paymentRequestActivity.setLoading(false);
        }
    }
