/*
 * A new search resets paging by emptying the last record id and clearing the displayed list. It
 * then stores the seven filter texts on the activity and passes them to loadReport with the
 * credentials and report URL. The dialog closes only when this completes without an exception;
 * otherwise it stays open and the exception's message appears in a toast.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

// Apply the filter values from the dialog to the recharge-report request and dismiss the dialog.
public final class RechargeReportSearchClickListener implements View.OnClickListener {

    public final RechargeReportActivity activity;
    public final AlertDialog dialog;

    public RechargeReportSearchClickListener(RechargeReportActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.isFiltered = false;
            activity.lastRecordId = "";
            activity.reportList.clear();
            activity.reportAdapter.notifyDataSetChanged();
            activity.firstSearchValue = activity.firstSearchInput.getText().toString();
            activity.secondSearchValue = activity.secondSearchInput.getText().toString();
            activity.thirdSearchValue = activity.thirdSearchInput.getText().toString();
            activity.fourthSearchValue = activity.fourthSearchInput.getText().toString();
            activity.fifthSearchValue = activity.fifthSearchInput.getText().toString();
            activity.sixthSearchValue = activity.sixthSearchInput.getText().toString();
            activity.seventhSearchValue = activity.seventhSearchInput.getText().toString();
            // The two arguments after the seventh filter are empty strings and the last is null.
            // Only the seven dialog values come from the user here.
            activity.loadReport(activity.username, activity.password, activity.androidId, activity.firstSearchValue, activity.secondSearchValue, activity.thirdSearchValue, activity.fourthSearchValue, activity.fifthSearchValue, activity.sixthSearchValue, activity.seventhSearchValue, "", "", activity.reportUrl, null);
            dialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(activity.self, e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }
}
