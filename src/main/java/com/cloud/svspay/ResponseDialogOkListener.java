/*
 * OK-button handler for a response dialog shown over ElectricityRechargeActivity. When resetFields
 * is false it empties that activity's form: the input texts and their error marks, the region and
 * bill detail views with their backgrounds, the cached field values, and every bill and submit
 * validation flag. In either case it then dismisses the dialog, so one tap both acknowledges the
 * response and, when asked, readies the form for a new entry.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class ResponseDialogOkListener
        implements View.OnClickListener {

    public final ElectricityRechargeActivity activity;
    /**
     * Decides whether onClick wipes the form: false wipes it, true leaves everything as typed.
     */
    public final boolean resetFields;
    public final AlertDialog dialog;

    public ResponseDialogOkListener(
            ElectricityRechargeActivity activity,
            boolean resetFields,
            AlertDialog dialog
    ) {
        this.activity = activity;
        this.resetFields = resetFields;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // the form is cleared only when the flag is false
        if (!resetFields) {

            activity.operatorInput.setText("");
            activity.regionInput.setText("");
            activity.serviceNumberInput.setText("");
            activity.customerNameInput.setText("");
            activity.mobileInput.setText("");
            activity.amountInput.setText("");

            // Error marks are cleared as well as text, or the emptied fields would still show the
            // last validation messages.
            activity.mobileInput.setError(null);
            activity.customerNameInput.setError(null);
            activity.serviceNumberInput.setError(null);
            activity.amountInput.setError(null);

            activity.regionDetailsView.setText("");
            activity.regionDetailsView.setBackground(null);

            activity.billDetailsView.setText("");
            activity.billDetailsView.setBackground(null);

            activity.customerNameValue = "";
            activity.regionValue = "";
            activity.amountValue = "";
            activity.mobileValue = "";
            activity.serviceNumberValue = "";
            activity.billDateValue = "";
            activity.operatorValue = "";
            activity.dueDateValue = "";

            // Every validation flag drops back to false, so nothing from the previous entry counts
            // as already checked.
            activity.serviceNumberBillValidate = false;
            activity.customerNameBillValidate = false;
            activity.mobileBillValidate = false;

            activity.serviceNumberSubmitValidate = false;
            activity.customerNameSubmitValidate = false;
            activity.mobileSubmitValidate = false;
            activity.amountSubmitValidate = false;
        }

        // Runs on both branches, so the dialog always closes.
        dialog.dismiss();
    }
}
