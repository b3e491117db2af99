/*
 * Starting a new search resets paging: the last record id is emptied and the shown list cleared
 * before loadReport is called with the five filter texts, the credentials and the report URL. The
 * dialog closes only if all of that completes. Any exception keeps it open and shows its message
 * in a toast.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

// Apply the filter values from the dialog to the payment-report request and dismiss the dialog.
public final class PaymentReportSearchClickListener implements View.OnClickListener {

    public final PaymentReportActivity activity;
    public final AlertDialog dialog;

    public PaymentReportSearchClickListener(PaymentReportActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.isFiltered = false;
            activity.lastRecordId = "";
            // Clearing the list and notifying the adapter first keeps rows from the previous
            // filter from mixing with the new results.
            activity.reportList.clear();
            activity.reportAdapter.notifyDataSetChanged();
            activity.firstSearchValue = activity.firstSearchInput.getText().toString();
            activity.secondSearchValue = activity.secondSearchInput.getText().toString();
            activity.thirdSearchValue = activity.thirdSearchInput.getText().toString();
            activity.fourthSearchValue = activity.fourthSearchInput.getText().toString();
            activity.fifthSearchValue = activity.fifthSearchInput.getText().toString();
            activity.loadReport(activity.username, activity.password, activity.androidId, activity.firstSearchValue, activity.secondSearchValue, activity.thirdSearchValue, activity.fourthSearchValue, activity.fifthSearchValue, activity.reportUrl);
            dialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(activity.self, e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }
}
