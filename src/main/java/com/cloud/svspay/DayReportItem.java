/*
 * Holds one day's report row for a user: an id, a date kept as plain text, and two matching groups
 * of seven amounts, Main and DMR. Each group has opening balance, payment credit, payment debit,
 * recharge, discount, SMS cost and closing balance. Values are stored and returned exactly as
 * given, and nothing checks that a closing balance follows from the other figures.
 */
package com.cloud.svspay;

public class DayReportItem {

    private int ID;
    private String TDate;
    private String UserID;
    /**
     * Amounts are doubles, so sums made from them can pick up binary rounding; for example, 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double MainOpeningBalance;
    private double MainTotalPaymentCredit;
    private double MainTotalPaymentDebit;
    private double MainTotalRecharge;
    private double MainTotalDiscount;
    private double MainTotalSMSCost;
    private double MainClosingBalance;
    private double DMROpeningBalance;
    private double DMRTotalPaymentCredit;
    private double DMRTotalPaymentDebit;
    private double DMRTotalRecharge;
    private double DMRTotalDiscount;
    private double DMRTotalSMSCost;
    private double DMRClosingBalance;

    /**
     * Takes all seventeen values in the same order as the field declarations: id, date, user id,
     * the seven Main amounts, then the seven DMR amounts. Swapping two double arguments still
     * compiles, so the order must be matched by hand.
     */
    public DayReportItem(int ID, String TDate, String UserID, double MainOpeningBalance, double MainTotalPaymentCredit, double MainTotalPaymentDebit, double MainTotalRecharge, double MainTotalDiscount, double MainTotalSMSCost, double MainClosingBalance, double DMROpeningBalance, double DMRTotalPaymentCredit, double DMRTotalPaymentDebit, double DMRTotalRecharge, double DMRTotalDiscount, double DMRTotalSMSCost, double DMRClosingBalance) {
        this.ID = ID;
        // The date is stored as given and never parsed, so any format or null is accepted.
        this.TDate = TDate;
        this.UserID = UserID;
        this.MainOpeningBalance = MainOpeningBalance;
        this.MainTotalPaymentCredit = MainTotalPaymentCredit;
        this.MainTotalPaymentDebit = MainTotalPaymentDebit;
        this.MainTotalRecharge = MainTotalRecharge;
        this.MainTotalDiscount = MainTotalDiscount;
        this.MainTotalSMSCost = MainTotalSMSCost;
        this.MainClosingBalance = MainClosingBalance;
        this.DMROpeningBalance = DMROpeningBalance;
        this.DMRTotalPaymentCredit = DMRTotalPaymentCredit;
        this.DMRTotalPaymentDebit = DMRTotalPaymentDebit;
        this.DMRTotalRecharge = DMRTotalRecharge;
        this.DMRTotalDiscount = DMRTotalDiscount;
        this.DMRTotalSMSCost = DMRTotalSMSCost;
        this.DMRClosingBalance = DMRClosingBalance;
    }

    public double getDMRClosingBalance() {
        return DMRClosingBalance;
    }

    public double getDMROpeningBalance() {
        return DMROpeningBalance;
    }

    public double getDMRTotalDiscount() {
        return DMRTotalDiscount;
    }

    public double getDMRTotalPaymentCredit() {
        return DMRTotalPaymentCredit;
    }

    public double getDMRTotalPaymentDebit() {
        return DMRTotalPaymentDebit;
    }

    public double getDMRTotalRecharge() {
        return DMRTotalRecharge;
    }

    public double getDMRTotalSMSCost() {
        return DMRTotalSMSCost;
    }

    public int getID() {
        return ID;
    }

    public double getMainClosingBalance() {
        return MainClosingBalance;
    }

    public double getMainOpeningBalance() {
        return MainOpeningBalance;
    }

    public double getMainTotalDiscount() {
        return MainTotalDiscount;
    }

    public double getMainTotalPaymentCredit() {
        return MainTotalPaymentCredit;
    }

    public double getMainTotalPaymentDebit() {
        return MainTotalPaymentDebit;
    }

    public double getMainTotalRecharge() {
        return MainTotalRecharge;
    }

    public double getMainTotalSMSCost() {
        return MainTotalSMSCost;
    }

    public String getTDate() {
        return TDate;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * The parameter starts with a lower-case d and the field with an upper-case D, so Java treats
     * them as different names and this assignment reaches the field without this.
     */
    public void setDMRClosingBalance(double dMRClosingBalance) {
        DMRClosingBalance = dMRClosingBalance;
    }

    public void setDMROpeningBalance(double dMROpeningBalance) {
        DMROpeningBalance = dMROpeningBalance;
    }

    public void setDMRTotalDiscount(double dMRTotalDiscount) {
        DMRTotalDiscount = dMRTotalDiscount;
    }

    public void setDMRTotalPaymentCredit(double dMRTotalPaymentCredit) {
        DMRTotalPaymentCredit = dMRTotalPaymentCredit;
    }

    public void setDMRTotalPaymentDebit(double dMRTotalPaymentDebit) {
        DMRTotalPaymentDebit = dMRTotalPaymentDebit;
    }

    public void setDMRTotalRecharge(double dMRTotalRecharge) {
        DMRTotalRecharge = dMRTotalRecharge;
    }

    public void setDMRTotalSMSCost(double dMRTotalSMSCost) {
        DMRTotalSMSCost = dMRTotalSMSCost;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the assignment
     * would only change the parameter.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * Like the other setters, it accepts any value, including negative numbers or NaN, without
     * checks.
     */
    public void setMainClosingBalance(double mainClosingBalance) {
        MainClosingBalance = mainClosingBalance;
    }

    public void setMainOpeningBalance(double mainOpeningBalance) {
        MainOpeningBalance = mainOpeningBalance;
    }

    public void setMainTotalDiscount(double mainTotalDiscount) {
        MainTotalDiscount = mainTotalDiscount;
    }

    public void setMainTotalPaymentCredit(double mainTotalPaymentCredit) {
        MainTotalPaymentCredit = mainTotalPaymentCredit;
    }

    public void setMainTotalPaymentDebit(double mainTotalPaymentDebit) {
        MainTotalPaymentDebit = mainTotalPaymentDebit;
    }

    public void setMainTotalRecharge(double mainTotalRecharge) {
        MainTotalRecharge = mainTotalRecharge;
    }

    public void setMainTotalSMSCost(double mainTotalSMSCost) {
        MainTotalSMSCost = mainTotalSMSCost;
    }

    public void setTDate(String TDate) {
        this.TDate = TDate;
    }

    /**
     * The same name rule as setID applies: this.UserID is the field, and UserID alone is the
     * parameter.
     */
    public void setUserID(String UserID) {
        this.UserID = UserID;
    }
}
