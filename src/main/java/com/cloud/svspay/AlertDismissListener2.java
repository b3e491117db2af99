/*
 * Click handler that dismisses the AlertDialog given to its constructor, whichever view was
 * clicked, and keeps no other state.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissListener2(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
