/*
 * Shares one payment report row as plain text. On click it reads the PaymentReportItem at the
 * stored position in the adapter's items and adds the balance type and status as shown in the
 * row's view holder. It then hands the text to the system share chooser.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class SharePaymentClickListener implements View.OnClickListener {
    public final PaymentActivity.PaymentListAdapter reportAdapter;
    /**
     * Fixed when the listener is built; a click reads whatever item sits at this index in items at
     * that moment.
     */
    public final int position;
    public final PaymentActivity.PaymentListAdapter.PaymentReportViewHolder viewHolder;

    @Override
    public final void onClick(final View v) {
        // Each field becomes a label line and a value line; for example, a date D and time T give
        // "Date:\nD T\n". Balance Type and Status come from the displayed TextViews, so they match
        // what the row shows. Each cast throws if items holds another type.
        final String text = "Date" + ":\n" + ((PaymentReportItem) reportAdapter.items.get(position)).getPDate()
                + " " + ((PaymentReportItem) reportAdapter.items.get(position)).getPTime() + "\n" +
                "FUserID" + ":\n" + ((PaymentReportItem) reportAdapter.items.get(position)).getFUserID() + "\n" +
                "TUserID" + ":\n" + ((PaymentReportItem) reportAdapter.items.get(position)).getTUserID() + "\n" +
                "Balance Type" + ":\n" + viewHolder.balanceTypeText.getText().toString() + "\n" +
                "Payment Type" + ":\n" + ((PaymentReportItem) reportAdapter.items.get(position)).getPaymentType() + "\n" +
                "Amount" + ":\n" + ((PaymentReportItem) reportAdapter.items.get(position)).getAmount() + "\n" +
                "DP" + ":\n" + ((PaymentReportItem) reportAdapter.items.get(position)).getDP() + "\n" +
                "DA" + ":\n" + ((PaymentReportItem) reportAdapter.items.get(position)).getDA() + "\n" +
                "Total Amount" + ":\n" + ((PaymentReportItem) reportAdapter.items.get(position)).getTotalAmount() + "\n" +
                "Status" + ":\n" + viewHolder.statusText.getText().toString() + "\n" +
                "Transaction Details" + ":\n" + ((PaymentReportItem) reportAdapter.items.get(position)).getTransactionDetails() + "\n" +
                "Reason" + ":\n" + ((PaymentReportItem) reportAdapter.items.get(position)).getReason() + "\n" +
                "Remarks" + ":\n" + ((PaymentReportItem) reportAdapter.items.get(position)).getRemarks() + "\n";

        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        // Subject and body travel only as extras; the receiving app decides which of them it uses.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Payment Details");

        emailIntent.putExtra(Intent.EXTRA_TEXT, text);

        // The chooser, titled Share To, lists the apps that accept text/plain and is started from
        // the payment screen's context.
        reportAdapter.activity.context.startActivity(Intent.createChooser(emailIntent,
                "Share To"));
    }

    public SharePaymentClickListener(final PaymentActivity.PaymentListAdapter reportAdapter, final int position,
                                     final PaymentActivity.PaymentListAdapter.PaymentReportViewHolder viewHolder) {
        this.reportAdapter = reportAdapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }
}
