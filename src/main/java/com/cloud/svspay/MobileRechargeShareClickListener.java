/*
 * Shares one mobile recharge entry as plain text. Each field of the list item at the given
 * position becomes a "Label:\nvalue" block, and the joined text goes through the system share
 * chooser under the subject "Recharge Details".
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class MobileRechargeShareClickListener implements View.OnClickListener {
    public final MobileRechargeActivity.RechargeListAdapter adapter;
    public final Integer position;
    public final MobileRechargeActivity.RechargeListAdapter.RechargeListViewHolder holder;

    public MobileRechargeShareClickListener(MobileRechargeActivity.RechargeListAdapter adapter, Integer position, MobileRechargeActivity.RechargeListAdapter.RechargeListViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Each getter call reads adapter.items again at click time; if the list changed since
        // binding, position may point at another entry or throw IndexOutOfBoundsException.
        String rDate = "Date:\n"+ adapter.items.get(position).getRDate()+" "+ adapter.items.get(position).getRTime()+"\n";
        String operatorName = "Operator:\n"+ adapter.items.get(position).getOperatorName()+"\n";
        String mobileNumber = "Mobile Number:\n"+ adapter.items.get(position).getMobileNumber()+"\n";
        String rAmount = "Amount:\n"+ adapter.items.get(position).getAmount()+"\n";
        String status = "Status:\n"+ adapter.items.get(position).getStatus()+"\n";
        String operatorID = "TransactionID:\n"+ adapter.items.get(position).getOperatorTransactionID()+"\n";
        String userBalance = "User Balance:\n"+ adapter.items.get(position).getUserBalance()+"\n";
        // The balance type is read from the text currently shown in the row, not from the item.
        String balanceType = "Balance Type:\n"+holder.balanceTypeValueView.getText().toString()+"\n";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Recharge Details");
        shareIntent.putExtra(Intent.EXTRA_TEXT, rDate+operatorName+mobileNumber+rAmount+status+operatorID+userBalance+balanceType);
        // The chooser is started from the activity context that the adapter holds.
        adapter.activity.context.startActivity(Intent.createChooser(shareIntent, "Share To"));
    }
}
