/*
 * Click listener that dismisses the single AlertDialog it was built with, whichever view it is
 * attached to.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener6 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissListener6(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
