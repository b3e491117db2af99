package com.cloud.svspay;

import android.widget.Toast;

public final class DthRechargeErrorListener implements o1.p_2.a_2 {
    public final DTHRechargeActivity activity;

    public DthRechargeErrorListener(DTHRechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the error text as a long toast, then clears the loading state so the screen can be
     * used again.
     */
    @Override
    public final void a(o1.s_2 it) {
        Toast.makeText(this.activity.self, it.getMessage().toString(), 1).show();
        this.activity.setLoading(false);
    }
}
