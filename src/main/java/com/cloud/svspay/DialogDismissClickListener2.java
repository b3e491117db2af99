/*
 * Keeps a final dialog reference fixed at construction, so each instance closes only that dialog,
 * however many views share it.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the dialog passed in when the view is clicked.
 */
public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
