/*
 * Clears the payment report filters: it sets isFilterApplied to false, empties the five stored
 * filter values and their five input fields, then closes the dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class PaymentReportClearListener implements View.OnClickListener
{
    public final PaymentReportActivity activity;
    public final AlertDialog dialog;

    @Override
    public void onClick(View view)
    {
        // Resetting the stored values as well as the inputs keeps what the form shows in step with
        // what the filter holds.
        activity.isFilterApplied = Boolean.valueOf(false);
        activity.firstFilterValue = "";
        activity.secondFilterValue = "";
        activity.thirdFilterValue = "";
        activity.fourthFilterValue = "";
        activity.fifthFilterValue = "";
        activity.firstFilterInput.setText("");
        activity.secondFilterInput.setText("");
        activity.thirdFilterInput.setText("");
        activity.fourthFilterInput.setText("");
        activity.fifthFilterInput.setText("");
        dialog.dismiss();
    }

    public PaymentReportClearListener(PaymentReportActivity activity, AlertDialog dialog)
    {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
}
