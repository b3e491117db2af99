/*
 * Shares one payment report row as plain text. On click it reads the row's item from the adapter
 * by position and joins each field as a label line followed by its value. It then offers the text,
 * through a chooser, to any app that accepts a send intent. Balance type and status come from the
 * row's on-screen text views rather than from the item.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class ShareReportClickListener implements View.OnClickListener {
    public final EMSPayActivity.PaymentReportAdapter adapter;
    /**
     * Boxed index; it is unboxed when passed to items.get.
     */
    public final Integer position;
    public final EMSPayActivity.PaymentReportAdapter.ViewHolder viewHolder;

    public ShareReportClickListener(EMSPayActivity.PaymentReportAdapter adapter, Integer position, EMSPayActivity.PaymentReportAdapter.ViewHolder viewHolder1) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder1;
    }

    @Override
    public void onClick(View view) {
        // Each part ends in a newline, so the joined text reads as alternating lines: for example
        // "Amount:" on one line and the amount on the next.
        String date = "Date:\n" + adapter.items.get(position).getPDate() + " " + adapter.items.get(position).getPTime() + "\n";
        String sp1 = "FUserID:\n" + adapter.items.get(position).getFUserID() + "\n";
        String sp2 = "TUserID:\n" + adapter.items.get(position).getTUserID() + "\n";
        // Read from the view holder, so the shared text uses whatever label the row currently
        // displays.
        String sp3 = "Balance Type:\n" + viewHolder.balanceTypeText.getText().toString() + "\n";
        String sp3_1 = "Payment Type:\n" + adapter.items.get(position).getPaymentType() + "\n";
        String sp4 = "Amount:\n" + adapter.items.get(position).getAmount() + "\n";
        String sp5 = "DP:\n" + adapter.items.get(position).getDP() + "\n";
        String sp6 = "DA:\n" + adapter.items.get(position).getDA() + "\n";
        String sp7 = "Total Amount:\n" + adapter.items.get(position).getTotalAmount() + "\n";
        String sp8 = "Status:\n" + viewHolder.statusText.getText().toString() + "\n";
        String sp9 = "Transaction Details:\n" + adapter.items.get(position).getTransactionDetails() + "\n";
        String sp10 = "Reason:\n" + adapter.items.get(position).getReason() + "\n";
        String sp11 = "Remarks:\n" + adapter.items.get(position).getRemarks() + "\n";

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Payment Details");
        intent.putExtra(Intent.EXTRA_TEXT, date + sp1 + sp2 + sp3 + sp3_1 + sp4 + sp5 + sp6 + sp7 + sp8 + sp9 + sp10 + sp11);

        // Wrapping the intent in a chooser lets the user pick the target app each time; it is
        // started from the adapter's activity context.
        adapter.activity.context.startActivity(Intent.createChooser(intent, "Share To"));
    }
}
