package com.cloud.svspay;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Checks the OTP field and passes the code, together with the transfer details held by the
 * response listener, to verifyOtp.
 */
public final class OtpConfirmListener implements View.OnClickListener {

    public final MoneyTransferResponseListener3 holder; // holds the instance of MoneyTransferResponseListener3
    public final TextInputEditText otpField; // holds the instance of TextInputEditText for OTP input
    public final String mobileNumber; // holds the mobile number passed on to verifyOtp
    public final Dialog dialog; // holds the instance of Dialog that is displayed to user

    public OtpConfirmListener(MoneyTransferResponseListener3 holder, TextInputEditText otpField, String mobileNumber, Dialog dialog) {
        this.holder = holder;
        this.otpField = otpField;
        this.mobileNumber = mobileNumber;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Initialize variable to track if there is any error in OTP input
        boolean cancel = false;

        // Check if OTP input is empty and set error message if it is
        if (otpField.getText().toString().length()==0) {
            // Only an empty field is rejected. Whitespace or a wrong length still goes on to
            // verifyOtp.
            otpField.setError("OTP Required");
            cancel = true;
        }

        // If there is no error in OTP input, proceed to verify OTP
        if (!cancel) {
            // otpRequestType is read at click time, not when this listener is built. The dialog
            // closes right after this call returns, not after the verification reply. On empty
            // input it stays open and shows the error.
            MoneyTransferActivity.verifyOtp(
                    holder.activity,
                    holder.remitterMobile,
                    holder.beneficiaryId,
                    holder.beneficiaryName,
                    holder.beneficiaryIndex,
                    holder.referenceNumber,
                    holder.otpReference,
                    otpField.getText().toString(),
                    mobileNumber,
                    MoneyTransferActivity.otpRequestType
            );
            // Dismiss the dialog after verifying OTP
            dialog.dismiss();
        }
    }
}
