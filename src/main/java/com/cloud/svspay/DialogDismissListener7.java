package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener7 implements View.OnClickListener {
    public final MoneyTransferActivity activity;
    public final boolean refreshOnDismiss;
    public final AlertDialog dialog;

    public DialogDismissListener7(MoneyTransferActivity moneyTransferActivity, boolean z, AlertDialog alertDialog) {
        this.activity = moneyTransferActivity;
        this.refreshOnDismiss = z;
        this.dialog = alertDialog;
    }

    /**
     * When refreshOnDismiss is false, the transfer form is cleared before the dialog closes. When it is
     * true, the dialog simply closes.
     */
    @Override
    public final void onClick(View view) {
        if (!this.refreshOnDismiss) {
            this.activity.clearForm();
        }
        this.dialog.dismiss();
    }
}
