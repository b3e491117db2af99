/*
 * Clears the notification report filter: it marks the filter as not applied, empties the stored
 * from and to dates and their input fields, then closes the filter dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class ResetTransferFormClickListener implements View.OnClickListener {
    public final NotificationReportActivity activity;
    public final AlertDialog dialog;

    public ResetTransferFormClickListener(NotificationReportActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        NotificationReportActivity self = this.activity;
        // The flag and stored dates are reset along with the visible fields, so the activity's
        // state and the form stay in step.
        self.isFilterApplied = false;
        self.fromDate = "";
        self.toDate = "";
        self.fromDateInput.setText("");
        self.toDateInput.setText("");

        dialog.dismiss();
    }
}
