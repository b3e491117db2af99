/*
 * Click handler that dismisses the AlertDialog it was built with, for a button whose only job is
 * closing it.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
