/*
 * Click handler on the sales order report screen. It opens the to-user list so a user can be
 * picked, except when the current user type is Retailer.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class SalesOrderRetailerClickListener implements View.OnClickListener {

    public final SalesOrderReportActivity activity;

    public SalesOrderRetailerClickListener(SalesOrderReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The comparison uses equals, so it is case-sensitive and only the exact text Retailer
        // suppresses the click.
        if (!activity.userType.equals("Retailer")) {
            Intent intent = new Intent(activity.self, ToUserListActivity.class);
            intent.putExtra("response", "TOUSERLIST");
            // The intent is launched through the screen's launcher so a result can be delivered
            // back to that screen.
            activity.toUserListLauncher.launch(intent);
        }
    }
}
