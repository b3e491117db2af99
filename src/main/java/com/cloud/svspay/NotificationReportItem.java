/*
 * Read-only record of one notification entry: an id, the date and time as separate strings, the
 * message text and the message type, all set once in the constructor.
 */
package com.cloud.svspay;

public class NotificationReportItem {

    private int ID;
    private String NDate;
    private String NTime;
    private String Message;
    private String MessageType;

    /**
     * Date and time are kept as strings and are neither parsed nor checked.
     */
    public NotificationReportItem(int id, String nDate, String nTime, String message, String messageType) {
        ID = id;
        NDate = nDate;
        NTime = nTime;
        Message = message;
        MessageType =  messageType;
    }

    public int getID() {
        return ID;
    }

    public String getNDate() {
        return NDate;
    }

    public String getNTime() {
        return NTime;
    }

    public String getMessage() {
        return Message;
    }

    public String getMessageType() {
        return MessageType;
    }

}
