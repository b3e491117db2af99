/*
 * Clears the recharge report filters: isFilterApplied becomes false, the seven stored filter
 * values and seven input fields are emptied, and the dialog is dismissed.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class RechargeReportClearListener implements View.OnClickListener
{
    public final RechargeReportActivity activity;
    public final AlertDialog dialog;

    @Override
    public void onClick(View view)
    {
        activity.isFilterApplied = Boolean.valueOf(false);
        activity.firstFilterValue = "";
        activity.secondFilterValue = "";
        // The fourth value is reset before the third, which has no effect because each assignment
        // is independent.
        activity.fourthFilterValue = "";
        activity.thirdFilterValue = "";
        activity.fifthFilterValue = "";
        activity.sixthFilterValue = "";
        activity.seventhFilterValue = "";
        activity.firstFilterInput.setText("");
        activity.secondFilterInput.setText("");
        activity.thirdFilterInput.setText("");
        activity.fourthFilterInput.setText("");
        activity.fifthFilterInput.setText("");
        activity.sixthFilterInput.setText("");
        activity.seventhFilterInput.setText("");
        // The dialog closes only after every reset, so an exception thrown above leaves it open.
        dialog.dismiss();
    }

    public RechargeReportClearListener(RechargeReportActivity activity, AlertDialog dialog)
    {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
}
