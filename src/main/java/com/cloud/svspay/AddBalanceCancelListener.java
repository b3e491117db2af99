/*
 * Handles the cancel button of the add-balance dialog by resetting the activity's amount field and
 * both option buttons, clearing any error shown on the amount, and then dismissing the dialog it
 * was built with.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class AddBalanceCancelListener implements View.OnClickListener {
    
    public final AddBalanceRequestActivity activity;
    public final AlertDialog dialog;

    public AddBalanceCancelListener(AddBalanceRequestActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.amountInput.setText("");
        activity.firstOptionButton.setChecked(true);
        activity.secondOptionButton.setChecked(true);
        activity.amountInput.setError(null);
        dialog.dismiss();
    }
}
