/*
 * Dismisses the AlertDialog it holds on any click; the mobile recharge details dialog uses it for
 * its close image.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class MobileDialogCloseListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public MobileDialogCloseListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
