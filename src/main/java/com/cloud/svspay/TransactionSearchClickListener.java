/*
 * Search button handler for the transaction report filter dialog. It resets any earlier filter and
 * results, copies the five text inputs into the activity's fields, and runs a search with the
 * stored date range and paging values. Only after that does it close the dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

public final class TransactionSearchClickListener implements View.OnClickListener {

    public final TransactionReportActivity activity;

    public final AlertDialog dialog;

    public TransactionSearchClickListener(TransactionReportActivity transactionReportActivity, AlertDialog alertDialog) {
        this.activity = transactionReportActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        TransactionReportActivity transactionReportActivity = this.activity;
        try {
            // The filter flag and query are reset, the list is cleared and the adapter is notified
            // before the search runs, so old rows are not mixed with the new results.
            transactionReportActivity.filterApplied = Boolean.FALSE;
            transactionReportActivity.searchQuery = "";
            transactionReportActivity.resultList.clear();
            transactionReportActivity.adapter.notifyDataSetChanged();
            transactionReportActivity.keyword = transactionReportActivity.keywordInput.getText().toString();
            transactionReportActivity.reference = transactionReportActivity.referenceInput.getText().toString();
            transactionReportActivity.mobile = transactionReportActivity.mobileInput.getText().toString();
            transactionReportActivity.amount = transactionReportActivity.amountInput.getText().toString();
            transactionReportActivity.status = transactionReportActivity.statusInput.getText().toString();
            // If reading an input or starting the search throws, the dialog stays open and the
            // exception message appears in a long toast.
            transactionReportActivity.search(transactionReportActivity.fromDate, transactionReportActivity.toDate, transactionReportActivity.pageNo, transactionReportActivity.keyword, transactionReportActivity.reference, transactionReportActivity.mobile, transactionReportActivity.amount, transactionReportActivity.status, transactionReportActivity.pageSize);
            this.dialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(transactionReportActivity.context, e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }
}
