/*
 * Holds one row of a sales order report: the O and D dates and times, user, product details,
 * pricing, customer contact, address, status and remarks. Values are set only by the constructor
 * and exposed through getters, with no setters, so a row cannot change after it is built.
 * TotalAmount is stored as given and is never derived from Amount and Qty here.
 */
package com.cloud.svspay;

public class SalesOrderReportItem {
    private int ID;

    private String ODate;
    private String OTime;
    private String DDate;
    private String DTime;

    private String UserID;

    private String ProductName;
    private String ProductImageURL;
    private String ProductCategory;
    private double Amount;
    private int Qty;
    private double TotalAmount;

    private String MobileNumber;
    private String CustomerName;

    private String Address;
    private String PinCode;
    private String Status;
    private String Remarks;

    /**
     * Takes 18 positional arguments, most of them Strings, so passing them in the wrong order
     * still compiles and silently fills the wrong fields. dDDate and dDTime go into DDate and
     * DTime.
     */
    public SalesOrderReportItem(int id, String oDate, String oTime, String dDDate, String dDTime, String userID, String productName, String productImageURL,
                                String productCategory, double amount, int qty, double totalAmount, String mobileNumber, String customerName, String address, String pinCode, String status, String remarks) {
        ID = id;

        ODate = oDate;
        OTime = oTime;
        DDate = dDDate;
        DTime = dDTime;

        UserID = userID;

        ProductName = productName;
        ProductImageURL = productImageURL;
        ProductCategory = productCategory;
        Amount = amount;
        Qty = qty;
        TotalAmount = totalAmount;

        MobileNumber = mobileNumber;
        CustomerName = customerName;

        Address = address;
        PinCode = pinCode;

        Status = status;
        Remarks = remarks;
    }

    public int getID() {
        return ID;
    }

    public String getODate() {
        return ODate;
    }

    public String getOTime() {
        return OTime;
    }

    public String getDDate() {
        return DDate;
    }

    public String getDTime() {
        return DTime;
    }

    public String getUserID() {
        return UserID;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductImageURL() {
        return ProductImageURL;
    }

    public String getProductCategory() {
        return ProductCategory;
    }

    public double getAmount() {
        return Amount;
    }

    public int getQty() {
        return Qty;
    }

    /**
     * Returns the stored total without checking it against getAmount() times getQty().
     */
    public double getTotalAmount() {
        return TotalAmount;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getAddress() {
        return Address;
    }

    public String getPinCode() {
        return PinCode;
    }

    public String getStatus() {
        return Status;
    }

    public String getRemarks() {
        return Remarks;
    }
}
