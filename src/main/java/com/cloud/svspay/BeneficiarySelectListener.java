/*
 * Fills the money-transfer form when a beneficiary row is tapped. It records the chosen
 * beneficiary's id and bank id on the activity, copies the row's displayed name, account, bank and
 * IFSC text into the form, moves focus to the amount field and closes the picker dialog.
 */
package com.cloud.svspay;

import android.view.View;

import java.util.List;

public final class BeneficiarySelectListener implements View.OnClickListener {
    
    public final MoneyTransferActivity.BeneficiaryAdapter adapter;
    public final Integer position;
    public final MoneyTransferActivity.BeneficiaryAdapter.BeneficiaryViewHolder viewHolder;

    public BeneficiarySelectListener(MoneyTransferActivity.BeneficiaryAdapter adapter, Integer position, MoneyTransferActivity.BeneficiaryAdapter.BeneficiaryViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        MoneyTransferActivity activity = this.adapter.activity;
        List<InstantPayBeneficiaryReportItem> beneficiaries = this.adapter.beneficiaries;
        activity.selectedBeneficiaryId = beneficiaries.get(position).getId();
        try {
            // The loop does not stop at a match, so the last bank whose name equals the
            // beneficiary's bank, ignoring case, wins. With no match, selectedBankId keeps its
            // earlier value, and any exception is swallowed, leaving it as set so far.
            for (InstantPayBankReportItem bankItem : activity.bankList) {
                if (bankItem.getName().equalsIgnoreCase(beneficiaries.get(position).getBank())) {
                    activity.selectedBankId = bankItem.getBankId();
                }
            }
        } catch (Exception e) {}

        activity.beneficiaryName.setText(this.viewHolder.nameText.getText().toString());
        activity.accountInput.setText(this.viewHolder.accountText.getText().toString());
        activity.bankName.setText(this.viewHolder.bankText.getText().toString());
        activity.ifscCode.setText(this.viewHolder.ifscText.getText().toString());
        // The account number goes into both account fields so that the confirmation matches.
        activity.confirmAccountInput.setText(this.viewHolder.accountText.getText().toString());
        activity.amountInput.setFocusable(true);
        activity.amountInput.setFocusableInTouchMode(true);
        activity.amountInput.requestFocus();
        activity.beneficiaryDialog.dismiss();
    }
}
