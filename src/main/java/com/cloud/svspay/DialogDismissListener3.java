/*
 * Click handler whose only effect is to dismiss the AlertDialog it was given at construction.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener3
        implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
