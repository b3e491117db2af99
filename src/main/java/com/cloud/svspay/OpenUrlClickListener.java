/*
 * Dialog button handler from the login flow. It builds a URI from the activity's themeColor value
 * and starts an ACTION_VIEW intent with it, so the system picks an app to open it.
 */
package com.cloud.svspay;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenUrlClickListener implements DialogInterface.OnClickListener {

    public final LoginResponseHandler holder;

    public OpenUrlClickListener(LoginResponseHandler holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse(
                holder.activity.themeColor);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        holder.activity.startActivity(intent);
    }
}
