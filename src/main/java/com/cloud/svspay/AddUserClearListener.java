/*
 * Handles a button in a dialog on the add-user screen: when built with isOk false it empties the
 * user name, name, email and user type fields and clears the error marks on the first three, then
 * closes the dialog, while isOk true only closes the dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class AddUserClearListener implements View.OnClickListener
{
    public final AddUserActivity activity;
    public final AlertDialog dialog;
    public final boolean isOk;

    @Override
    public void onClick(View view)
    {
        if(!isOk)
        {
            activity.userNameInput.setText("");
            activity.nameInput.setText("");
            activity.emailInput.setText("");
            activity.userTypeInput.setText("");
            activity.userNameInput.setError(null);
            activity.nameInput.setError(null);
            activity.emailInput.setError(null);
        }
        dialog.dismiss();
    }

    public AddUserClearListener(AddUserActivity activity, boolean isOk, AlertDialog dialog)
    {
        super();
        this.activity = activity;
        this.isOk = isOk;
        this.dialog = dialog;
    }
}
