/*
 * Handles the confirm button of a broadband recharge dialog. When the pin input is visible it must
 * be filled in. The text of the activity's labels, the pin and the operator, circle and service
 * codes given at construction then go to BroadbandRechargeActivity.sendRechargeRequest, and the
 * dialog is closed.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class BroadbandRechargeConfirmClickListener implements View.OnClickListener {
    public final BroadbandRechargeCallback owner;
    public final String operatorCode;
    public final String circleCode;
    public final String serviceId;
    public final AlertDialog dialog;

    public BroadbandRechargeConfirmClickListener(BroadbandRechargeCallback owner, String operatorCode, String circleCode, String serviceId, AlertDialog dialog) {
        this.owner = owner;
        this.operatorCode = operatorCode;
        this.circleCode = circleCode;
        this.serviceId = serviceId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // When the pin is missing, the error is shown on the field and the dialog stays open, so
        // the user can type it without reopening anything.
        boolean error = false;
        // The pin is only required while its input is shown
        if (owner.activity.pinLayout.getVisibility() == View.VISIBLE && owner.activity.pinEditText.getText().toString().length() == 0) {
            owner.activity.pinEditText.setError("Pin Required");
            error = true;
        }
        if (!error) {
            // Apart from the fixed "RECHARGE" type, the three codes, two empty strings and the
            // URL, every argument is read from the activity's views at click time, so the request
            // carries what the screen shows now.
            BroadbandRechargeActivity.sendRechargeRequest(owner.activity, owner.statusText, owner.statusCode, owner.payload, owner.activity.statusLabel.getText().toString(), "RECHARGE", owner.activity.balanceTypeLabel.getText().toString(), owner.activity.transactionIdLabel.getText().toString(), owner.activity.errorLabel.getText().toString(), owner.activity.pinEditText.getText().toString(), owner.activity.userBalanceLabel.getText().toString(), owner.activity.sTimeLabel.getText().toString(), owner.activity.balanceTypeValueLabel.getText().toString(), owner.activity.transactionIdValueLabel.getText().toString(), owner.activity.amountValueLabel.getText().toString(), owner.activity.field3Label.getText().toString(), operatorCode, circleCode, serviceId, "", "", BroadbandRechargeActivity.rechargeUrl);
            dialog.dismiss();
        }
    }
}
