package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the dialog it was built with. The recharge details dialog uses it for its close icon.
 */
final public class DialogDismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
