/*
 * Share button handler for one row of the add-balance screen's request list. It builds a labelled
 * plain-text summary and opens the share chooser.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class PaymentRequestShareClickListener implements View.OnClickListener {

    public final AddBalanceRequestActivity.PaymentRequestAdapter adapter;
    public final Integer position;
    public final AddBalanceRequestActivity.PaymentRequestAdapter.ViewHolder viewHolder;

    public PaymentRequestShareClickListener(
            AddBalanceRequestActivity.PaymentRequestAdapter adapter,
            Integer position,
            AddBalanceRequestActivity.PaymentRequestAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
                    // Indexes adapter.items directly, the list given to PaymentRequestAdapter from
                    // the PAYMENTREQUESTLIST reply, with no filtering step.
                    String date = "Date:\n" + adapter.items.get(position).getPDate()
                            + " " + adapter.items.get(position).getPTime() + "\n";
                    String fromUserId = "FUserID:\n" + adapter.items.get(position).getFUserID() + "\n";
                    String toUserId = "TUserID:\n" + adapter.items.get(position).getTUserID() + "\n";
                    // Balance type comes from the row's shown text rather than the item, so the
                    // shared value matches the screen.
                    String balanceType = "Balance Type:\n" + viewHolder.balanceTypeView.getText().toString() + "\n";
                    String fromBankDetails = "FBankDetails:\n" + adapter.items.get(position).getFBankDetails() + "\n";
                    String amount = "Amount:\n" + adapter.items.get(position).getAmount() + "\n";
                    String toBankDetails = "TBankDetails:\n" + adapter.items.get(position).getTBankDetails() + "\n";
                    String modesOfPayment = "Modes Of Payment:\n" + adapter.items.get(position).getModesOfPayment() + "\n";
                    String status = "Status:\n" + adapter.items.get(position).getStatus() + "\n";
                    String referenceNumber = "Reference Number:\n" + adapter.items.get(position).getReferenceNumber() + "\n";
                    String remarks = "Remarks:\n" + adapter.items.get(position).getRemarks() + "\n";

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT,
                            "Payment Request Details");
                    // Labels and values alternate line by line, for example "Status:\nSUCCESS\n".
                    // A null field prints as "null".
                    intent.putExtra(Intent.EXTRA_TEXT,
                            date + fromUserId + toUserId + balanceType + fromBankDetails
                                    + amount + toBankDetails + modesOfPayment + status
                                    + referenceNumber + remarks);

                    // Started through the adapter's outer activity, which supplies the context the
                    // chooser needs.
                    adapter.outer.self.startActivity(
                            Intent.createChooser(intent, "Share To"));
    }
}
