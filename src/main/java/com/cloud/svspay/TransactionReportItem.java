/*
 * Holds one transaction report row: TDate, TTime, a DMR flag, user and reference IDs, details text
 * and the OBalance, Debit, Credit and CBalance amounts, set once in the constructor and read back
 * through getters only.
 */
package com.cloud.svspay;

/**
 * Has no setters, so every value is fixed when the object is built.
 */
public class TransactionReportItem {
    private int ID;
    private String TDate;
    private String TTime;
    private boolean DMR;
    private String UserID;
    private String ReferenceID;
    private String TransactionDetails;
    /**
     * The four amounts are doubles, so they carry binary floating-point rounding rather than exact
     * decimal cents.
     */
    private double OBalance;
    private double Debit;
    private double Credit;
    private double CBalance;

    /**
     * Parameters are assigned in declaration order; no amount is checked or derived here, so
     * CBalance is stored exactly as passed and not worked out from OBalance, Debit and Credit.
     */
    public TransactionReportItem(int id, String tDate, String tTime, boolean DMR, String userID, String referenceID, String transactionDetails, double OBalance, double debit, double credit, double CBalance) {
        ID = id;
        TDate = tDate;
        TTime = tTime;
        this.DMR = DMR;
        UserID = userID;
        ReferenceID = referenceID;
        TransactionDetails = transactionDetails;
        this.OBalance = OBalance;
        Debit = debit;
        Credit = credit;
        this.CBalance = CBalance;
    }

    public double getCBalance() {
        return this.CBalance;
    }

    public double getCredit() {
        return this.Credit;
    }

    public double getDebit() {
        return this.Debit;
    }

    public int getID() {
        return this.ID;
    }

    public double getOBalance() {
        return this.OBalance;
    }

    public String getReferenceID() {
        return this.ReferenceID;
    }

    public String getTDate() {
        return this.TDate;
    }

    public String getTTime() {
        return this.TTime;
    }

    public String getTransactionDetails() {
        return this.TransactionDetails;
    }

    public String getUserID() {
        return this.UserID;
    }

    /**
     * Boolean getter named in the is-prefix form, returning the DMR flag given to the constructor.
     */
    public boolean isDMR() {
        return this.DMR;
    }

}
