/*
 * Confirms a mobile recharge from the PIN dialog. It checks the PIN only when the PIN field is
 * visible, then sends the recharge through MobileRechargeActivity using the activity's inputs.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class PinConfirmClickListener implements View.OnClickListener {
    public final MobileRechargeResponseHandler2 responseHandler;
    public final AlertDialog dialog;

    @Override
    public final void onClick(final View view) {
        boolean flag = false;
        // An empty PIN blocks the request only while the PIN layout is visible. When it is hidden,
        // an empty PIN is sent as is.
        if (responseHandler.activity.pinLayout.getVisibility() == View.VISIBLE && responseHandler.activity.pinEditText.getText().toString().length() == 0) {
            responseHandler.activity.pinEditText.setError("Pin Required");
            flag = true;
        }
        if (!flag) {
            MobileRechargeActivity activity = responseHandler.activity;
            // Mobile number, operator code and circle code come from the response handler. Every
            // other value is read from the activity's input fields at click time. The request type
            // is fixed to RECHARGE and the dialog itself is passed along.
            MobileRechargeActivity.sendRechargeRequest(activity, responseHandler.mobileNumber, responseHandler.operatorCode, responseHandler.circleCode, activity.mobileNumberInput.getText().toString(), activity.amountInput.getText().toString(), activity.pinEditText.getText().toString(), activity.operatorInput.getText().toString(), activity.circleInput.getText().toString(), activity.customerNumberInput.getText().toString(), "RECHARGE", "", "", activity.operatorType, dialog);
            dialog.dismiss();
        }
    }

    public PinConfirmClickListener(final MobileRechargeResponseHandler2 responseHandler, final AlertDialog dialog) {
        this.responseHandler = responseHandler;
        this.dialog = dialog;
    }
}
