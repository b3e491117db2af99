/*
 * Button handler for a payment request dialog. If clearFields is false it blanks all six form
 * inputs and clears the errors on amount, remark and PIN before dismissing. If it is true, the
 * handler only dismisses.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class PaymentRequestDialogClickListener implements View.OnClickListener {
    public final PaymentRequestActivity activity;
    public final boolean clearFields;
    public final AlertDialog dialog;

    public PaymentRequestDialogClickListener(PaymentRequestActivity activity, boolean clearFields, AlertDialog dialog) {
        this.activity = activity;
        this.clearFields = clearFields;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        boolean isClear = clearFields;
        if (!isClear) {
            activity.nameInput.setText("");
            activity.mobileInput.setText("");
            activity.addressInput.setText("");
            activity.amountInput.setText("");
            activity.remarkInput.setText("");
            activity.pinInput.setText("");
            // Name, mobile and address keep any error they were showing; only amount, remark and
            // PIN errors are reset.
            activity.amountInput.setError(null);
            activity.remarkInput.setError(null);
            activity.pinInput.setError(null);
        }
        dialog.dismiss();
    }
}
