/*
 * Shares one row of the complaint report as plain text. A tap reads the row at position and writes
 * each field as a label line followed by its value. It joins the blocks in a fixed order and opens
 * the system chooser from the activity, so the user picks the target app.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class ComplaintShareClickListener implements View.OnClickListener {
    public final CompliantReportActivity.ReportAdapter holder;
    public final Integer position;

    public ComplaintShareClickListener(CompliantReportActivity.ReportAdapter holder, Integer position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Every block is the label, a colon and a newline, the value, then a newline, and the date
        // block puts date and time on one line with a space. For example, an amount of 100 yields
        // Amount: newline 100 newline. Concatenation prints a null value as the text null.
        String RDate = "Date:\n" + holder.items.get(position).getRDate() + " " +
                holder.items.get(position).getRTime() + "\n";
        String userID = "UserID:\n" + holder.items.get(position).getUserID() + "\n";
        String rechargeID = "RechargeID:\n" + holder.items.get(position).getRechargeID() + "\n";
        String mobileNumber = "Mobile Number:\n" + holder.items.get(position).getMobileNumber() + "\n";
        String amount = "Amount:\n" + holder.items.get(position).getAmount() + "\n";
        String operatorName = "Operator Name:\n" + holder.items.get(position).getOperatorName() + "\n";
        String status = "Status:\n" + holder.items.get(position).getStatus() + "\n";
        String message = "Message:\n" + holder.items.get(position).getMessage() + "\n";
        String replyMessage = "Reply Message:\n" + holder.items.get(position).getReplyMessage() + "\n";
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Compliant Details");
        shareIntent.putExtra(Intent.EXTRA_TEXT, RDate + userID + rechargeID +
                mobileNumber + amount + operatorName + status + message + replyMessage);
        holder.activity.self.startActivity(Intent.createChooser(shareIntent, "Share To"));
    }
}
