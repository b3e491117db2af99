package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

/**
 * Clears every transaction report filter and its input field, then closes the dialog. It does not
 * reload the report.
 */
public final class TransactionFilterResetListener implements View.OnClickListener {

    public final TransactionReportActivity activity;
    public final android.app.AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        // Clearing the filter flag and setting the TransactionReportActivity filters to empty strings
        activity.filterApplied = false;
        // Filters are reset to empty strings, not null, to match what the cleared inputs hold.
        activity.fromDateFilter = "";
        activity.toDateFilter = "";
        activity.userIdFilter = "";
        activity.fourthFilter = "";
        activity.fifthFilter = "";

        // Clearing the input fields of the filter form
        activity.fromDateInput.setText("");
        activity.toDateInput.setText("");
        activity.userIdInput.setText("");
        activity.fourthFilterInput.setText("");
        activity.fifthFilterInput.setText("");

        // Dismissing the AlertDialog that is displaying the filter form
        dialog.dismiss();
    }

    public TransactionFilterResetListener(TransactionReportActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

}
