/*
 * Holds one operator setting of a user: operator name and image URL, daily limit, discount type
 * and amount, and a recharge flag. There are no setters, so values come from the constructor or
 * from reflection-based filling, and the getters only return them.
 */
package com.cloud.svspay;

public class UserSettingItem
{
    private int ID;
    private String UserID;
    private String OperatorName;
    private String OperatorImageURL;
    private double DailyLimit;
    private String DiscountType;
    private boolean Recharge;
    private double Discount;

    /**
     * Arguments follow the field order, with the daily limit before the discount type and the
     * discount last.
     */
    public UserSettingItem(int ID, String userID, String operatorName, String operatorImageURL, double dailyLimit,
                           String discountType, boolean recharge, double discount)
    {
        this.ID = ID;
        UserID = userID;
        OperatorName = operatorName;
        OperatorImageURL = operatorImageURL;
        DailyLimit = dailyLimit;
        DiscountType = discountType;
        Recharge = recharge;
        Discount = discount;
    }

    public double getDailyLimit()
    {
        return DailyLimit;
    }

    public double getDiscount()
    {
        return Discount;
    }

    public String getDiscountType()
    {
        return DiscountType;
    }

    public int getID()
    {
        return ID;
    }

    public String getOperatorImageURL()
    {
        return OperatorImageURL;
    }

    public String getOperatorName()
    {
        return OperatorName;
    }

    public String getUserID()
    {
        return UserID;
    }

    public boolean isRecharge()
    {
        return Recharge;
    }
}
