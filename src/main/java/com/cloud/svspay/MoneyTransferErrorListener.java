package com.cloud.svspay;

import android.widget.Toast;

public final class MoneyTransferErrorListener implements o1.p_2.a_2 {
    public final MoneyTransferActivity activity;

    public MoneyTransferErrorListener(MoneyTransferActivity activity) {
        super();

        this.activity = activity;
    }

    /**
     * Shows the error message as a long toast, then turns progress off.
     */
    @Override
    public final void a(o1.s_2 error) {
        Toast.makeText(this.activity.context, error.getMessage().toString(), Toast.LENGTH_LONG).show();
        this.activity.showProgress(false);
    }
}
