/*
 * Dismisses the given dialog on click without touching its inputs, unlike the clearing listener,
 * which empties them first.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class CompliantDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CompliantDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
