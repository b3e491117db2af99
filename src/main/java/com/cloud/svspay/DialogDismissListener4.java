/*
 * Click listener whose only job is to dismiss the AlertDialog passed in at construction.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener4 implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DialogDismissListener4(final AlertDialog dialog) {
        this.dialog = dialog;
    }
}
