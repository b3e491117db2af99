/*
 * Share action for one row of the transaction report: on click it formats the row's date, ids,
 * details, balances, debit and credit as labelled lines, adds the balance type shown in the row's
 * TextView, and sends the text to a share chooser.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class TransactionShareListener implements View.OnClickListener {
    public final TransactionReportActivity.TransactionReportAdapter adapter;
    public final Integer position;
    public final TransactionReportActivity.TransactionReportAdapter.ViewHolder holder;

    public TransactionShareListener(TransactionReportActivity.TransactionReportAdapter adapter, Integer position,
            TransactionReportActivity.TransactionReportAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        TransactionReportActivity.TransactionReportAdapter adapter = this.adapter;
        // The Integer is unboxed by each items.get call, so a null position would throw
        // NullPointerException there.
        Integer position = this.position;
        // Date and time are joined with one space on the line under the label; any null value
        // prints as the text null.
        String date = "Date:\n" + adapter.items.get(position).getTDate() + " " + adapter.items.get(position).getTTime() + "\n";
        String userId = "UserID:\n" + adapter.items.get(position).getUserID() + "\n";
        String referenceId = "ReferenceID:\n" + adapter.items.get(position).getReferenceID() + "\n";
        String details = "Transaction Details:\n" + adapter.items.get(position).getTransactionDetails() + "\n";
        String openingBalance = "Opening Balance:\n" + adapter.items.get(position).getOBalance() + "\n";
        String debit = "Debit:\n" + adapter.items.get(position).getDebit() + "\n";
        String credit = "Credit:\n" + adapter.items.get(position).getCredit() + "\n";
        String closingBalance = "Closing Balance:\n" + adapter.items.get(position).getCBalance() + "\n";
        String balanceType = "Balance Type:\n" + this.holder.balanceType.getText().toString() + "\n";
        Intent v = new Intent("android.intent.action.SEND");
        v.setType("text/plain");
        v.putExtra("android.intent.extra.SUBJECT", "Transaction Details");
        // The order of this concatenation is the order of the shared text, with the balance type
        // last, whereas the payment request share puts it fourth.
        v.putExtra(Intent.EXTRA_TEXT, date + userId + referenceId + details + openingBalance + debit + credit
                + closingBalance + balanceType);
        adapter.activity.context.startActivity(Intent.createChooser(v, "Share To"));
    }
}
