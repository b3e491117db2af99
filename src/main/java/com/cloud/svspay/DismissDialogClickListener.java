/*
 * Closes the given AlertDialog on any tap of the view it is attached to and holds no other state.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

import androidx.annotation.NonNull;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener(@NonNull final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(@NonNull final View v) {
        dialog.dismiss();
    }
}
