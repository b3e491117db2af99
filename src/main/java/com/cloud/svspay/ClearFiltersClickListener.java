/*
 * Resets every payment report filter, both the stored values and their input fields, and closes
 * the filter dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class ClearFiltersClickListener implements View.OnClickListener {

    public final PaymentReportActivity activity;
    public final AlertDialog dialog;

    public ClearFiltersClickListener(PaymentReportActivity activity,
                                        AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
                    // Stored values and visible fields are cleared together so they stay in step.
                    // Nothing here reloads or refilters the report.
                    activity.filtersActive = false;
                    activity.filterDate = "";
                    activity.filterFromUser = "";
                    activity.filterToUser = "";
                    activity.filterStatus = "";
                    activity.filterReference = "";
                    activity.filterDateView.setText("");
                    activity.filterFromUserView.setText("");
                    activity.filterToUserView.setText("");
                    activity.filterStatusView.setText("");
                    activity.filterReferenceView.setText("");
                    dialog.dismiss();
    }
}
