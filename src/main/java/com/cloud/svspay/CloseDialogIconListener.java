/*
 * Click handler for a close icon that only dismisses the AlertDialog it was constructed with.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class CloseDialogIconListener
        implements View.OnClickListener {
    public final AlertDialog dialog;

    public CloseDialogIconListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
