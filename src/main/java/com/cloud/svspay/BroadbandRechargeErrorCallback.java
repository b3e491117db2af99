package com.cloud.svspay;

import android.widget.Toast;

/**
 * Shows the request error's message as a long toast, then hides the progress indicator.
 */
public final class BroadbandRechargeErrorCallback
        implements o1.p_2.a_2 {
    public final BroadbandRechargeActivity activity;

    public BroadbandRechargeErrorCallback(BroadbandRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(o1.s_2 error) {
        Toast.makeText(activity.self, error.getMessage().toString(), 1).show();
        activity.showProgress(false);
    }
}
