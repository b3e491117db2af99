/*
 * Button handler that dismisses the profile dialog and then finishes ProfileActivity, so closing
 * the dialog also leaves the screen.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class ProfileDismissListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final AlertDialog dialog;

    public ProfileDismissListener(ProfileActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
