package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

/**
 * Shares a plain-text summary of one recharge report row through the system chooser.
 */
public final class ShareReportListener implements View.OnClickListener {
    public final RechargeReportActivity.RechargeReportAdapter holder; // final instance of RechargeReportActivity.RechargeReportAdapter class named holder
    public final Integer position; // final integer type variable named position
    public final RechargeReportActivity.RechargeReportAdapter.RechargeReportHolder itemHolder; // final instance of RechargeReportActivity.RechargeReportAdapter.RechargeReportHolder class named itemHolder

    @Override
    public final void onClick(View v) {
        // Each block is a label line, then the value, then a newline. For example: "Date:\n<RDate>
        // <RTime>\n".
        String share1 = "Date:"; share1 += "\n"; // creating a string with value "Date:" and adding a line break
        // String concatenation writes a null value as the text "null".
        share1 = share1 + holder.items.get(position).getRDate() + " " + holder.items.get(position).getRTime(); // adding the date and time information to the string
        share1 += "\n";
        String share2 = "Operator:"; share2 += "\n"; // creating a string with value "Operator:" and adding a line break
        share2 = share2 + holder.items.get(position).getOperatorName(); // adding the operator name information to the string
        share2 += "\n";
        String share3 = "Mobile Number:"; share3 += "\n"; // creating a string with value "Mobile Number:" and adding a line break
        share3 = share3 + holder.items.get(position).getMobileNumber(); // adding the mobile number information to the string
        share3 += "\n";
        String share4 = "Amount:"; share4 += "\n"; // creating a string with value "Amount:" and adding a line break
        share4 = share4 + holder.items.get(position).getAmount(); // adding the amount information to the string
        share4 += "\n";
        String share5 = "Status:"; share5 += "\n"; // creating a string with value "Status:" and adding a line break
        share5 = share5 + holder.items.get(position).getStatus(); // adding the status information to the string
        share5 += "\n";
        String share6 = "TransactionID:"; share6 += "\n"; // creating a string with value "TransactionID:" and adding a line break
        share6 = share6 + holder.items.get(position).getOperatorTransactionID(); // adding the transaction ID information to the string
        share6 += "\n";
        String share7 = "User Balance:"; share7 += "\n"; // creating a string with value "User Balance:" and adding a line break
        share7 = share7 + holder.items.get(position).getUserBalance(); // adding the user balance information to the string
        share7 += "\n";
        String share8 = "Balance Type:"; share8 += "\n"; // creating a string with value "Balance Type:" and adding a line break
        // Balance type comes from the text already shown in the row view, not from the item. If
        // that holder has been rebound to another row, its text comes from that row.
        share8 = share8 + itemHolder.balanceTypeView.getText().toString(); // adding the balance type information to the string
        share8 += "\n";

        Intent shareIntent = new Intent(Intent.ACTION_SEND); // creating a new Intent object with the action "ACTION_SEND"
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Recharge Details");
        // The order of the blocks here is the order in which they appear in the shared text.
        shareIntent.putExtra(Intent.EXTRA_TEXT, share1 + share2 + share3 + share4 + share5 + share6 + share7 + share8);
        // The chooser lets the user pick the target app on every share.
        holder.activity.context.startActivity(Intent.createChooser(shareIntent, "Share To"));
    }

    // Constructor for ShareReportListener.
    public ShareReportListener(RechargeReportActivity.RechargeReportAdapter holder, Integer position, RechargeReportActivity.RechargeReportAdapter.RechargeReportHolder itemHolder) {
        // Assign the input parameters to the corresponding fields.
        this.holder = holder;
        this.position = position;
        this.itemHolder = itemHolder;
    }
}
