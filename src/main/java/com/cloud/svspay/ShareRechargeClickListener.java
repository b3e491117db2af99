/*
 * Share-button handler for one row of MoneyTransferActivity's recharge list. It builds a
 * plain-text slip from the item at the stored position, adds the balance type shown in that row's
 * view holder, and opens the system share chooser with the slip.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class ShareRechargeClickListener implements View.OnClickListener {
    public final MoneyTransferActivity.RechargeListAdapter holder;
    /**
     * The position is fixed when the listener is created. When the row is rebound, a new listener
     * is needed, or the slip would describe whichever item now sits at the old position.
     */
    public final Integer position;
    public final MoneyTransferActivity.RechargeListAdapter.ViewHolder balanceHolder;

    public ShareRechargeClickListener(MoneyTransferActivity.RechargeListAdapter holder, Integer position, MoneyTransferActivity.RechargeListAdapter.ViewHolder balanceHolder) {
        this.holder = holder;
        this.position = position;
        this.balanceHolder = balanceHolder;
    }

    @Override
    public final void onClick(View v) {
        // Each field becomes a label line followed by its value line, for example
        // "Amount:\n100\n".
        String posSlip = "";
        posSlip += ("Date:\n" + holder.items.get(position).getRDate() + " " + holder.items.get(position).getRTime() + "\n");
        posSlip += ("Operator:\n" + holder.items.get(position).getOperatorName() + "\n");
        posSlip += ("Mobile Number:\n" + holder.items.get(position).getMobileNumber() + "\n");
        posSlip += ("Amount:\n" + holder.items.get(position).getAmount() + "\n");
        posSlip += ("Status:\n" + holder.items.get(position).getStatus() + "\n");
        posSlip += ("TransactionID:\n" + holder.items.get(position).getOperatorTransactionID() + "\n");
        posSlip += ("User Balance:\n" + holder.items.get(position).getUserBalance() + "\n");
        posSlip += ("Balance Type:\n" + balanceHolder.balanceTypeView.getText().toString() + "\n");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Recharge Details");
        sendIntent.putExtra(Intent.EXTRA_TEXT, posSlip);
        holder.activity.self.startActivity(Intent.createChooser(sendIntent, "Share To"));
    }

}
