/*
 * Checks the money-transfer form when the beneficiary lookup button is pressed and, if every field
 * passes, asks the user to confirm before the name is fetched. Every check runs, so each bad field
 * shows its own error at once. The confirmed values are captured into BeneficiaryConfirmListener,
 * which sends the request.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class BeneficiaryLookupClickListener implements View.OnClickListener {
    public final MoneyTransferActivity activity;

    public BeneficiaryLookupClickListener(MoneyTransferActivity moneyTransferActivity) {
        this.activity = moneyTransferActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoneyTransferActivity moneyTransferActivity = this.activity;
        String mobileNumber = moneyTransferActivity.mobileInput.getText().toString().trim();
        String accountNumber = moneyTransferActivity.accountInput.getText().toString().trim();
        String confirmAccountNumber = moneyTransferActivity.confirmAccountInput.getText().toString().trim();
        String bankName = moneyTransferActivity.bankNameInput.getText().toString().trim();
        String ifsc = moneyTransferActivity.ifscInput.getText().toString().trim();
        int hasError = 0;
        // The length-10 test already covers the empty case. Any number that is not exactly ten
        // characters, such as nine digits, is flagged, and digits are not checked.
        if (mobileNumber.length() == 0 || mobileNumber.length() != 10) {
            moneyTransferActivity.mobileInput.setError("Remitter Mobile Number Required");
            hasError = 1;
        }
        if (accountNumber.length() == 0) {
            moneyTransferActivity.accountInput.setError("Account Number Required");
            hasError = 1;
        }
        if (confirmAccountNumber.length() == 0) {
            moneyTransferActivity.confirmAccountInput.setError("Confirm Account Number Required");
            hasError = 1;
        }
        // This also runs when both fields are empty; two empty strings are equal, so the
        // blank-field errors above stay.
        if (!accountNumber.equals(confirmAccountNumber)) {
            moneyTransferActivity.confirmAccountInput.setError("Account & Confirm Account Number Not Same");
            hasError = 1;
        }
        if (bankName.length() == 0) {
            moneyTransferActivity.bankNameInput.setError("Bank Name Required");
            hasError = 1;
        }
        if (ifsc.length() == 0) {
            moneyTransferActivity.ifscInput.setError("IFSC Required");
            hasError = 1;
        }
        // hasError stays 0 only if all six checks pass; otherwise nothing is sent and the field
        // errors stay visible.
        if (hasError == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(moneyTransferActivity.context);
            builder.setTitle("Confirm");
            builder.setMessage("Do you want to get beneficiary name to verify account?");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new BeneficiaryConfirmListener(this, bankName, accountNumber, mobileNumber, ifsc));
            // Cancel closes the dialog without sending any request.
            builder.setNegativeButton("CANCEL", new CancelDialogListener());
            builder.create().show();
        }
    }
}
