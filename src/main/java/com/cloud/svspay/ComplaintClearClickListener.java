/*
 * Cancel-button handler for the complaint dialog. It empties the recharge-ID and message fields,
 * then dismisses the dialog, so nothing typed stays in those inputs once it closes.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class ComplaintClearClickListener implements View.OnClickListener {
    public final TextInputEditText idInput;
    public final TextInputEditText messageInput;
    public final AlertDialog dialog;

    public ComplaintClearClickListener(TextInputEditText idInput, TextInputEditText messageInput, AlertDialog dialog) {
        this.idInput = idInput;
        this.messageInput = messageInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        idInput.setText("");
        messageInput.setText("");
        dialog.dismiss();
    }
}
