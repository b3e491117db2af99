/*
 * Click handler that dismisses the AlertDialog passed to its constructor and has no other effect.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener
        implements View.OnClickListener {

    public final AlertDialog dialog;

    public AlertDismissListener(AlertDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();
    }
}
