/*
 * View click handler that only dismisses the alert dialog it was built with, for a close or OK
 * button inside that dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
