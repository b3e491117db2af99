/*
 * Button handler for a DTH recharge dialog. When clearFields is false it empties the subscriber
 * ID, amount and operator inputs and clears the errors on the first two. Either way the dialog is
 * then dismissed.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class DthRechargeDialogClickListener implements View.OnClickListener {
    public final DTHRechargeActivity activity;
    public final boolean clearFields;
    public final AlertDialog dialog;

    public DthRechargeDialogClickListener(DTHRechargeActivity activity, boolean clearFields, AlertDialog dialog) {
        this.activity = activity;
        this.clearFields = clearFields;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        boolean isClear = clearFields;
        if (!isClear) {
            activity.subscriberIdInput.setText("");
            activity.amountInput.setText("");
            activity.operatorInput.setText("");
            // Only the subscriber ID and amount errors are reset; operatorInput keeps any error it
            // had.
            activity.subscriberIdInput.setError(null);
            activity.amountInput.setError(null);
        }
        dialog.dismiss();
    }
}
