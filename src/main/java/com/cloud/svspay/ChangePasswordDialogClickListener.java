/*
 * Click handler for a change-password dialog: it may clear the three PIN fields, then closes the
 * dialog and opens LoginActivity.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

public final class ChangePasswordDialogClickListener implements View.OnClickListener {

    public final ChangePasswordActivity activity;
    public final boolean clearFields;
    public final AlertDialog dialog;

    public ChangePasswordDialogClickListener(ChangePasswordActivity activity,
                                        boolean clearFields,
                                        AlertDialog dialog) {
        this.activity = activity;
        this.clearFields = clearFields;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
                    // Fields and their error marks are cleared only when clearFields is false.
                    // When it is true they keep their text.
                    if (!clearFields) {
                        activity.oldPinField.setText("");
                        activity.newPinField.setText("");
                        activity.confirmPinField.setText("");
                        activity.oldPinField.setError(null);
                        activity.newPinField.setError(null);
                        activity.confirmPinField.setError(null);
                    }
                    dialog.dismiss();
                    // This activity is not finished here, so it stays on the back stack under
                    // LoginActivity.
                    Intent intent = new Intent(activity.self, LoginActivity.class);
                    activity.self.startActivity(intent);
    }
}
