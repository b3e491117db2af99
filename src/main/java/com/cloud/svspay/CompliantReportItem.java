/*
 * Holds one complaint report row: when it was raised, by which user, for which recharge, number,
 * amount and operator, plus the complaint text, the reply and its status. Values are set once in
 * the constructor and afterwards only read through the getters.
 */
package com.cloud.svspay;

public class CompliantReportItem {
    private int ID;
    /**
     * Date and time arrive as separate strings and are never combined or parsed here.
     */
    private String RDate;
    private String RTime;
    private String UserID;
    private String RechargeID;
    private String MobileNumber;
    /**
     * Amount is kept as text, so any arithmetic or numeric sorting needs parsing first; in string
     * order, 100 sorts before 20.
     */
    private String Amount;
    private String OperatorName;
    private String Message;
    private String ReplyMessage;
    private String Status;
    private String RequestFrom;
    private String IP;
    private String OperatorImageURL;

    /**
     * Arguments are stored as given, with no null or format checks, so each getter returns exactly
     * what the caller passed in, nulls included.
     */
    public CompliantReportItem(int ID, String RDate, String RTime, String UserID, String RechargeID, String MobileNumber, String Amount, String OperatorName, String Message, String ReplyMessage, String Status, String RequestFrom, String IP, String OperatorImageURL) {
        this.ID = ID;
        this.RDate = RDate;
        this.RTime = RTime;
        this.UserID = UserID;
        this.RechargeID = RechargeID;
        this.MobileNumber = MobileNumber;
        this.Amount = Amount;
        this.OperatorName = OperatorName;
        this.Message = Message;
        this.ReplyMessage = ReplyMessage;
        this.Status = Status;
        this.RequestFrom = RequestFrom;
        this.IP = IP;
        this.OperatorImageURL = OperatorImageURL;
    }

    public int getID() {
        return ID;
    }

    public String getRDate() {
        return RDate;
    }

    public String getRTime() {
        return RTime;
    }

    public String getUserID() {
        return UserID;
    }

    public String getRechargeID() {
        return RechargeID;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getAmount() {
        return Amount;
    }

    public String getOperatorName() {
        return OperatorName;
    }

    public String getMessage() {
        return Message;
    }

    public String getReplyMessage() {
        return ReplyMessage;
    }

    public String getStatus() {
        return Status;
    }

    public String getRequestFrom() {
        return RequestFrom;
    }

    public String getIP() {
        return IP;
    }

    public String getOperatorImageURL() {
        return OperatorImageURL;
    }


}
