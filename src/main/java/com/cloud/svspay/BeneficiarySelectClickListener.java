/*
 * Click handler for one row of MoneyTransferActivity's beneficiary list. It records the row's id
 * on the activity, calls selectBeneficiary with the stored credentials, sender mobile and that id,
 * and closes the beneficiary dialog.
 */
package com.cloud.svspay;

import android.view.View;

import java.util.List;

public final class BeneficiarySelectClickListener implements View.OnClickListener {
    public final MoneyTransferActivity.BeneficiaryAdapter adapter;
    public final Integer position;

    public BeneficiarySelectClickListener(MoneyTransferActivity.BeneficiaryAdapter adapter, Integer position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        List<InstantPayBeneficiaryReportItem> items = this.adapter.items;
        // The id is stored first, so current.beneficiaryId below already holds the chosen row's
        // value.
        this.adapter.activity.beneficiaryId = items.get(this.position.intValue()).getId();
        MoneyTransferActivity moneyTransferActivity = this.adapter.activity;
        String username = moneyTransferActivity.username;
        String password = moneyTransferActivity.password;
        String androidId = moneyTransferActivity.androidId;
        int intValue = this.position.intValue();
        MoneyTransferActivity current = this.adapter.activity;
        MoneyTransferActivity.selectBeneficiary(moneyTransferActivity, username, password, androidId, intValue, current.senderMobile, current.beneficiaryId, "", "", MoneyTransferActivity.beneficiaryEndpoint);
        this.adapter.activity.beneficiaryDialog.dismiss();
    }
}
