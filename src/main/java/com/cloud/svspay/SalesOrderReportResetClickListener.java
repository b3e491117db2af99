/*
 * Resets the sales order report filter and closes the dialog. It clears the activity's applied
 * flag, from and to dates and status, and empties the three matching text fields so the screen
 * agrees with the cleared state.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class SalesOrderReportResetClickListener implements View.OnClickListener {
    public final SalesOrderReportActivity activity;
    public final AlertDialog dialog;

    public SalesOrderReportResetClickListener(SalesOrderReportActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.filterApplied = false;
        activity.filterFromDate = "";
        activity.filterToDate = "";
        activity.filterStatus = "";
        activity.fromDateText.setText("");
        activity.toDateText.setText("");
        activity.statusText.setText("");
        dialog.dismiss();
    }
}
