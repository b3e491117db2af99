package com.cloud.svspay;

import android.widget.Toast;

import o1.p_2;
import o1.s_2;

public final class MoneyTransferErrorListener2 implements p_2.a_2 {
    public final MoneyTransferActivity activity;

    public MoneyTransferErrorListener2(MoneyTransferActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the error text as a long toast, then turns the progress indicator off.
     */
    @Override
    public final void a(s_2 error) {
        Toast.makeText(this.activity.self, error.getMessage().toString(), Toast.LENGTH_LONG).show();
        this.activity.showProgress(false);
    }
}
