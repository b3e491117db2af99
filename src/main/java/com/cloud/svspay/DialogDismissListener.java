/*
 * Click handler that closes the dialog held by the host of the given BroadbandRechargeCallback and
 * does nothing else.
 */
package com.cloud.svspay;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final BroadbandRechargeCallback controller;

    public DialogDismissListener(BroadbandRechargeCallback controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View it) {
        this.controller.host.dialog.dismiss();
    }
}
