/*
 * Opens ToUserListActivity through the activity's result launcher, passing "TOUSERLIST" under
 * "response". When the user type is exactly "Retailer", the tap does nothing.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

public final class ToUserListClickListener implements View.OnClickListener {

    public final PaymentRequestReportActivity activity;

    public ToUserListClickListener(final PaymentRequestReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull final View v) {
        final PaymentRequestReportActivity thisActivity = this.activity;
        // equals is case-sensitive, so a user type of "retailer" would still open the list.
        if (!thisActivity.userType.equals("Retailer")) {
            final Intent intent = new Intent(thisActivity.self, ToUserListActivity.class);
            intent.putExtra("response", "TOUSERLIST");
            thisActivity.toUserListLauncher.launch(intent);
        }
    }
}
