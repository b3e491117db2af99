/*
 * Apply button for the sales order report filter. It resets paging, empties the adapter's list,
 * copies the date and status inputs into the activity, reloads the report with them and closes the
 * dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

public final class ReportFilterClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final SalesOrderReportActivity activity;

    public ReportFilterClickListener(SalesOrderReportActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        try {
            this.activity.isLoadingMore = false;
            this.activity.lastRecordId = "";
            // Clearing the list and notifying the adapter first keeps rows from the previous
            // filter off screen.
            this.activity.orderItems.clear();
            this.activity.orderAdapter.notifyDataSetChanged();
            this.activity.fromDate = this.activity.fromDateInput.getText().toString();
            this.activity.toDate = this.activity.toDateInput.getText().toString();
            this.activity.statusFilter = this.activity.statusInput.getText().toString();
            this.activity.loadReport(this.activity.username, this.activity.password, this.activity.androidId, this.activity.fromDate, this.activity.toDate, this.activity.statusFilter, this.activity.reportUrl);
            this.dialog.dismiss();
        } catch (Exception e) {
            // If any step throws, the dialog stays open and the exception message appears as a
            // toast.
            Toast.makeText(this.activity.context, e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }
}
