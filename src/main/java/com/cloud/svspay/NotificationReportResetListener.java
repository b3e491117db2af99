/*
 * Empties both the stored filter strings and the visible inputs and clears isFiltered, so saved
 * state and screen agree. No report reload happens here; the click only closes the dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

// Reset the notification-report filter dialog: clear saved filters and their inputs, then dismiss.
public final class NotificationReportResetListener implements View.OnClickListener {
    public final NotificationReportActivity activity;
    public final AlertDialog dialog;

    public NotificationReportResetListener(NotificationReportActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.isFiltered = false;
        activity.firstFilterValue = "";
        activity.secondFilterValue = "";
        activity.firstFilterInput.setText("");
        activity.secondFilterInput.setText("");
        dialog.dismiss();
    }
}
