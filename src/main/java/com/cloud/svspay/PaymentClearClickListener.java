/*
 * Dialog button handler for PaymentActivity. It closes the dialog and, unless noClear is set,
 * first empties the amount, remarks, beneficiary, bank and search fields and unticks the confirm
 * box.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class PaymentClearClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final boolean noClear;
    public final PaymentActivity activity;

    public PaymentClearClickListener(PaymentActivity activity, boolean noClear, AlertDialog dialog) {
        this.activity = activity;
        this.noClear = noClear;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // With noClear true, only the dialog closes and every typed value stays.
        if (!this.noClear) {
            this.activity.amountInput.setText("");
            this.activity.remarksInput.setText("");
            this.activity.confirmCheckBox.setChecked(false);
            this.activity.nameInput.setText("");
            this.activity.mobileInput.setText("");
            this.activity.accountInput.setText("");
            this.activity.ifscInput.setText("");
            this.activity.bankInput.setText("");
            this.activity.branchInput.setText("");
            this.activity.searchInput.setText("");
        }
        this.dialog.dismiss();
    }
}
