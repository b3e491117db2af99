/*
 * Confirm-button handler for a money transfer. It requires a PIN only when the activity's PIN row
 * is visible. It then calls sendTransfer with the beneficiary details held by the response handler
 * and the values currently typed into the activity's inputs, and closes the dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class MoneyTransferConfirmClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MoneyTransferResponseHandler holder;

    public MoneyTransferConfirmClickListener(MoneyTransferResponseHandler holder, AlertDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        boolean error = false;
        // An empty PIN blocks the transfer and keeps the dialog open with an error; a hidden PIN
        // row skips this check and sends whatever the input holds.
        if (this.holder.activity.pinLayout.getVisibility() == View.VISIBLE && this.holder.activity.pinInput.getText().toString().length() == 0) {
            this.holder.activity.pinInput.setError("Pin Required");
            error = true;
        }
        if (!error) {
            MoneyTransferActivity.sendTransfer(this.holder.activity, this.holder.mobileNumber, this.holder.accountNumber, this.holder.bankName, this.holder.ifscCode, this.holder.activity.mobileInput.getText().toString(), this.holder.activity.nameInput.getText().toString(), this.holder.activity.accountInput.getText().toString(), this.holder.activity.transferMode, this.holder.activity.amountInput.getText().toString(), this.holder.activity.ifscInput.getText().toString(), this.holder.activity.remarksInput.getText().toString(), this.holder.activity.pinInput.getText().toString(), this.holder.beneficiaryName, "RECHARGE", "", "", MoneyTransferActivity.transferEndpoint, this.dialog);
            this.dialog.dismiss();
        }
    }
}
