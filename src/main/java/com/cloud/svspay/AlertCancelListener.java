/*
 * Closes the AlertDialog it was constructed with when the bound view is clicked, and does nothing
 * else.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class AlertCancelListener
        implements View.OnClickListener {

    public final AlertDialog dialog;

    public AlertCancelListener(AlertDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();
    }
}
