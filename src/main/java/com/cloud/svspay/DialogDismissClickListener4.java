/*
 * Click handler that only dismisses the AlertDialog it was given; it touches no fields or other
 * state.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener4 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener4(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
