/*
 * Resets the payment-request report filters from a dialog button and then dismisses that dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class PaymentRequestResetListener implements View.OnClickListener {
    
    public final PaymentRequestReportActivity activity;
    public final AlertDialog dialog;

    public PaymentRequestResetListener(PaymentRequestReportActivity activity, AlertDialog dialog) {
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

        // The inputs are written from the fields that were just set to empty, so they end up blank
        // and match the stored values, giving the same outcome as PaymentRequestClearListener.
        activity.mobileNumberInput.setText(activity.mobileNumber);
        activity.beneficiaryNameInput.setText(activity.beneficiaryName);
        activity.accountNumberInput.setText(activity.accountNumber);
        activity.ifscCodeInput.setText(activity.ifscCode);
        dialog.dismiss();
    }
}
