package com.cloud.svspay;

import android.widget.Toast;

/**
 * Shows the error's own message text instead of a fixed code, then ends loading.
 */
public final class MobileRechargeErrorHandler implements o1.p_2.a_2 {
    public final MobileRechargeActivity activity;

    public MobileRechargeErrorHandler(MobileRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(o1.s_2 error) {
        Toast.makeText(activity.context, error.getMessage().toString(), Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
