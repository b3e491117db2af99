/*
 * Click handler that dismisses a plain Dialog rather than an AlertDialog, and does nothing else.
 */
package com.cloud.svspay;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener5 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener5(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
