/*
 * Resets the complaint report filters from a click inside a filter dialog. It marks noMoreRecords
 * false, empties the three stored filter strings and their matching input fields, and then closes
 * the dialog it was given.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class CompliantReportResetListener implements View.OnClickListener {
    public final CompliantReportActivity activity;
    public final AlertDialog dialog;

    public CompliantReportResetListener(CompliantReportActivity activity,AlertDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.noMoreRecords = Boolean.FALSE;
        this.activity.fromDateFilter = "";
        this.activity.toDateFilter = "";
        this.activity.userIdFilter = "";
        this.activity.fromDateInput.setText("");
        this.activity.toDateInput.setText("");
        this.activity.userIdInput.setText("");
        dialog.dismiss();
    }
}
