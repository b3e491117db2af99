/*
 * Validates the sender-registration dialog and, when every field passes, asks
 * MoneyTransferActivity to register the sender. The session values it sends come from the parent
 * response listener.
 */
package com.cloud.svspay;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class MoneyTransferSubmitListener implements View.OnClickListener {
    public final MoneyTransferResponseListener2 parent;
    public final TextInputEditText mobileField;
    public final TextInputEditText firstNameField;
    public final TextInputEditText lastNameField;
    public final TextInputEditText pincodeField;
    public final Dialog dialog;

    @Override
    public final void onClick(final View view) {
        // All four checks run even after one fails. This lets every invalid field show its error
        // at once. For example, a 9-character mobile and an empty first name produce two errors
        // and send nothing.
        boolean flag = false;
        // Only the length is checked: exactly 10 characters for the mobile number and 6 for the
        // pincode. Any characters pass.
        if (mobileField.getText().toString().length() != 10) {
            mobileField.setError("Mobile Number Required");
            flag = true;
        }
        if (firstNameField.getText().toString().length() == 0) {
            firstNameField.setError("First Name Required");
            flag = true;
        }
        if (lastNameField.getText().toString().length() == 0) {
            lastNameField.setError("Last Name Required");
            flag = true;
        }
        if (pincodeField.getText().toString().length() != 6) {
            pincodeField.setError("Pincode Required");
            flag = true;
        }
        if (!flag) {
            // Activity, user id, token and device id come from the parent listener. Two parameters
            // are sent as empty strings, and the mode is the activity's static requestMode.
            MoneyTransferActivity.registerSender(parent.activity, parent.userId, parent.token, parent.androidId, mobileField.getText().toString(), firstNameField.getText().toString(), lastNameField.getText().toString(), pincodeField.getText().toString(), "", "", MoneyTransferActivity.requestMode);
            // The dialog closes only after a request is sent. On a failed check it stays open so
            // the user can correct the fields.
            dialog.dismiss();
        }
    }

    public MoneyTransferSubmitListener(final MoneyTransferResponseListener2 parent, final TextInputEditText mobileField, final TextInputEditText firstNameField, final TextInputEditText lastNameField, final TextInputEditText pincodeField, final Dialog dialog) {
        this.parent = parent;
        this.mobileField = mobileField;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.pincodeField = pincodeField;
        this.dialog = dialog;
    }
}
