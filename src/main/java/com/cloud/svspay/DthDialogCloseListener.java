/*
 * Click handler that dismisses the AlertDialog it was built with; the DTH recharge details dialog
 * attaches it to its close image.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DthDialogCloseListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DthDialogCloseListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
