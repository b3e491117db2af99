/*
 * Holds one bank's entry for a report: its id, its name, two IFSC values, and for each of NEFT,
 * IMPS and UPI an enabled flag and a failure rate. Every value is kept as the String passed in,
 * unparsed, so callers must convert flags or rates themselves. The fields are private, with
 * getters and no setters, so an instance never changes after construction.
 */
package com.cloud.svspay;

public class InstantPayBankReportItem {

    private String bankId;
    private String name;
    private String ifscAlias;
    private String ifscGlobal;
    private String neftEnabled;
    private String neftFailureRate;

    private String impsEnabled;
    private String impsFailureRate;

    private String upiEnabled;
    private String upiFailureRate;

    /**
     * Arguments follow field order, ending with enabled and failure-rate pairs for NEFT, IMPS and
     * UPI; since all are Strings, swapping two still compiles.
     */
    public InstantPayBankReportItem(String bankId, String name, String ifscAlias, String ifscGlobal, String neftEnabled, String neftFailureRate, String impsEnabled, String impsFailureRate, String upiEnabled, String upiFailureRate) {
        this.bankId = bankId;
        this.name = name;
        this.ifscAlias = ifscAlias;
        this.ifscGlobal = ifscGlobal;
        this.neftEnabled = neftEnabled;
        this.neftFailureRate = neftFailureRate;
        this.impsEnabled = impsEnabled;
        this.impsFailureRate = impsFailureRate;
        this.upiEnabled = upiEnabled;
        this.upiFailureRate = upiFailureRate;
    }

    public String getBankId() {
        return bankId;
    }

    public String getIfscAlias() {
        return ifscAlias;
    }

    public String getIfscGlobal() {
        return ifscGlobal;
    }

    public String getImpsEnabled() {
        return impsEnabled;
    }

    public String getImpsFailureRate() {
        return impsFailureRate;
    }

    public String getName() {
        return name;
    }

    public String getNeftEnabled() {
        return neftEnabled;
    }

    public String getNeftFailureRate() {
        return neftFailureRate;
    }

    public String getUpiEnabled() {
        return upiEnabled;
    }

    public String getUpiFailureRate() {
        return upiFailureRate;
    }
}
