/*
 * Click handler that closes the money transfer screen's info dialog; which view was tapped makes
 * no difference.
 */
package com.cloud.svspay;

import android.view.View;

public final class DialogCloseListener2 implements View.OnClickListener {

    public final MoneyTransferActivity activity;

    public DialogCloseListener2(MoneyTransferActivity moneyTransferActivity) {
        this.activity = moneyTransferActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.infoDialog.dismiss();
    }
}
