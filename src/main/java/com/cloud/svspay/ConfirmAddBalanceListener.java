/*
 * Handles the confirm button of the add-balance dialog. It submits a payment-gateway add-balance
 * request through the activity, then clears the amount field and closes the dialog. The amount and
 * wallet flag arrive already validated from AddBalanceSubmitListener.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmAddBalanceListener implements View.OnClickListener {
    public final AddBalanceSubmitListener submitListener;
    public final String amountText;
    public final String flagText;
    public final AlertDialog dialog;

    public ConfirmAddBalanceListener(AddBalanceSubmitListener addBalanceSubmitListener, String amountText, String flagText, AlertDialog alertDialog) {
        this.submitListener = addBalanceSubmitListener;
        this.amountText = amountText;
        this.flagText = flagText;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddBalanceSubmitListener addBalanceSubmitListener = this.submitListener;
        boolean upiChecked = addBalanceSubmitListener.activity.upiOption.isChecked();
        AddBalanceRequestActivity addBalanceRequestActivity = addBalanceSubmitListener.activity;
        String paymentMode;
        // The payment mode depends only on the UPI option: checked sends "UPI", and anything else
        // sends "UPI QRCODE".
        if (upiChecked) {
            paymentMode = "UPI";
        } else {
            paymentMode = "UPI QRCODE";
        }
        // transactionId is sent as the activity holds it now; AddBalanceSubmitListener empties it
        // on each submit press.
        addBalanceRequestActivity.submitAddBalanceRequest(addBalanceRequestActivity.username, addBalanceRequestActivity.password,
                addBalanceRequestActivity.androidId, addBalanceRequestActivity.transactionId, "PAYMENT GATEWAY", this.amountText,
                this.flagText, "PGUPI", paymentMode, addBalanceRequestActivity.requestUrl);
        // The field is cleared and its error removed as soon as the request is issued, without
        // waiting for its result.
        addBalanceRequestActivity.amountEditText.setText("");
        addBalanceRequestActivity.amountEditText.setError(null);
        this.dialog.dismiss();
    }
}
