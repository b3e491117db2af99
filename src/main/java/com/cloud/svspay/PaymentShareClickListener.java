/*
 * Shares one payment report row as plain text. On click it reads the item at the stored position
 * from the adapter's reportList, and takes the balance type and status from the text shown in the
 * given view holder. It joins these as labeled blocks and opens a chooser for an ACTION_SEND
 * intent with a subject.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class PaymentShareClickListener implements View.OnClickListener {

    public final PaymentReportActivity.PaymentReportAdapter reportAdapter;
    /**
     * Captured when the listener is created; the click reads whatever item is at this index in
     * reportList at that time.
     */
    public final Integer position;
    public final PaymentReportActivity.PaymentReportAdapter.PaymentViewHolder holder;

    public PaymentShareClickListener(PaymentReportActivity.PaymentReportAdapter adapter, Integer pos, PaymentReportActivity.PaymentReportAdapter.PaymentViewHolder h) {
        reportAdapter = adapter;
        position = pos;
        holder = h;
    }

    @Override
    public final void onClick(View v) {

        String date = "Date:\n" + reportAdapter.reportList.get(position).getPDate() + " " + reportAdapter.reportList.get(position).getPTime() + "\n";
        String feUserId = "FUserID:\n" + reportAdapter.reportList.get(position).getFUserID() + "\n";
        String tUserId = "TUserID:\n" + reportAdapter.reportList.get(position).getTUserID() + "\n";
        // Balance type and status come from the holder's text views rather than from the item, so
        // the shared text matches what the row displays.
        String balanceType = "Balance Type:\n" + holder.balanceTypeText.getText().toString() + "\n";
        String paymentType = "Payment Type:\n" + reportAdapter.reportList.get(position).getPaymentType() + "\n";
        String amount = "Amount:\n" + reportAdapter.reportList.get(position).getAmount() + "\n";
        String dp = "DP:\n" + reportAdapter.reportList.get(position).getDP() + "\n";
        String da = "DA:\n" + reportAdapter.reportList.get(position).getDA() + "\n";
        String totalAmount = "Total Amount:\n" + reportAdapter.reportList.get(position).getTotalAmount() + "\n";
        String status = "Status:\n" + holder.statusText.getText().toString() + "\n";
        String transactionDetails = "Transaction Details:\n" + reportAdapter.reportList.get(position).getTransactionDetails() + "\n";
        String reason = "Reason:\n" + reportAdapter.reportList.get(position).getReason() + "\n";
        String remarks = "Remarks:\n" + reportAdapter.reportList.get(position).getRemarks() + "\n";

        // Each block is a label line followed by a value line; for example, an amount of 500 adds
        // "Amount:\n500\n" in the order shown.
        String shareString = date + feUserId + tUserId + balanceType + paymentType + amount + dp + da + totalAmount + status + transactionDetails + reason + remarks;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Payment Details");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareString);
        // The chooser is started from the outer activity's self context, reached through the
        // adapter.
        reportAdapter.this$0.self.startActivity(Intent.createChooser(shareIntent, "Share To"));

    }

}
