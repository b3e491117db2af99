/*
 * Button handler for a dialog on the postpaid recharge screen that always dismisses the dialog.
 * When clearFields is false it first resets the whole form: input texts and errors, the bill
 * details view, the stored bill fields and all seven validation flags.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class PostpaidClearDialogListener implements View.OnClickListener {
    public final PostpaidRechargeActivity activity;
    public final boolean clearFields;
    public final AlertDialog dialog;

    public PostpaidClearDialogListener(PostpaidRechargeActivity activity, boolean clearFields, AlertDialog dialog) {
        this.activity = activity;
        this.clearFields = clearFields;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The reset runs only when clearFields is false; passing true just closes the dialog.
        if (!clearFields) {
            activity.operatorInput.setText("");
            activity.mobileNumberInput.setText("");
            activity.customerNameInput.setText("");
            activity.customerMobileInput.setText("");
            activity.amountInput.setText("");
            // Errors are cleared separately because setText("") leaves an existing error indicator
            // in place.
            activity.customerMobileInput.setError(null);
            activity.customerNameInput.setError(null);
            activity.mobileNumberInput.setError(null);
            activity.amountInput.setError(null);
            activity.billDetailsView.setText("");
            // The bill details view is emptied, loses its background and is hidden, so no earlier
            // bill stays on screen.
            activity.billDetailsView.setBackground(null);
            activity.billDetailsView.setVisibility(View.GONE);
            activity.customerName = "";
            activity.billReference = "";
            activity.billField1 = "";
            activity.billField2 = "";
            activity.billField3 = "";
            activity.billField5 = "";
            activity.billField4 = "";
            activity.billField6 = "";
            // Every bill and submit validation flag returns to false along with the stored bill
            // values.
            activity.billValidateMobile = false;
            activity.billValidateName = false;
            activity.billValidateCustomerMobile = false;
            activity.submitValidateMobile = false;
            activity.submitValidateName = false;
            activity.submitValidateCustomerMobile = false;
            activity.submitValidateAmount = false;
        }
        dialog.dismiss();
    }
}
