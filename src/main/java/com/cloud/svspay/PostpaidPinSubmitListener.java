/*
 * Submits a postpaid recharge from a confirmation dialog. If the activity's extra input is shown
 * and empty, it marks that input with a Pin Required error and sends nothing. Otherwise it passes
 * to PostpaidRechargeActivity.sendRechargeRequest the handler's stored numbers and operator, text
 * read from the activity's views, the three strings from construction and the recharge URL, then
 * dismisses the dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class PostpaidPinSubmitListener implements View.OnClickListener {
    public final PostpaidRechargeResponseHandler parent;
    public final String operatorCode;
    public final String circleCode;
    public final String rechargeAmount;
    public final AlertDialog dialog;

    public PostpaidPinSubmitListener(PostpaidRechargeResponseHandler parent, String operatorCode, String circleCode, String rechargeAmount, AlertDialog dialog) {
        this.parent = parent;
        this.operatorCode = operatorCode;
        this.circleCode = circleCode;
        this.rechargeAmount = rechargeAmount;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        boolean extraError = false;
        // A hidden layout means no PIN is needed, so an empty field passes; only a visible, empty
        // one blocks. The length is not trimmed, so spaces count as input.
        if (parent.activity.extraInputLayout.getVisibility() == View.VISIBLE && parent.activity.extraInput.getText().toString().length() == 0) {
            extraError = true;
            parent.activity.extraInput.setError("Pin Required");
        }
        if (!extraError) {
            PostpaidRechargeActivity activity = parent.activity;
            // The argument order is fixed by sendRechargeRequest. The sixth argument is the
            // literal request type RECHARGE, and two empty strings come just before the URL.
            PostpaidRechargeActivity.sendRechargeRequest(
                    activity,
                    parent.mobileNumber,
                    parent.operatorId,
                    parent.customerMobile,
                    activity.subtitleView.getText().toString(),
                    "RECHARGE",
                    activity.titleView.getText().toString(),
                    activity.transactionView.getText().toString(),
                    activity.extraInput.getText().toString(),
                    activity.hintView.getText().toString(),
                    activity.errorView.getText().toString(),
                    activity.amountView.getText().toString(),
                    activity.dateView.getText().toString(),
                    activity.statusView.getText().toString(),
                    activity.balanceView.getText().toString(),
                    operatorCode,
                    circleCode,
                    rechargeAmount,
                    "",
                    "",
                    PostpaidRechargeActivity.rechargeUrl
            );
            // The dialog is dismissed only after the request has been handed off. After a
            // validation error it stays open so a PIN can be entered.
            dialog.dismiss();
        }
    }
}
