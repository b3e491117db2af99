/*
 * Clear button for the compliant report filter dialog. It resets the activity's stored filters and
 * their input fields to empty, sets noMoreRecords back to false, and closes the dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class CompliantReportClearListener
        implements View.OnClickListener {

    public final CompliantReportActivity activity;
    public final AlertDialog dialog;

    public CompliantReportClearListener(
            CompliantReportActivity activity,
            AlertDialog dialog
    ) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        activity.noMoreRecords = false;

        activity.fromDateFilter = "";
        activity.toDateFilter = "";
        activity.userIdFilter = "";

        // Both the stored filter strings and the visible fields are emptied, which keeps the two
        // in step.
        activity.fromDateInput.setText("");
        activity.toDateInput.setText("");
        activity.userIdInput.setText("");

        dialog.dismiss();
    }
}
