/*
 * Read-only record of one payment request: an id, date and time, a DMR flag, from and to user ids,
 * an amount, both sets of bank details, the mode of payment, a reference number, remarks and a
 * status string, all set once through the constructor.
 */
package com.cloud.svspay;

public class PaymentRequestReportItem {

    private int ID;
    private String PDate;
    private String PTime;
    private boolean DMR;
    private String FUserID;
    private String TUserID;
    /**
     * Amount is a double, so decimal values are held only approximately.
     */
    private double Amount;
    private String FBankDetails;
    private String ModesOfPayment;
    private String TBankDetails;
    private String ReferenceNumber;
    private String Remarks;
    /**
     * Status is free text, so its values are whatever the source supplied.
     */
    private String Status;

    /**
     * The thirteen values are positional and the last six are adjacent strings, so swapping bank
     * details, mode, reference, remarks or status compiles without any error.
     */
    public PaymentRequestReportItem(int id, String pDate, String pTime, boolean dmr, String fUserID, String tUserID,
                                    double amount, String fBankDetails, String modesOfPayment, String tBankDetails,
                                    String referenceNumber, String remarks, String status) {
        ID = id;
        PDate = pDate;
        PTime = pTime;
        DMR = dmr;
        FUserID = fUserID;
        TUserID = tUserID;
        Amount = amount;
        FBankDetails = fBankDetails;
        ModesOfPayment = modesOfPayment;
        TBankDetails = tBankDetails;
        ReferenceNumber =  referenceNumber;
        Remarks = remarks;
        Status = status;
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

    public double getAmount() {
        return Amount;
    }

    public String getFBankDetails() {
        return FBankDetails;
    }

    public String getModesOfPayment() {
        return ModesOfPayment;
    }

    public String getTBankDetails() {
        return TBankDetails;
    }

    public String getReferenceNumber() {
        return ReferenceNumber;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getStatus() {
        return Status;
    }

}
