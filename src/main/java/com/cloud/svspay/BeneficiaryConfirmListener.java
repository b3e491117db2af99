/*
 * Runs when the user accepts the beneficiary-name confirmation. It resolves the typed bank name to
 * a bank id using the activity's bank list. It then sends a GETBENEFICIARYNAME transfer request in
 * IMPS mode with the entered account, remitter mobile, bank and IFSC.
 */
package com.cloud.svspay;

import android.content.DialogInterface;

public final class BeneficiaryConfirmListener implements DialogInterface.OnClickListener {
    public final BeneficiaryLookupClickListener lookupListener;
    public final String bankName;
    public final String accountNumber;
    public final String remitterMobile;
    public final String ifsc;

    public BeneficiaryConfirmListener(BeneficiaryLookupClickListener beneficiaryLookupClickListener, String bankName, String accountNumber, String remitterMobile, String ifsc) {
        this.lookupListener = beneficiaryLookupClickListener;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.remitterMobile = remitterMobile;
        this.ifsc = ifsc;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        BeneficiaryLookupClickListener beneficiaryLookupClickListener = this.lookupListener;
        // The match ignores case and the loop keeps going after a hit, so with duplicate names the
        // last match's id wins. If nothing matches, bankId keeps its earlier value. Any exception,
        // such as an unset list, is swallowed.
        try {
            for (InstantPayBankReportItem item : beneficiaryLookupClickListener.activity.bankList) {
                if (item.getName().equalsIgnoreCase(this.bankName)) {
                    beneficiaryLookupClickListener.activity.bankId = item.getBankId();
                }
            }
        } catch (Exception ignored) {
        }
        MoneyTransferActivity moneyTransferActivity = beneficiaryLookupClickListener.activity;
        // bankId is read after the loop, so it holds the resolved id; blank strings fill the slots
        // this lookup does not use.
        MoneyTransferActivity.sendTransferRequest(moneyTransferActivity, moneyTransferActivity.username, moneyTransferActivity.password, moneyTransferActivity.androidId, "TOPUP", this.accountNumber, this.remitterMobile, this.bankName, moneyTransferActivity.bankId, this.ifsc, "", "", "", "IMPS", "GETBENEFICIARYNAME", "", "", MoneyTransferActivity.requestUrl, null);
    }
}
