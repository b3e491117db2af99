/*
 * Clears every recharge report filter from a click in a filter dialog. isFiltered goes back to
 * false, the seven stored filter strings become empty, the seven on-screen filter views are
 * blanked, and the dialog passed in is dismissed. userIdFilter has no view cleared here, while
 * amountView is cleared without a stored filter.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class RechargeReportResetListener implements View.OnClickListener {
    public final RechargeReportActivity activity;
    public final AlertDialog dialog;

    public RechargeReportResetListener(RechargeReportActivity reportActivity, AlertDialog dialog) {
        this.activity = reportActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.isFiltered = Boolean.FALSE;
        this.activity.fromDateFilter = "";
        this.activity.toDateFilter = "";
        this.activity.userIdFilter = "";
        this.activity.statusFilter = "";
        this.activity.typeFilter = "";
        this.activity.mobileFilter = "";
        this.activity.transactionFilter = "";
        this.activity.fromDateView.setText("");
        this.activity.toDateView.setText("");
        this.activity.statusView.setText("");
        this.activity.typeView.setText("");
        this.activity.mobileView.setText("");
        this.activity.transactionView.setText("");
        this.activity.amountView.setText("");
        dialog.dismiss();
    }
}
