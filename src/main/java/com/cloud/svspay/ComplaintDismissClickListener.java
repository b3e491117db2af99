/*
 * Close-icon handler for the complaint dialog: it dismisses the dialog and leaves its inputs as
 * they are, unlike the Cancel handler.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class ComplaintDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ComplaintDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
