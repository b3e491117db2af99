package com.cloud.svspay;

/**
 * Reports any request failure with the fixed "EX004" message and hides the progress indicator.
 */
public final class BroadbandRechargeErrorListener implements o1.p_2.a_2 {
    
    public final BroadbandRechargeActivity activity;

    public BroadbandRechargeErrorListener(BroadbandRechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * The error object is not read, so every failure shows the same text.
     */
    @Override
    public void a(o1.s_2 error) {
        BroadbandRechargeActivity.showResponseDialog(activity, "ERROR", "Error Occurred " + "EX004", true);
        activity.showProgress(false);
    }
}
