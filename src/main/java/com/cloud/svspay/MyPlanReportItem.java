/*
 * Immutable record of one mobile plan: operator and circle ids, plan type, price, talk time,
 * validity and description, all fixed at construction and exposed only through getters.
 */
package com.cloud.svspay;

/**
 * Package-private, so only classes in com.cloud.svspay can use it.
 */
class MyPlanReportItem {

    private int ID;
    private String OperatorID;
    private String CircleID;
    private String PlanType;
    private String Price;
    private String TalkTime;
    private String Validity;
    private String Description;

    /**
     * Price, talk time and validity are strings, so callers must parse them before any arithmetic
     * or comparison.
     */
    public MyPlanReportItem(int id, String operatorId, String circleId, String planType, String price, String talkTime, String validity, String description) {
        ID = id;
        OperatorID = operatorId;
        CircleID = circleId;
        PlanType = planType;
        Price = price;
        TalkTime = talkTime;
        Validity = validity;
        Description =  description;
    }

    public int getID() {
        return ID;
    }

    public String getOperatorID() {
        return OperatorID;
    }

    public String getCircleID() {
        return CircleID;
    }

    public String getPlanType() {
        return PlanType;
    }

    public String getPrice() {
        return Price;
    }

    public String getTalkTime() {
        return TalkTime;
    }

    public String getValidity() {
        return Validity;
    }

    public String getDescription() {
        return Description;
    }

}
