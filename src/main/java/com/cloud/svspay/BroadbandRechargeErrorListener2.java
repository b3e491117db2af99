package com.cloud.svspay;

import android.widget.Toast;

public final class BroadbandRechargeErrorListener2 implements o1.p_2.a_2 {

    public final BroadbandRechargeActivity activity;

    public BroadbandRechargeErrorListener2(BroadbandRechargeActivity act) {
        activity = act;
    }

    @Override
    public final void a(o1.s_2 error) {
        // Shows the error text as a long toast, then hides the progress indicator.
        Toast.makeText(activity.self, error.getMessage().toString(), Toast.LENGTH_LONG).show();
        activity.showProgress(false);
    }

}
