/*
 * Close-icon handler for the recharge details dialog; a tap only dismisses the dialog it was built
 * with.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DetailsDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DetailsDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
