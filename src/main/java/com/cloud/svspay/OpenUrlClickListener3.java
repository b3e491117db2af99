/*
 * When the dialog button is clicked, parses the owning listener's activity field headerColor as a
 * URI and starts an ACTION_VIEW intent for it. The intent goes to whatever app handles that URI.
 */
package com.cloud.svspay;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenUrlClickListener3 implements DialogInterface.OnClickListener {
    public final RegisterResponseListener owner;

    public OpenUrlClickListener3(RegisterResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse(owner.activity.headerColor);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        owner.activity.startActivity(intent);
    }
}
