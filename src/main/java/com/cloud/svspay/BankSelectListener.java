/*
 * Click handler for one row of the bank list in MoneyTransferActivity: it copies the row's bank id
 * and shown texts into the activity, moves focus to the next input and closes the bank dialog.
 */
package com.cloud.svspay;

import android.view.View;
import android.widget.TextView;

public final class BankSelectListener implements View.OnClickListener {
    public final MoneyTransferActivity.ContactAdapter adapter;

    /**
     * Index into the adapter's filtered list, fixed when the row was bound; the click reads the
     * item at this index.
     */
    public final int position;
    public final MoneyTransferActivity.ContactAdapter.ViewHolder holder;

    public BankSelectListener(MoneyTransferActivity.ContactAdapter adapter, int position, MoneyTransferActivity.ContactAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        MoneyTransferActivity.ContactAdapter adapter = this.adapter;

        // The id comes from the filtered data, while the name and detail below are read back from
        // the row's own TextViews.
        adapter.activity.selectedBankId = adapter.filteredItems.get(this.position).getBankId();
        TextView bankNameText = adapter.activity.bankNameText;
        MoneyTransferActivity.ContactAdapter.ViewHolder holder = this.holder;
        bankNameText.setText(holder.bankName.getText().toString());
        adapter.activity.bankDetailText.setText(holder.bankDetail.getText().toString());

        // nextInput is made focusable before requestFocus, because requestFocus has no effect on a
        // view that cannot take focus.
        adapter.activity.nextInput.setFocusable(true);

        adapter.activity.nextInput.setFocusableInTouchMode(true);

        adapter.activity.nextInput.requestFocus();

        // The dialog is dismissed last, after the activity fields and focus are set.
        adapter.activity.bankDialog.dismiss();
    }
}
