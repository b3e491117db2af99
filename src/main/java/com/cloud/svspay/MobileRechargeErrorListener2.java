package com.cloud.svspay;

import android.widget.Toast;

public final class MobileRechargeErrorListener2 implements o1.p_2.a_2 {

    public final MobileRechargeActivity activity;

    public MobileRechargeErrorListener2(MobileRechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * The error must carry a non-null message, because toString() is called on it before loading
     * is cleared.
     */
    @Override
    public final void a(o1.s_2 error) {
        Toast.makeText(activity.self, error.getMessage().toString(),
                Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
