/*
 * On click, cancels the timer on the activity reached through the owning listener, then dismisses
 * the dialog this listener was built with.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class PendingRequestCancelListener implements View.OnClickListener {
    public final AddBalanceResponseListener2 owner;
    public final AlertDialog dialog;

    public PendingRequestCancelListener(AddBalanceResponseListener2 owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        owner.activity.timer.cancel();
        dialog.dismiss();
    }
}
