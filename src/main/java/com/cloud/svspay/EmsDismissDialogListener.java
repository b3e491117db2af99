/*
 * A click listener that only dismisses the AlertDialog passed to its constructor, which it holds
 * in a final field for its whole life.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class EmsDismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public EmsDismissDialogListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
