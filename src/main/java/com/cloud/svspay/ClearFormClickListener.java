/*
 * Click handler for a confirmation dialog on the broadband screen. When resetFields is false it
 * wipes every entered field and its error marker, hides the bill-details view and empties the
 * remembered submitted values. It also sets every live and submit-time validation flag to false.
 * In both cases the dialog is then dismissed.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class ClearFormClickListener implements View.OnClickListener {
    public final BroadbandRechargeActivity activity;
    /**
     * The sense is inverted: the form is cleared only when this is false, and true just closes the
     * dialog.
     */
    public final boolean resetFields;
    public final AlertDialog dialog;

    public ClearFormClickListener(BroadbandRechargeActivity activity, boolean resetFields, AlertDialog dialog) {
        this.activity = activity;
        this.resetFields = resetFields;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if(!resetFields) {
            activity.operatorDropdown.setText("");
            activity.accountNumberInput.setText("");
            activity.numberInput.setText("");
            activity.customerNameInput.setText("");
            activity.mobileInput.setText("");
            activity.amountInput.setText("");
            activity.accountNumberInput.setError(null);
            activity.numberInput.setError(null);
            activity.customerNameInput.setError(null);
            activity.mobileInput.setError(null);
            activity.amountInput.setError(null);
            // The bill panel is emptied, hidden and stripped of its background, so nothing of the
            // previous bill stays on screen.
            activity.billDetailsView.setText("");
            activity.billDetailsView.setVisibility(View.GONE);
            activity.billDetailsView.setBackground(null);
            activity.submittedCustomerName = "";
            activity.submittedExtra1 = "";
            activity.submittedExtra2 = "";
            activity.submittedExtra3 = "";
            activity.submittedExtra4 = "";
            activity.submittedExtra5 = "";
            activity.submittedExtra6 = "";
            activity.submittedExtra7 = "";
            // Both the live checks and the submit-time checks are reset, so none of the previous
            // entries remains marked as passed.
            activity.accountNumberValidate = false;
            activity.numberValidate = false;
            activity.customerNameValidate = false;
            activity.mobileValidate = false;
            activity.accountNumberSubmitValidate = false;
            activity.numberSubmitValidate = false;
            activity.customerNameSubmitValidate = false;
            activity.mobileSubmitValidate = false;
            activity.amountSubmitValidate = false;
        }
        // The dialog is dismissed whether or not the form was cleared.
        dialog.dismiss();
    }
}
