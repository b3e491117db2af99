/*
 * Click handler that closes the AlertDialog it was built with each time the clicked view reports a
 * click.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDialogDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
