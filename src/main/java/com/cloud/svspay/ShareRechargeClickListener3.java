/*
 * Shares one recharge report row as plain text through the system share chooser. The text uses the
 * adapter item at the stored position plus the balance type shown in that row's view holder.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class ShareRechargeClickListener3 implements View.OnClickListener {
    public final ElectricityRechargeActivity.RechargeReportAdapter adapter;
    /**
     * The position is fixed when the listener is created. It must still index the adapter's items
     * when the click happens, or get throws.
     */
    public final Integer position;
    public final ElectricityRechargeActivity.RechargeReportAdapter.RechargeReportViewHolder viewHolder;

    @Override
    public final void onClick(final View view) {
        // Each value is preceded by its label on its own line. Every field except the balance type
        // comes from the item. The balance type is taken from the text currently shown in the row,
        // so it matches what the user sees.
        final String stringBuilder = "Date:\n" + adapter.items.get(position).getRDate() + " " + adapter.items.get(position).getRTime() + "\n" +
                "Operator:\n" + adapter.items.get(position).getOperatorName() + "\n" +
                "Mobile Number:\n" + adapter.items.get(position).getMobileNumber() + "\n" +
                "Amount:\n" + adapter.items.get(position).getAmount() + "\n" +
                "Status:\n" + adapter.items.get(position).getStatus() + "\n" +
                "TransactionID:\n" + adapter.items.get(position).getOperatorTransactionID() + "\n" +
                "User Balance:\n" + adapter.items.get(position).getUserBalance() + "\n" +
                "Balance Type:\n" + viewHolder.balanceTypeValue.getText().toString() + "\n";
        final Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Recharge Details");
        intent.putExtra("android.intent.extra.TEXT", stringBuilder);
        // The chooser, titled "Share To", is started from the adapter's activity context.
        adapter.activity.self.startActivity(Intent.createChooser(intent, "Share To"));
    }

    public ShareRechargeClickListener3(final ElectricityRechargeActivity.RechargeReportAdapter adapter, final Integer position, final ElectricityRechargeActivity.RechargeReportAdapter.RechargeReportViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }
}
