/*
 * Click handler that dismisses the dialog it was given, used for the recharge details close icon.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class RechargeDetailsCloseListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public RechargeDetailsCloseListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
