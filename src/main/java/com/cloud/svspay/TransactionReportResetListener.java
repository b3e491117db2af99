/*
 * Empties all five stored filter values and their five inputs together and clears isFiltered,
 * keeping the saved state in step with what the dialog shows. Nothing reloads here; the click ends
 * by dismissing the dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

// Reset the transaction-report filter dialog: clear saved filters and their inputs, then dismiss.
public final class TransactionReportResetListener implements View.OnClickListener {
    public final TransactionReportActivity activity;
    public final AlertDialog dialog;

    public TransactionReportResetListener(TransactionReportActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.isFiltered = false;
        activity.firstFilterValue = "";
        activity.secondFilterValue = "";
        activity.thirdFilterValue = "";
        activity.fourthFilterValue = "";
        activity.fifthFilterValue = "";
        activity.firstFilterInput.setText("");
        activity.secondFilterInput.setText("");
        activity.thirdFilterInput.setText("");
        activity.fourthFilterInput.setText("");
        activity.fifthFilterInput.setText("");
        dialog.dismiss();
    }
}
