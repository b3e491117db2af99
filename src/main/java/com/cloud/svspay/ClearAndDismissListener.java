/*
 * Cancel handler for a two-field dialog: empties the recharge-id and message inputs and then
 * dismisses the dialog, so any typed text is wiped as it closes.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class ClearAndDismissListener implements View.OnClickListener {
    public final TextInputEditText rechargeIdInput;
    public final TextInputEditText messageInput;
    public final AlertDialog dialog;

    public ClearAndDismissListener(TextInputEditText rechargeIdInput, TextInputEditText messageInput, AlertDialog dialog) {
        this.rechargeIdInput = rechargeIdInput;
        this.messageInput = messageInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both fields are cleared before the dialog is dismissed.
        rechargeIdInput.setText("");
        messageInput.setText("");
        dialog.dismiss();
    }
}
