/*
 * Dismisses the Dialog passed at construction on any click; it accepts any Dialog subtype, not
 * only AlertDialog.
 */
package com.cloud.svspay;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
