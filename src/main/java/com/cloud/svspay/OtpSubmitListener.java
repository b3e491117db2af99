/*
 * Submit button of the money-transfer OTP dialog. It refuses an empty OTP. Otherwise it resubmits
 * the transfer through MoneyTransferActivity.submitTransfer, using the user id, token, device id
 * and mobile number held by MoneyTransferResponseListener2, together with the typed OTP and this
 * listener's own token. It then closes the dialog.
 */
package com.cloud.svspay;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class OtpSubmitListener
        implements View.OnClickListener {

    public final MoneyTransferResponseListener2 holder;
    public final TextInputEditText otpInput;
    public final String token;
    public final Dialog dialog;

    public OtpSubmitListener(
            MoneyTransferResponseListener2 holder,
            TextInputEditText otpInput,
            String token,
            Dialog dialog
    ) {
        this.holder = holder;
        this.otpInput = otpInput;
        this.token = token;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        boolean error = false;

        // Only emptiness is checked, so any non-empty text of any length is sent.
        if (otpInput.getText().toString().length() == 0) {

            otpInput.setError("OTP Required");
            error = true;
        }

        if (!error) {

            MoneyTransferActivity activity =
                    holder.activity;

            // Two tokens are passed: holder.token and the token captured by this listener. The
            // three middle strings are sent empty on this step. transferType is read from a static
            // field at click time, so its current value is used.
            MoneyTransferActivity.submitTransfer(
                    activity,
                    holder.userId,
                    holder.token,
                    holder.androidId,
                    holder.mobileNumber,
                    "",
                    "",
                    "",
                    otpInput.getText().toString(),
                    token,
                    MoneyTransferActivity.transferType
            );

            dialog.dismiss();
        }
    }
}
