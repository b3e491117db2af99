package com.cloud.svspay;

/**
 * Every request error gives the same EX004 message. The error details are not shown, and the
 * progress is hidden.
 */
public final class PaymentErrorHandler implements o1.p_2.a_2 {
    public final PaymentActivity activity;

    public PaymentErrorHandler(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(o1.s_2 error) {
        PaymentActivity.showResultDialog(activity, "ERROR", "Error Occurred EX004", true);
        activity.showProgress(false);
    }
}
