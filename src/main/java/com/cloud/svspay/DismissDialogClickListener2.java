/*
 * Click handler that only dismisses the dialog it was built with, for buttons that just close a
 * dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener2(
            AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
                    dialog.dismiss();
    }
}
