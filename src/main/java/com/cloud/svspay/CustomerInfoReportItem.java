/*
 * Holds one customer information record as eight strings, such as balance, status and recharge
 * date, set once in the constructor and read back through getters with no parsing or checks.
 */
package com.cloud.svspay;

class CustomerInfoReportItem {

    private String OperatorName;
    private String MobileNumber;
    private String CustomerName;
    private String Balance;
    private String Status;
    private String RechargeDate;
    private String MonthlyRecharge;
    private String PlanName;

    /**
     * All arguments are Strings matched by position, so swapping two at a call site still
     * compiles; the order is operator, mobile number, customer name, balance, status, recharge
     * date, monthly recharge, plan name.
     */
    public CustomerInfoReportItem(String OperatorName, String MobileNumber, String CustomerName,
                           String Balance, String Status, String RechargeDate, String MonthlyRecharge, String PlanName
                           )
    {
        this.OperatorName = OperatorName;
        this.MobileNumber = MobileNumber;
        this.CustomerName = CustomerName;
        this.Balance = Balance;
        this.Status = Status;
        this.RechargeDate = RechargeDate;
        this.MonthlyRecharge = MonthlyRecharge;
        this.PlanName = PlanName;
    }

    public String getCustomerName(){
        return CustomerName;
    }

    public String getBalance() {
        return Balance;
    }

    public String getMonthlyRecharge() {
        return MonthlyRecharge;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getOperatorName() {
        return OperatorName;
    }

    public String getPlanName(){
        return PlanName;
    }

    public String getRechargeDate(){
        return RechargeDate;
    }

    public String getStatus(){
        return Status;
    }
}
