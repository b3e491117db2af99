/*
 * Click handler on the complaint report that opens the user-list picker through the activity's
 * result launcher. It does nothing when apiKey equals "Retailer", and the picker is sent
 * "TOUSERLIST" under the "response" extra.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class CompliantReportToUserListListener
        implements View.OnClickListener {
    public final CompliantReportActivity activity;

    public CompliantReportToUserListListener(CompliantReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!this.activity.apiKey.equals("Retailer")) {
            Intent intent = new Intent(activity.self, ToUserListActivity.class);
            intent.putExtra("response", "TOUSERLIST");
            activity.resultLauncher.launch(intent);
        }
    }
}
