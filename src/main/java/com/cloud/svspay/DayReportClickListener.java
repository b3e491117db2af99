/*
 * Click handler for a day-report control that opens the user list screen through the activity's
 * launcher, but only for users whose type is not "Retailer".
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class DayReportClickListener implements View.OnClickListener {
    public final DayReportActivity activity;

    public DayReportClickListener(DayReportActivity dayReportActivity) {
        this.activity = dayReportActivity;
    }

    @Override
    public final void onClick(View view) {
        DayReportActivity dayReportActivity = this.activity;
        // Retailers get no action, and the check is exact and case-sensitive.
        if (!dayReportActivity.userType.equals("Retailer")) {
            Intent intent = new Intent(dayReportActivity.context, ToUserListActivity.class);
            intent.putExtra("response", "TOUSERLIST");
            dayReportActivity.launcher.launch(intent);
        }
    }
}
