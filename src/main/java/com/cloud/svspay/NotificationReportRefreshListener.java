/*
 * Click handler for the notification report's date filter dialog. It resets the paging fields,
 * empties the shown list and reads the from and to dates from the inputs. It then calls
 * loadNotifications with an empty last id and dismisses the dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

public final class NotificationReportRefreshListener
        implements View.OnClickListener {
    public final NotificationReportActivity activity;
    public final AlertDialog dialog;

    public NotificationReportRefreshListener(NotificationReportActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.allLoaded = Boolean.FALSE;
            activity.lastId = "";
            activity.notificationList.clear();
            // The adapter is notified right after clear() so the RecyclerView stops showing the
            // old rows before the reload.
            activity.notificationAdapter.notifyDataSetChanged();
            activity.fromDate = activity.fromDateInput.getText().toString();
            activity.toDate = activity.toDateInput.getText().toString();
            activity.loadNotifications(activity.userId, activity.token, activity.deviceId, activity.fromDate, activity.toDate, "", activity.reportUrl);
            // The dialog closes only if the reload call returns without throwing; otherwise a
            // toast shows and the dialog stays open.
            dialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(activity.self, e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }
}
