/*
 * Applies the four filter inputs of the payment request report: it resets the activity's paging
 * state, empties the shown list, copies each input's text into the activity's filter values and
 * reloads the report with them. The dialog is dismissed only when all of that completes.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

final public class FilterApplyClickListener implements View.OnClickListener{

    public final AlertDialog dialog;
    public final PaymentRequestReportActivity activity;

    public FilterApplyClickListener(PaymentRequestReportActivity activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try
        {

            // Paging is reset before loadReport so the new query starts from the first page rather
            // than after the previous last record.
            activity.isLastPage = false;
            activity.lastRecordId = "";
            activity.reportItems.clear();
            activity.reportAdapter.notifyDataSetChanged();

            activity.firstFilterValue = activity.firstFilterInput.getText().toString();
            activity.secondFilterValue = activity.secondFilterInput.getText().toString();
            activity.thirdFilterValue = activity.thirdFilterInput.getText().toString();
            activity.fourthFilterValue = activity.fourthFilterInput.getText().toString();

            activity.loadReport(activity.username, activity.password, activity.androidId, activity.firstFilterValue, activity.secondFilterValue, activity.thirdFilterValue, activity.fourthFilterValue, activity.reportType);

            dialog.dismiss();

        } catch (Exception ex) {
            // On any exception the dismiss call is skipped, so the dialog stays open and the
            // message appears as a toast.
            Toast.makeText(activity.self, ex.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }
}
