package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the dialog without touching its fields; used for the close icon.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public DismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
