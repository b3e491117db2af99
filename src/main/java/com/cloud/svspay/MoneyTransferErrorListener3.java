package com.cloud.svspay;

import android.widget.Toast;

/**
 * Shows the error message in a long toast, then switches the activity's loading state off.
 */
public final class MoneyTransferErrorListener3 implements o1.p_2.a_2 {

    public final MoneyTransferActivity activity;

    public MoneyTransferErrorListener3(MoneyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(o1.s_2 error) {
        final MoneyTransferActivity activity = this.activity;
        Toast.makeText(activity.self, error.getMessage().toString(), Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
