/*
 * Clears the recharge ID and message inputs of a compliant dialog and then dismisses that dialog.
 * The three views are fixed at construction, so one instance serves one dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class CompliantClearClickListener implements View.OnClickListener {
    public final TextInputEditText rechargeIdInput;
    public final TextInputEditText messageInput;
    public final AlertDialog dialog;

    public CompliantClearClickListener(TextInputEditText rechargeIdInput, TextInputEditText messageInput, AlertDialog dialog) {
        this.rechargeIdInput = rechargeIdInput;
        this.messageInput = messageInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.rechargeIdInput.setText("");
        this.messageInput.setText("");
        this.dialog.dismiss();
    }
}
