/*
 * Click handler on the recharge report that opens the user-list picker through the activity's
 * result launcher. It does nothing when userType equals "Retailer", and the picker gets
 * "TOUSERLIST" under the "response" extra.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class RechargeReportToUserListListener implements View.OnClickListener {
    public final RechargeReportActivity activity;

    public RechargeReportToUserListListener(RechargeReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.userType.equals("Retailer")) {
            Intent intent = new Intent(activity.self, ToUserListActivity.class);
            intent.putExtra("response", "TOUSERLIST");
            activity.resultLauncher.launch(intent);
        }
    }
}
