/*
 * Holds one user row that UserListActivity gets from the server's UsersList array through Gson and
 * shows on a card. Gson fills the fields by their exact names, so renaming one changes which JSON
 * key it reads; the getters only return them.
 */
package com.cloud.svspay;

public class UserListItem
{
    /**
     * The adapter sends the ID of the last loaded row as the next page's cursor.
     */
    private int ID;
    private String UserID;
    private String UserName;
    private String ParentID;
    private String Name;
    private String UserType;
    /**
     * True shows ACTIVE with the active colors on the card, false shows INACTIVE.
     */
    private boolean Status;
    private double Balance;
    private double DMRBalance;

    public UserListItem(int ID, String userID, String userName, String parentID, String name, String userType, boolean status, double balance, double DMRBalance)
    {
        this.ID = ID;
        UserID = userID;
        UserName = userName;
        ParentID = parentID;
        Name = name;
        UserType = userType;
        Status = status;
        Balance = balance;
        this.DMRBalance = DMRBalance;
    }

    public double getBalance()
    {
        return Balance;
    }

    public double getDMRBalance()
    {
        return DMRBalance;
    }

    public int getID()
    {
        return ID;
    }

    public String getName()
    {
        return Name;
    }

    public String getParentID()
    {
        return ParentID;
    }

    public String getUserID()
    {
        return UserID;
    }

    public String getUserName()
    {
        return UserName;
    }

    public String getUserType()
    {
        return UserType;
    }

    public boolean isStatus()
    {
        return Status;
    }
}
