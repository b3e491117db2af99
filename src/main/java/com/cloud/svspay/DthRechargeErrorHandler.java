package com.cloud.svspay;

import android.widget.Toast;

import o1.p_2;
import o1.s_2;

/**
 * Handles an s_2 passed to a(): shows its message as a long toast, then clears loading.
 */
public final class DthRechargeErrorHandler implements p_2.a_2 {
    public final DTHRechargeActivity activity;

    public DthRechargeErrorHandler(DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(s_2 error) {
        Toast.makeText(this.activity.self, error.getMessage().toString(), Toast.LENGTH_LONG).show();
        // Runs after the toast, so loading ends once the message is shown.
        this.activity.setLoading(false);
    }
}
