/*
 * Share button handler for one payment report row. It builds a labelled plain-text summary of that
 * row and offers it through the system share chooser.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class PaymentReportShareClickListener implements View.OnClickListener {

    public final PaymentRequestReportActivity.PaymentRequestReportAdapter adapter;
    public final Integer position;
    public final PaymentRequestReportActivity.PaymentRequestReportAdapter.ViewHolder viewHolder;

    public PaymentReportShareClickListener(PaymentRequestReportActivity.PaymentRequestReportAdapter adapter,
                                            Integer position,
                                            PaymentRequestReportActivity.PaymentRequestReportAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
                    // Reads from filteredItems, the list left after ReferenceNumberFilter, so
                    // position indexes the filtered rows, not the full report.
                    String date = "Date:\n" + adapter.filteredItems.get(position).getPDate()
                            + " " + adapter.filteredItems.get(position).getPTime() + "\n";
                    String fromUserId = "FUserID:\n" + adapter.filteredItems.get(position).getFUserID() + "\n";
                    String toUserId = "TUserID:\n" + adapter.filteredItems.get(position).getTUserID() + "\n";
                    // Balance type is taken from the row's displayed text, not from the item, so
                    // it matches whatever the view shows.
                    String balanceType = "Balance Type:\n" + viewHolder.balanceTypeView.getText().toString() + "\n";
                    String fromBankDetails = "FBankDetails:\n" + adapter.filteredItems.get(position).getFBankDetails() + "\n";
                    String amount = "Amount:\n" + adapter.filteredItems.get(position).getAmount() + "\n";
                    String toBankDetails = "TBankDetails:\n" + adapter.filteredItems.get(position).getTBankDetails() + "\n";
                    String modesOfPayment = "Modes Of Payment:\n" + adapter.filteredItems.get(position).getModesOfPayment() + "\n";
                    String status = "Status:\n" + adapter.filteredItems.get(position).getStatus() + "\n";
                    String referenceNumber = "Reference Number:\n" + adapter.filteredItems.get(position).getReferenceNumber() + "\n";
                    String remarks = "Remarks:\n" + adapter.filteredItems.get(position).getRemarks() + "\n";

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT,
                            "Payment Request Details");
                    // Each field becomes a label line followed by its value line, for example
                    // "Amount:\n500\n". Null getters print as "null".
                    intent.putExtra(Intent.EXTRA_TEXT,
                            date + fromUserId + toUserId + balanceType + fromBankDetails
                                    + amount + toBankDetails + modesOfPayment + status
                                    + referenceNumber + remarks);

                    // The chooser is started through the adapter's outer activity, because a
                    // listener has no context of its own.
                    adapter.outer.self.startActivity(
                            Intent.createChooser(intent, "Share To"));
    }
}
