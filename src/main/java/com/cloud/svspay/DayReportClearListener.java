/*
 * Clear action for the day report filter dialog, doing the same steps as DayReportResetListener.
 * It drops the filterApplied flag, empties the three stored filters and their input fields, and
 * dismisses the dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DayReportClearListener implements View.OnClickListener {
    public final DayReportActivity activity;
    public final AlertDialog dialog;

    public DayReportClearListener(
            DayReportActivity activity,
            AlertDialog dialog
    ) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        activity.filterApplied = false;
        activity.fromDateFilter = "";
        activity.toDateFilter = "";
        activity.userIdFilter = "";

        // The inputs are emptied along with the stored strings, so the fields don't keep showing
        // filters that no longer apply.
        activity.fromDateInput.setText("");
        activity.toDateInput.setText("");
        activity.userIdInput.setText("");

        dialog.dismiss();
    }
}
