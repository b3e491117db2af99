package com.cloud.svspay;

public final class PaymentErrorHandler2 implements o1.p_2.a_2 {
        public final PaymentRequestActivity activity;

        public PaymentErrorHandler2(PaymentRequestActivity paymentRequestActivity) {
            this.activity = paymentRequestActivity;
        }

        /**
         * Every request failure shows the same EX004 message without the error details. Loading is
         * then cleared.
         */
        @Override
        public final void a(o1.s_2 error) {
            PaymentRequestActivity paymentRequestActivity = this.activity;
            PaymentRequestActivity.showMessage(paymentRequestActivity, "ERROR", "Error Occurred EX004", true);
            paymentRequestActivity.setLoading(false);
        }
    }
