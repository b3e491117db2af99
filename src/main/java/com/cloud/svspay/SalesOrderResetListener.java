/*
 * Clears the sales order report's filter by marking it not applied and emptying the three stored
 * values and their inputs. It then dismisses the dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class SalesOrderResetListener implements View.OnClickListener {

    public final SalesOrderReportActivity activity;

    public final AlertDialog dialog;

    public SalesOrderResetListener(SalesOrderReportActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The stored values and the visible inputs are both reset, because clearing only one would
        // leave them out of step.
        activity.isFilterApplied = false;
        activity.firstFilterValue = "";
        activity.secondFilterValue = "";
        activity.thirdFilterValue = "";

        activity.firstFilterInput.setText("");
        activity.secondFilterInput.setText("");
        activity.thirdFilterInput.setText("");
        dialog.dismiss();
    }
}
