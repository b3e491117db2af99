package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

/**
 * Applies the date and user filters from the dialog and reloads the day report with them.
 */
public final class DayReportFilterListener implements View.OnClickListener {

    public final DayReportActivity activity;
    public final android.app.AlertDialog dialog;

    // Method is called when the user clicks on the report filter
    @Override
    public final void onClick(View view) {
        DayReportActivity fromDayActivity = activity; // Get the current activity

        try {
            // Paging state and the list are reset first, so the filtered results do not append to
            // rows from the previous query.
            fromDayActivity.noMoreRecords = false; // Assume there are more records to be displayed
            fromDayActivity.lastRecordId = "";
            fromDayActivity.reportItems.clear(); // Clear any existing report items in the list
            fromDayActivity.reportAdapter.refresh(); // Refresh the report adapter

            fromDayActivity.fromDateFilter = fromDayActivity.fromDateInput.getText().toString(); // Get the from date from the input field
            fromDayActivity.toDateFilter = fromDayActivity.toDateInput.getText().toString(); // Get the to date from the input field
            // The filters are kept on the activity, not only passed to the fetch, so they persist
            // after the dialog closes.
            fromDayActivity.userIdFilter = fromDayActivity.userIdInput.getText().toString(); // Get the user ID from the input field

            // Call the fetchDayReports method to retrieve the day reports with the specified filters
            fromDayActivity.fetchDayReports(fromDayActivity.userName, fromDayActivity.password, fromDayActivity.androidId, fromDayActivity.fromDateFilter, fromDayActivity.toDateFilter, fromDayActivity.userIdFilter, fromDayActivity.reportUrl);
            // Reached only when the fetch call returns without throwing. Otherwise the dialog
            // stays open and the toast below shows the message.
            dialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(fromDayActivity.context, e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }

    public DayReportFilterListener(DayReportActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
