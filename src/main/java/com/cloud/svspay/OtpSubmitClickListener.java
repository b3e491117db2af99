/*
 * Submits the OTP step of login. It reads the OTP field on LoginActivity and, if the field is not
 * empty, calls LoginActivity.startLogin with the mobile number, device ID and MPIN kept in the
 * LoginResponseHandler, plus the OTP and the registration URL.
 */
package com.cloud.svspay;

import android.view.View;

import androidx.annotation.NonNull;

public final class OtpSubmitClickListener implements View.OnClickListener {

    public final LoginResponseHandler state;

    public OtpSubmitClickListener(@NonNull LoginResponseHandler state) {
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        final LoginResponseHandler state = this.state;
        boolean hasError = false;
        // The length is taken untrimmed, so only a truly empty field sets the error and whitespace
        // counts as input.
        final int otpLength = state.activity.extraInput.getText().toString().length();
        final LoginActivity thisActivity = state.activity;
        if (otpLength == 0) {
            thisActivity.extraInput.setError("OTP Required");
            hasError = true;
        }
        if (!hasError) {
            LoginActivity.startLogin(
                    thisActivity,
                    state.mobileNumber,
                    state.deviceId,
                    state.mpin,
                    thisActivity.extraInput.getText().toString(),
                    thisActivity.registrationUrl
            );
        }
    }
}
