/*
 * Opens the recipient list screen for payment reports, except when the current user type is
 * Retailer.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class ToUserListClickListener2 implements View.OnClickListener {
    public final PaymentReportActivity activity;

    @Override
    public final void onClick(final View view) {
        // The match is exact and case-sensitive, so only the string "Retailer" blocks the launch.
        if (!activity.userType.equals("Retailer")) {
            final Intent intent = new Intent(activity.self, ToUserListActivity.class);
            intent.putExtra("response", "TOUSERLIST");
            // The screen is launched through the activity's result launcher, so its result returns
            // to that launcher's callback.
            activity.toUserListLauncher.launch(intent);
        }
    }

    public ToUserListClickListener2(final PaymentReportActivity activity) {
        this.activity = activity;
    }
}
