/*
 * Handles the button on the change-password result dialog: it may wipe the three password fields
 * and their error marks, then closes the dialog and opens the login screen.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

public final class ChangePasswordDialogClickListener2 implements View.OnClickListener {
    public final ChangePasswordActivity activity;
    public final boolean clearFields;
    public final AlertDialog dialog;

    public ChangePasswordDialogClickListener2(ChangePasswordActivity activity, boolean clearFields, AlertDialog dialog) {
        this.activity = activity;
        this.clearFields = clearFields;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        ChangePasswordActivity self = this.activity;
        // Fields and error hints are wiped only when the flag is false; when it is true they keep
        // their values, but the dialog still closes and login still opens.
        if (!this.clearFields) {
            self.oldPasswordField.setText("");
            self.newPasswordField.setText("");
            self.confirmPasswordField.setText("");

            self.oldPasswordField.setError(null);
            self.newPasswordField.setError(null);
            self.confirmPasswordField.setError(null);
        }

        dialog.dismiss();
        // The intent is built from the activity's own self reference, so the login screen starts
        // from that activity's context.
        Intent intent = new Intent(self.self, LoginActivity.class);
        self.self.startActivity(intent);
    }
}
