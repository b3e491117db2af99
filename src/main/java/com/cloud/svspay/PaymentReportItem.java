/*
 * Mutable record of one payment entry: an id, date and time strings, a DMR flag, from and to user
 * ids, transaction details, four amounts, payment type, reason, a status flag and remarks. The
 * constructor sets every field, and each field has a setter except PTime, which only the
 * constructor sets.
 */
package com.cloud.svspay;

public class PaymentReportItem {

    private int ID;
    private String PDate;
    private String PTime;
    private boolean DMR;
    private String FUserID;
    private String TUserID;
    private String TransactionDetails;
    /**
     * Amount, DP, DA and TotalAmount are stored independently; nothing here computes TotalAmount
     * from the others or checks that they agree, so whoever changes one must keep the rest in
     * step. They are doubles, so decimal values such as 0.1 are approximate and should be rounded
     * or formatted before display.
     */
    private double Amount;
    private double DP;
    private double DA;
    private double TotalAmount;
    private String PaymentType;
    private String Reason;
    /**
     * Status is a boolean here, unlike the string status of PaymentRequestReportItem.
     */
    private boolean Status;
    private String Remarks;

    /**
     * All fifteen values are positional: amount, dP, dA and totalAmount are adjacent doubles, and
     * dmr and status are both booleans, so a swapped argument compiles without any error.
     */
    public PaymentReportItem(int id, String pDate, String pTime, boolean dmr, String fUserID, String tUserID,
                             String transactionDetails, double amount, double dP, double dA, double totalAmount,
                             String paymentType, String reason, boolean status, String remarks) {
        ID = id;
        PDate = pDate;
        PTime = pTime;
        DMR = dmr;
        FUserID = fUserID;
        TUserID = tUserID;
        TransactionDetails = transactionDetails;
        Amount = amount;
        DP = dP;
        DA = dA;
        TotalAmount = totalAmount;
        PaymentType =  paymentType;
        Reason = reason;
        Status = status;
        Remarks =  remarks;
    }

    public int getID() {
        return ID;
    }

    public String getPDate() {
        return PDate;
    }

    public String getPTime() {
        return PTime;
    }

    public boolean isDMR() {
        return DMR;
    }

    public String getFUserID() {
        return FUserID;
    }

    public String getTUserID() {
        return TUserID;
    }

    public String getTransactionDetails() {
        return TransactionDetails;
    }

    public double getAmount() {
        return Amount;
    }

    public double getDP() {
        return DP;
    }

    public double getDA() {
        return DA;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public String getReason() {
        return Reason;
    }

    public boolean isStatus() {
        return Status;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setID(int iD) {
        ID = iD;
    }

    public void setPDate(String pDate) {
        PDate = pDate;
    }

    public void setDMR(boolean dMR) {
        DMR = dMR;
    }

    public void setFUserID(String fUserID) {
        FUserID = fUserID;
    }

    public void setTUserID(String tUserID) {
        TUserID = tUserID;
    }

    public void setTransactionDetails(String transactionDetails) {
        TransactionDetails = transactionDetails;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setDP(double dP) {
        DP = dP;
    }

    public void setDA(double dA) {
        DA = dA;
    }

    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

}
