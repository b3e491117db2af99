/*
 * Closes the AlertDialog given at construction whenever the view this listener is attached to is
 * clicked.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

final public class DismissClickListener3 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissClickListener3(AlertDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
