/*
 * Closes an EMS pay dialog. Unless keepFields is true, it first clears both of the activity's edit
 * texts, so the flag chosen at construction decides whether the entered values survive.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class EmsPayDialogClickListener implements View.OnClickListener {
    public final EMSPayActivity activity;
    public final boolean keepFields;
    public final AlertDialog dialog;

    public EmsPayDialogClickListener(EMSPayActivity activity, boolean keepFields, AlertDialog dialog) {
        this.activity = activity;
        this.keepFields = keepFields;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if(!keepFields) {
            activity.secondEditText.setText("");
            activity.firstEditText.setText("");
        }
        dialog.dismiss();
    }
}
