package com.cloud.svspay;

import android.widget.Toast;

import o1.p_2;
import o1.s_2;

public final class RechargeErrorListener implements p_2.a_2 {
    public final MobileRechargeActivity activity;

    public RechargeErrorListener(MobileRechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the error message as a long toast (duration 1), then hides the progress indicator.
     */
    @Override
    public void a(s_2 apiError) {
        Toast.makeText(activity.context, apiError.getMessage().toString(), 1).show();
        activity.showProgress(false);
    }
}
