/*
 * Checks the add-balance amount when submit is pressed and resets the activity's payment-tracking
 * state. On valid input it shows a confirmation dialog that the user can close only with its
 * buttons. The submit button passes the amount and wallet flag to ConfirmAddBalanceListener, and
 * the cancel button only dismisses the dialog. The activity owns every field read and written
 * here. This listener keeps only a reference to it, which ConfirmAddBalanceListener later reaches
 * through.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class AddBalanceSubmitListener implements View.OnClickListener {
    public final AddBalanceRequestActivity activity;

    public AddBalanceSubmitListener(AddBalanceRequestActivity addBalanceRequestActivity) {
        this.activity = addBalanceRequestActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddBalanceRequestActivity addBalanceRequestActivity = this.activity;
        String amount = addBalanceRequestActivity.amountEditText.getText().toString().trim();
        // Confirmation, transaction id and status-check count are reset on every press, even when
        // validation then fails, so the tracking from any earlier attempt is dropped.
        addBalanceRequestActivity.paymentConfirmed = false;
        int hasError = 0;
        addBalanceRequestActivity.transactionId = "";
        addBalanceRequestActivity.statusCheckCount = 0;
        // The wallet choice travels as the text "true" or "false" and later reaches
        // submitAddBalanceRequest as flagText.
        String dmrWallet = addBalanceRequestActivity.dmrWalletOption.isChecked() ? "true" : "false";
        if (amount.length() == 0) {
            addBalanceRequestActivity.amountEditText.setError("Amount Required");
            hasError = 1;
        } else {
            // Text that cannot be parsed becomes NaN, and every comparison with NaN is false, so
            // the range check below rejects it. With, say, min 10 and max 5000, "abc" fails, "10"
            // passes and "5000.01" fails.
            double parseDouble;
            try {
                parseDouble = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                parseDouble = Double.NaN;
            }
            // amount must lie within the allowed range
            if (!(addBalanceRequestActivity.minAmount <= parseDouble && addBalanceRequestActivity.maxAmount >= parseDouble)) {
                addBalanceRequestActivity.amountEditText.setError("Check Amount Range");
                hasError = 1;
            }
        }
        // hasError stays 0 only when the amount is present and lies within minAmount to maxAmount,
        // both ends included.
        if (hasError == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(addBalanceRequestActivity.context);
            View inflate = LayoutInflater.from(addBalanceRequestActivity.context).inflate(R.layout.confirmaddbalance, null);
            TextView textView = (TextView) inflate.findViewById(R.id.textView_ConfirmAddBalance_Message);
            // The message is styled with empty text first and filled in just below, depending on
            // the wallet option.
            StyleUtils.styleText(textView, "", addBalanceRequestActivity.messageTextColor, addBalanceRequestActivity.messageTextSize, addBalanceRequestActivity.messageTextStyle);
            if (addBalanceRequestActivity.dmrWalletOption.isChecked()) {
                // The amount is parsed again and shown with two decimals, so "150" displays as
                // ₹150.00. It already parsed during validation.
                textView.setText("Are you confirm to add amount of ₹" + String.format("%.2f", Double.valueOf(Double.parseDouble(amount))) + " in your DMR Wallet?");
            } else {
                textView.setText("Are you confirm to add amount of ₹" + String.format("%.2f", Double.valueOf(Double.parseDouble(amount))) + " in your Main Wallet?");
            }
            MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.materialButton_ConfirmAddBalance_Submit);
            StyleUtils.styleButton(materialButton, addBalanceRequestActivity.submitButtonColor, addBalanceRequestActivity.submitButtonTextColor, addBalanceRequestActivity.submitButtonTextSize, addBalanceRequestActivity.submitButtonRadius, addBalanceRequestActivity.submitButtonStroke);
            MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(R.id.materialButton_ConfirmAddBalance_Cancel);
            StyleUtils.styleButton(materialButton2, addBalanceRequestActivity.cancelButtonColor, addBalanceRequestActivity.cancelButtonTextColor, addBalanceRequestActivity.cancelButtonTextSize, addBalanceRequestActivity.cancelButtonRadius, addBalanceRequestActivity.cancelButtonStroke);
            builder.setView(inflate);
            // Back presses and outside taps cannot close the dialog; only the two buttons below
            // can.
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // Both listeners capture the dialog so that each can dismiss it.
            materialButton.setOnClickListener(new ConfirmAddBalanceListener(this, amount, dmrWallet, dialog));
            materialButton2.setOnClickListener(new DismissDialogListener(dialog));
            return;
        }
        // Reached only after a validation failure; this general message replaces the specific
        // error set above.
        addBalanceRequestActivity.amountEditText.setError("Check Amount Field");
    }
}
