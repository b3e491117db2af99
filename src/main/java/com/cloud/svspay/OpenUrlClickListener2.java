package com.cloud.svspay;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens activity.appLink with ACTION_VIEW. If no app handles the URI, startActivity throws
 * ActivityNotFoundException.
 */
public final class OpenUrlClickListener2 implements DialogInterface.OnClickListener {
    public final AppSettingsListener owner;

    public OpenUrlClickListener2(AppSettingsListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppSettingsListener appSettingsListener = this.owner;

        // The link is read from the activity when the button is clicked, not when the listener is
        // built, so its current value is used.
        Uri uri = Uri.parse(appSettingsListener.activity.appLink);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        appSettingsListener.activity.startActivity(intent);
    }
}
