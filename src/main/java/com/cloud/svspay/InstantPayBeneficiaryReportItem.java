/*
 * Holds one beneficiary entry for a report: id, name, account, ifsc, bank and verificationDt, all
 * kept as the Strings passed in. It has getters only, so its values are fixed once constructed.
 */
package com.cloud.svspay;

public class InstantPayBeneficiaryReportItem {

    private String id;
    private String name;
    private String account;
    private String ifsc;
    private String bank;
    private String verificationDt;

    /**
     * Takes six Strings by position, so callers must keep this exact order.
     */
    public InstantPayBeneficiaryReportItem(String id, String name, String account, String ifsc, String bank, String verificationDt) {
        this.id = id;
        this.name = name;
        this.account = account;
        this.ifsc = ifsc;
        this.bank = bank;
        this.verificationDt = verificationDt;
    }

    public String getAccount() {
        return account;
    }

    public String getBank() {
        return bank;
    }

    public String getId() {
        return id;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getName() {
        return name;
    }

    public String getVerificationDt() {
        return verificationDt;
    }
}
