/*
 * Dialog button handler held by MainLoginResponseListener. It parses the login activity's
 * primaryColor string as a URI and starts an ACTION_VIEW intent for it.
 */
package com.cloud.svspay;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class VersionUpdateClickListener
        implements DialogInterface.OnClickListener {

    public final MainLoginResponseListener owner;

    public VersionUpdateClickListener(MainLoginResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Uri uri =
                Uri.parse(
                        owner.activity.primaryColor
                );

        Intent intent =
                new Intent(
                        Intent.ACTION_VIEW,
                        uri
                );

        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException,
        // and nothing here catches it.
        owner.activity.startActivity(intent);
    }
}
