package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

/**
 * Applies the date and user filters from the dialog and reloads the compliant report with them.
 */
public final class CompliantReportFilterListener implements View.OnClickListener {

    public final CompliantReportActivity activity; // Final instance variable for access to the activity
    public final android.app.AlertDialog dialog; // Final instance variable for access to dialog

    @Override
    public final void onClick(View view) {
        CompliantReportActivity thisActivity = activity; // Accessing the calling activity

        try {
            // Paging state and the current rows are cleared before the fetch, so old rows are not
            // kept alongside the filtered ones.
            thisActivity.noMoreRecords = false; // Setting the value for no more records to false
            thisActivity.lastRecordId = "";
            thisActivity.reportItems.clear(); // Clearing any previous report items
            thisActivity.reportAdapter.refresh(); // Refreshing the report adapter

            thisActivity.fromDateFilter = thisActivity.fromDateInput.getText().toString(); // Getting the value for from date filter
            thisActivity.toDateFilter = thisActivity.toDateInput.getText().toString(); // Getting the value for to date filter
            thisActivity.userIdFilter = thisActivity.userIdInput.getText().toString(); // Getting the value for user id filter

            // The filters are stored on the activity as well as passed in, so they stay available
            // after this dialog closes.
            thisActivity.fetchCompliantReports(thisActivity.userName, thisActivity.password, thisActivity.androidId, thisActivity.fromDateFilter, thisActivity.toDateFilter, thisActivity.userIdFilter, thisActivity.reportUrl);
            dialog.dismiss(); // Dismissing the dialog
        } catch (Exception e) {
            // If anything above throws, the dialog stays open and the message is shown as a toast.
            Toast.makeText(thisActivity.context, e.getMessage().toString(), Toast.LENGTH_LONG).show(); // Displaying any error messages
        }
    }

    // Constructor for the listener, taking in a reference to the activity and dialog instances
    public CompliantReportFilterListener(CompliantReportActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
