/*
 * Click handler for a dialog's cancel button that empties the recharge ID and message fields and
 * then dismisses the dialog, so the dialog is left with blank fields once it closes.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class ClearFieldsClickListener implements View.OnClickListener {
    public final TextInputEditText rechargeIdInput;
    public final TextInputEditText messageInput;
    public final AlertDialog dialog;
    public ClearFieldsClickListener(TextInputEditText rechargeIdInput, TextInputEditText messageInput, AlertDialog dialog) {
        this.rechargeIdInput = rechargeIdInput;
        this.messageInput = messageInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        rechargeIdInput.setText("");
        messageInput.setText("");
        dialog.dismiss();
    }
}
