/*
 * Confirm-button handler for a DTH recharge dialog built by DthRechargeResponseHandler2. It first
 * checks that a PIN was typed when the spare section is visible. It then submits the recharge
 * through DTHRechargeActivity.submitRecharge, passing the handler's three stored texts and the
 * activity's current field values, and closes the dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DthRechargeClickListener
        implements View.OnClickListener {

    public final DthRechargeResponseHandler2 owner;
    public final AlertDialog dialog;

    public DthRechargeClickListener(DthRechargeResponseHandler2 handler,
                             AlertDialog dialog) {

        owner = handler;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        DTHRechargeActivity activity = owner.activity;

        boolean spareError = false;

        // The PIN is required only while spareLayout is VISIBLE. When it is hidden, an empty
        // spareInput is still passed through to the submission.
        if (activity.spareLayout.getVisibility() == View.VISIBLE
                && activity.spareInput.getText().toString().length() == 0) {

            activity.spareInput.setError("Pin Required");
            spareError = true;
        }

        if (!spareError) {

            DTHRechargeActivity.submitRecharge(
                    activity,
                    owner.firstText,
                    owner.secondText,
                    owner.thirdText,
                    activity.headerText.getText().toString(),
                    activity.spareText.getText().toString(),
                    activity.spareInput.getText().toString(),
                    activity.footerText.getText().toString(),
                    "RECHARGE",
                    "RECHARGE",
                    "",
                    "",
                    activity.rechargeUrl,
                    dialog
            );

            // Dismisses only after submitRecharge returns. On a validation failure this line is
            // skipped, so the dialog stays open showing the error.
            dialog.dismiss();
        }
    }
}
