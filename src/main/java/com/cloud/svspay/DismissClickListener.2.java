package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Only dismisses the dialog. Unlike the Cancel listener, it leaves the field contents as they are.
 */
public final class DismissClickListener implements View.OnClickListener {
    
    public final AlertDialog dialog;

    public DismissClickListener(@NonNull AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
