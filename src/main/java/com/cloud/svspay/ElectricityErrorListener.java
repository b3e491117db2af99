package com.cloud.svspay;

import android.widget.Toast;

/**
 * Shows the request error's message as a long toast and clears the loading state.
 */
public final class ElectricityErrorListener implements o1.p_2.a_2 {
    
    public final ElectricityRechargeActivity activity;

    public ElectricityErrorListener(ElectricityRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(o1.s_2 error) {
        Toast.makeText(activity.self, error.getMessage().toString(), Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
