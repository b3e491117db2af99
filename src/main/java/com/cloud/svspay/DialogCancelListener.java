/*
 * Closes the given AlertDialog when the view it is attached to is clicked.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DialogCancelListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }
}
