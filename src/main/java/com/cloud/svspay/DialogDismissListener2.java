/*
 * Click handler for a registration dialog button that dismisses the dialog and, when resetFields
 * is false, first empties the registration inputs.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final RegisterActivity activity;
    public final AlertDialog dialog;
    public final boolean resetFields;

    public DialogDismissListener2(RegisterActivity activity, boolean resetFields, AlertDialog dialog) {
        this.activity = activity;
        this.resetFields = resetFields;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The flag is tested negated: inputs are wiped only when resetFields is false, and when it
        // is true the dialog just closes.
        if (!resetFields) {
            activity.usernameInput.setText("");
            activity.nameInput.setText("");
            activity.emailInput.setText("");
            activity.addressInput.setText("");
            activity.pinCodeInput.setText("");
            activity.stateInput.setText("");

            // Clearing errors after emptying the text removes validation messages left over from
            // an earlier submit attempt.
            activity.usernameInput.setError(null);
            activity.nameInput.setError(null);
            activity.emailInput.setError(null);
            activity.addressInput.setError(null);
            activity.pinCodeInput.setError(null);
        }

        dialog.dismiss();
    }
}
