/*
 * Shares one DTH recharge entry as plain text. Each field of the report item at the given position
 * becomes a "Label:\nvalue" block, and the joined text goes through the system share chooser with
 * the subject "Recharge Details".
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class DthRechargeShareClickListener implements View.OnClickListener {
    public final DTHRechargeActivity.RechargeReportAdapter adapter;
    public final Integer position;
    public final DTHRechargeActivity.RechargeReportAdapter.RechargeReportViewHolder holder;

    public DthRechargeShareClickListener(DTHRechargeActivity.RechargeReportAdapter adapter, Integer position, DTHRechargeActivity.RechargeReportAdapter.RechargeReportViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Fields are read from adapter.reportItems at click time, so position must still be valid
        // for that list; a stale index throws IndexOutOfBoundsException.
        String rDate = "Date:\n"+adapter.reportItems.get(position).getRDate()+" "+adapter.reportItems.get(position).getRTime()+"\n";
        String operatorName = "Operator:\n"+adapter.reportItems.get(position).getOperatorName()+"\n";
        String subscribID = "Subscriber ID/Mobile No.:\n"+adapter.reportItems.get(position).getMobileNumber()+"\n";
        String rAmount = "Amount:\n"+adapter.reportItems.get(position).getAmount()+"\n";
        String status = "Status:\n"+adapter.reportItems.get(position).getStatus()+"\n";
        String operatorID = "TransactionID:\n"+adapter.reportItems.get(position).getOperatorTransactionID()+"\n";
        String userBalance = "User Balance:\n"+adapter.reportItems.get(position).getUserBalance()+"\n";
        // The balance type comes from the text shown in the row's view, not from the report item.
        String balType = "Balance Type:\n"+holder.balanceTypeValueView.getText().toString()+"\n";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Recharge Details");
        shareIntent.putExtra(Intent.EXTRA_TEXT, rDate+operatorName+subscribID+rAmount+status+operatorID+userBalance+balType);
        // createChooser makes the user pick the target app each time instead of a default being
        // used.
        adapter.activity.context.startActivity(Intent.createChooser(shareIntent, "Share To"));
    }
}
