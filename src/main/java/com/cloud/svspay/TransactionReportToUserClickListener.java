/*
 * Opens the user picker for the transaction report through the activity's toUserListLauncher,
 * passing the extra response "TOUSERLIST". The chosen user is delivered to the callback registered
 * with that launcher.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class TransactionReportToUserClickListener implements View.OnClickListener {
    public final TransactionReportActivity activity;

    public TransactionReportToUserClickListener(TransactionReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Retailers cannot pick another user
        if (!activity.userType.equals("Retailer")) {
            Intent intent = new Intent(activity.context, ToUserListActivity.class);
            intent.putExtra("response", "TOUSERLIST");
            activity.toUserListLauncher.launch(intent);
        }
    }
}
