/*
 * Handles a tap by blanking the recharge ID and message fields and then dismissing the dialog.
 * CompliantDialogClickListener attaches it to the complaint dialog's cancel button.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

public final class ClearAndDismissClickListener implements View.OnClickListener {
    
    public final TextInputEditText rechargeIdInput;
    public final TextInputEditText messageInput;
    public final AlertDialog dialog;

    public ClearAndDismissClickListener(@NonNull TextInputEditText rechargeIdInput, 
                                 @NonNull TextInputEditText messageInput, 
                                 @NonNull AlertDialog dialog) {
        this.rechargeIdInput = rechargeIdInput;
        this.messageInput = messageInput;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        // Clearing comes before dismissing, so the fields are already empty if this same dialog
        // instance is shown again.
        rechargeIdInput.setText("");
        messageInput.setText("");
        dialog.dismiss();
    }
}
