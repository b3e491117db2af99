/*
 * Builds a plain-text summary of one recharge report row and sends it through the system share
 * chooser. Date, operator, mobile, amount, status, transaction id and user balance come from the
 * adapter's report list at the stored position. The balance type is read from the row view's text
 * as displayed.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class ShareRechargeDetailsClickListener implements View.OnClickListener {
    public final PostpaidRechargeActivity.RechargeReportAdapter holder;
    /**
     * Index into the adapter's reportList, fixed when the listener is created for a row.
     */
    public final Integer position;
    public final PostpaidRechargeActivity.RechargeReportAdapter.ReportViewHolder viewHolder;

    public ShareRechargeDetailsClickListener(PostpaidRechargeActivity.RechargeReportAdapter holder, Integer position, PostpaidRechargeActivity.RechargeReportAdapter.ReportViewHolder viewHolder) {
        this.holder = holder;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        PostpaidRechargeActivity.RechargeReportAdapter self = this.holder;
        // Each block is a label, a newline, the value and a newline, such as Amount:\n100\n, and
        // the blocks are joined in a fixed order.
        String share_date = "Date:\n" + ((RechargeReportItem) self.reportList.get(this.position)).getRDate() + " " + ((RechargeReportItem) self.reportList.get(this.position)).getRTime() + "\n";
        String share_operator = "Operator:\n" + ((RechargeReportItem) self.reportList.get(this.position)).getOperatorName() + "\n";
        String share_mobile_num = "Mobile Number:\n" + ((RechargeReportItem) self.reportList.get(this.position)).getMobileNumber() + "\n";
        String share_amount = "Amount:\n" + ((RechargeReportItem) self.reportList.get(this.position)).getAmount() + "\n";
        String share_status = "Status:\n" + ((RechargeReportItem) self.reportList.get(this.position)).getStatus() + "\n";
        String share_transaction_id = "TransactionID:\n" + ((RechargeReportItem) self.reportList.get(this.position)).getOperatorTransactionID() + "\n";
        String share_user_balance = "User Balance:\n" + ((RechargeReportItem) self.reportList.get(this.position)).getUserBalance() + "\n";
        // Balance type is taken from the view holder's text, not from the report item.
        String share_balance_type = "Balance Type:\n" + this.viewHolder.balanceTypeText.getText().toString() + "\n";
        // ACTION_SEND with text/plain offers the text to any app that accepts shared text, and
        // createChooser shows the app picker on every share.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.SUBJECT", "Recharge Details");
        shareIntent.putExtra("android.intent.extra.TEXT", share_date + share_operator + share_mobile_num + share_amount + share_status + share_transaction_id + share_user_balance + share_balance_type);
        // The chooser is started from the activity held by the adapter, since the listener has no
        // context of its own.
        self.activity.self.startActivity(Intent.createChooser(shareIntent, "Share To"));
    }
}
