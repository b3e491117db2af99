/*
 * Click handler on a broadband recharge report row that builds a plain-text summary of that row's
 * recharge and opens the system share chooser with it. Most values come from the adapter's item
 * list at the stored position; the balance type is read from the row's displayed text.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class ShareRechargeClickListener2 implements View.OnClickListener {
    public final BroadbandRechargeActivity.RechargeReportAdapter owner;
    public final Integer position;
    public final BroadbandRechargeActivity.RechargeReportAdapter.RechargeReportViewHolder holder;

    public ShareRechargeClickListener2(BroadbandRechargeActivity.RechargeReportAdapter owner, Integer position, BroadbandRechargeActivity.RechargeReportAdapter.RechargeReportViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BroadbandRechargeActivity.RechargeReportAdapter rechargeReportAdapter = this.owner;

        // Each value is fetched with its own get(position), so position must be a valid index in
        // reportItems when the click happens or get throws.
        String Date = (rechargeReportAdapter.reportItems.get(position).getRDate());
        String Time = (rechargeReportAdapter.reportItems.get(position).getRTime());

        String CellNo = (rechargeReportAdapter.reportItems.get(position).getMobileNumber());
        String Op = (rechargeReportAdapter.reportItems.get(position).getOperatorName());
        // String.valueOf turns the amount and balance values into text for the report.
        String Amount = String.valueOf(rechargeReportAdapter.reportItems.get(position).getAmount());

        String Status = (rechargeReportAdapter.reportItems.get(position).getStatus());

        String TransactionID = (rechargeReportAdapter.reportItems.get(position).getOperatorTransactionID());
        String Balance = String.valueOf(rechargeReportAdapter.reportItems.get(position).getUserBalance());

        // Taken from the bound view rather than the item, so the report shows whatever that row
        // currently displays.
        String FundType = holder.balanceTypeValue.getText().toString();

        // Each label sits on its own line above its value, with date and time joined by a space.
        String REPORT =
                "Date:\n" + Date + " " + Time + "\n" +
                        "Operator:\n" + Op + "\n" +
                        "Mobile Number:\n" + CellNo + "\n" +
                        "Amount:\n" + Amount + "\n" +
                        "Status:\n" + Status + "\n" +
                        "TransactionID:\n" + TransactionID + "\n" +
                        "User Balance:\n" + Balance + "\n" +
                        "Balance Type:\n" + FundType + "\n";

        // ACTION_SEND with text/plain wrapped in a chooser titled Share To lets the user pick any
        // app that accepts shared text.
        Intent ishare = new Intent(Intent.ACTION_SEND);
        ishare.setType("text/plain");
        ishare.putExtra(Intent.EXTRA_SUBJECT, "Recharge Details");
        ishare.putExtra(Intent.EXTRA_TEXT, REPORT);
        rechargeReportAdapter.activity.context.startActivity(Intent.createChooser(ishare, "Share To"));
    }
}
