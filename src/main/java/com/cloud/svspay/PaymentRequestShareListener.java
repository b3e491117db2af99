/*
 * Share action for one row of the payment request list: on click it builds a plain-text summary of
 * that request and passes it to Android's share chooser. Every value comes from the adapter's
 * items at the stored position, except the balance type, which is read from the row's on-screen
 * TextView.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class PaymentRequestShareListener implements View.OnClickListener {
    public final PaymentRequestActivity.PaymentRequestAdapter adapter;
    public final Integer position;
    public final PaymentRequestActivity.PaymentRequestAdapter.ViewHolder holder;

    public PaymentRequestShareListener(PaymentRequestActivity.PaymentRequestAdapter adapter, Integer position,
            PaymentRequestActivity.PaymentRequestAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The item is looked up again for every field, so all the lookups assume the list does not
        // change during this click.
        String pDate = this.adapter.items.get(this.position).getPDate();
        String date = "Date:\n" + pDate + " " + this.adapter.items.get(this.position).getPTime() + "\n";
        String fromUserId = "FUserID:\n" + this.adapter.items.get(this.position).getFUserID() + "\n";
        String toUserId = "TUserID:\n" + this.adapter.items.get(this.position).getTUserID() + "\n";
        String balanceType = "Balance Type:\n" + this.holder.balanceType.getText().toString() + "\n";
        String fromBank = "FBankDetails:\n" + this.adapter.items.get(this.position).getFBankDetails() + "\n";
        String amount = "Amount:\n" + this.adapter.items.get(this.position).getAmount() + "\n";
        String toBank = "TBankDetails:\n" + this.adapter.items.get(this.position).getTBankDetails() + "\n";
        String modes = "Modes Of Payment:\n" + this.adapter.items.get(this.position).getModesOfPayment() + "\n";
        String status = "Status:\n" + this.adapter.items.get(this.position).getStatus() + "\n";
        String reference = "Reference Number:\n" + this.adapter.items.get(this.position).getReferenceNumber() + "\n";
        String remarks = "Remarks:\n" + this.adapter.items.get(this.position).getRemarks() + "\n";
        // Each part is a label line, then its value and a newline, e.g. an amount of 500 gives
        // "Amount:\n500\n"; a null getter result appears as the text null.
        String text = date + fromUserId + toUserId + balanceType + fromBank + amount + toBank + modes + status + reference + remarks;
        // ACTION_SEND with text/plain offers the text to any app that accepts shared text, and
        // createChooser always shows the picker instead of using a default app.
        Intent v = new Intent("android.intent.action.SEND");
        v.setType("text/plain");
        v.putExtra("android.intent.extra.SUBJECT", "Payment Request Details");
        v.putExtra(Intent.EXTRA_TEXT, text);
        this.adapter.activity.context.startActivity(Intent.createChooser(v, "Share To"));
    }
}
