/*
 * Confirm-button handler for the electricity payment dialog. It requires a PIN when the PIN field
 * is showing, then sends the recharge request and closes the dialog. The request carries the
 * form's current values, the holder's three leading values, and the customer id, provider code and
 * bill amount captured when the dialog was built.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class ElectricityPinClickListener implements View.OnClickListener {
    public final ElectricityRechargeCallback holder;
    public final String customerId;
    public final String providerCode;
    public final String billAmount;
    public final AlertDialog dialog;

    public ElectricityPinClickListener(ElectricityRechargeCallback holder, String customerId, String providerCode, String billAmount, AlertDialog dialog) {
        this.holder = holder;
        this.customerId = customerId;
        this.providerCode = providerCode;
        this.billAmount = billAmount;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        boolean isValid;

        // The input is valid unless the PIN layout is visible and the PIN field is empty, and a
        // hidden layout skips the check. For example, a visible layout with an empty field sets
        // the error and sends nothing.
        isValid = !(holder.activity.pinLayout.getVisibility() == View.VISIBLE && holder.activity.pinInput.getText().toString().length() == 0);

        if (!isValid) {
            holder.activity.pinInput.setError("Pin Required");
        }

        if (isValid) {
            ElectricityRechargeActivity.sendRechargeRequest(holder.activity,
                    holder.firstValue, holder.secondValue, holder.thirdValue,
                    holder.activity.consumerNumberInput.getText().toString(),
                    "RECHARGE",
                    holder.activity.emailInput.getText().toString(),
                    holder.activity.billerInput.getText().toString(),
                    holder.activity.pinInput.getText().toString(),
                    holder.activity.remarkInput.getText().toString(),
                    holder.activity.extraInput1.getText().toString(),
                    holder.activity.extraInput2.getText().toString(),
                    holder.activity.extraInput3.getText().toString(),
                    holder.activity.extraInput4.getText().toString(),
                    holder.activity.extraInput5.getText().toString(),
                    customerId, providerCode, billAmount, "",
                    "", ElectricityRechargeActivity.rechargeUrl);
            // The dialog is dismissed only after a send, so a missing PIN keeps it open for
            // correction.
            dialog.dismiss();
        }
    }
}
