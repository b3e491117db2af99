/*
 * Click handler for a button in an alert dialog on the mobile recharge screen. It always closes
 * the dialog and, unless built as dismiss-only, first resets the recharge form.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final MobileRechargeActivity activity;
    public final boolean isDismissOnly;

    public DialogDismissClickListener(MobileRechargeActivity activity, boolean isDismissOnly, AlertDialog dialog) {
        this.activity = activity;
        this.isDismissOnly = isDismissOnly;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // When isDismissOnly is false, the form is reset so the next entry starts clean. The
        // number, amount, operator and circle fields are emptied, the default option is checked
        // again, and old validation errors on number and amount are removed.
        if (!isDismissOnly) {
            activity.mobileNumberEditText.setText("");
            activity.amountEditText.setText("");
            activity.operatorEditText.setText("");
            activity.circleEditText.setText("");
            activity.defaultOptionButton.setChecked(true);
            activity.mobileNumberEditText.setError(null);
            activity.amountEditText.setError(null);
        }
        // Dismissal happens on both paths.
        dialog.dismiss();
    }
}
