/*
 * Clears the payment-request report filters. It turns resetFlag off, empties the stored mobile
 * number, beneficiary name, account number and IFSC code, blanks their four input fields, and then
 * dismisses the dialog it was built with.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class PaymentRequestClearListener implements View.OnClickListener {
    
    public final PaymentRequestReportActivity activity;
    public final AlertDialog dialog;

    public PaymentRequestClearListener(PaymentRequestReportActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.resetFlag = false;
        activity.mobileNumber = "";
        activity.beneficiaryName = "";
        activity.accountNumber = "";
        activity.ifscCode = "";

        activity.mobileNumberInput.setText("");
        activity.beneficiaryNameInput.setText("");
        activity.accountNumberInput.setText("");
        activity.ifscCodeInput.setText("");
        dialog.dismiss();
    }
}
