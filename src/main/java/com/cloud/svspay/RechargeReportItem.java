/*
 * Holds one recharge report record as 36 values set once in the constructor and read back through
 * getters. There are no setters and the fields are private, so a record cannot be changed from
 * outside once it is built. Dates, times, identifiers, statuses and the ten generic fields are
 * kept as strings exactly as given. Amounts and balances are kept as doubles.
 */
package com.cloud.svspay;

public class RechargeReportItem {
   private int ID;

   /**
    * Dates and times stay as separate strings and are never parsed, so their format is whatever
    * the caller passed in.
    */
   private String SDate, STime, RDate, RTime;

   private boolean DMR;

   private String UserID;

   private String OperatorName;
   private String CircleName;
   private String RechargeType;
   private String MobileNumber;

   /**
    * Money is held as double, so values like 0.1 are stored only approximately; any rounding for
    * display is left to the code that reads them.
    */
   private double Amount;

   private String CustomerMobileNumber;

   /**
    * Ten generic string slots carried through unchanged; nothing here says what each one holds.
    */
   private String Field1, Field2, Field3, Field4, Field5, Field6, Field7, Field8, Field9, Field10;

   private String Status, OperatorTransactionID;

   private double DP, DA, EDA, TDA, ExtraAmount, TotalAmount, DebitedAmount, UserBalance;

   private String RequestFrom, IP, OperatorImageURL;

   /**
    * Parameters are purely positional, and many neighbours share a type, such as the date and time
    * strings or the eight doubles from DP to UserBalance. A caller that swaps two of them still
    * compiles and silently stores the values under the wrong getters.
    */
   public RechargeReportItem(int iD, String sDate, String sTime, String rDate, String rTime, boolean DMR, String userID, String operatorName, String circleName, String rechargeType, String mobileNumber, double amount, String customerMobileNumber, String field1, String field2, String field3, String field4, String field5, String field6, String field7, String field8, String field9, String field10, String status, String operatorTransactionID, double DP, double DA, double EDA, double TDA, double extraAmount, double totalAmount, double debitedAmount, double userBalance, String requestFrom, String IP, String operatorImageURL) {
      ID = iD;
      SDate = sDate;
      STime = sTime;
      RDate = rDate;
      RTime = rTime;
      // Parameters named the same as their fields (DMR, DP, DA, EDA, TDA, IP) need this. to
      // assign. The others differ only in their first letter's case and assign directly.
      this.DMR = DMR;
      UserID = userID;
      OperatorName = operatorName;
      CircleName = circleName;
      RechargeType = rechargeType;
      MobileNumber = mobileNumber;
      Amount = amount;
      CustomerMobileNumber = customerMobileNumber;
      Field1 = field1;
      Field2 = field2;
      Field3 = field3;
      Field4 = field4;
      Field5 = field5;
      Field6 = field6;
      Field7 = field7;
      Field8 = field8;
      Field9 = field9;
      Field10 = field10;
      Status = status;
      OperatorTransactionID = operatorTransactionID;
      this.DP = DP;
      this.DA = DA;
      this.EDA = EDA;
      this.TDA = TDA;
      ExtraAmount = extraAmount;
      TotalAmount = totalAmount;
      DebitedAmount = debitedAmount;
      UserBalance = userBalance;
      RequestFrom = requestFrom;
      this.IP = IP;
      OperatorImageURL = operatorImageURL;
   }

   /**
    * Getters run in alphabetical order, not constructor order, and each returns the stored value
    * without a null check or conversion.
    */
   public double getAmount() {
      return Amount;
   }

   public String getCircleName() {
      return CircleName;
   }

   public String getCustomerMobileNumber() {
      return CustomerMobileNumber;
   }

   public double getDA() {
      return DA;
   }

   public double getDP() {
      return DP;
   }

   public double getDebitedAmount() {
      return DebitedAmount;
   }

   public double getEDA() {
      return EDA;
   }

   public double getExtraAmount() {
      return ExtraAmount;
   }

   public String getField1() {
      return Field1;
   }

   public String getField10() {
      return Field10;
   }

   public String getField2() {
      return Field2;
   }

   public String getField3() {
      return Field3;
   }

   public String getField4() {
      return Field4;
   }

   public String getField5() {
      return Field5;
   }

   public String getField6() {
      return Field6;
   }

   public String getField7() {
      return Field7;
   }

   public String getField8() {
      return Field8;
   }

   public String getField9() {
      return Field9;
   }

   public int getID() {
      return ID;
   }

   public String getIP() {
      return IP;
   }

   public String getMobileNumber() {
      return MobileNumber;
   }

   public String getOperatorImageURL() {
      return OperatorImageURL;
   }

   public String getOperatorName() {
      return OperatorName;
   }

   public String getOperatorTransactionID() {
      return OperatorTransactionID;
   }

   public String getRDate() {
      return RDate;
   }

   public String getRTime() {
      return RTime;
   }

   public String getRechargeType() {
      return RechargeType;
   }

   public String getRequestFrom() {
      return RequestFrom;
   }

   public String getSDate() {
      return SDate;
   }

   public String getSTime() {
      return STime;
   }

   public String getStatus() {
      return Status;
   }

   public double getTDA() {
      return TDA;
   }

   public double getTotalAmount() {
      return TotalAmount;
   }

   public double getUserBalance() {
      return UserBalance;
   }

   public String getUserID() {
      return UserID;
   }

   /**
    * The boolean uses the is- prefix instead of get-, so code that finds properties by getter name
    * sees it as DMR through isDMR.
    */
   public boolean isDMR() {
      return DMR;
   }

}
