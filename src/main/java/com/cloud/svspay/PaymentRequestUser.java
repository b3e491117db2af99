/*
 * Holds one row of paymentrequestuserlist_table as plain public fields, which
 * PaymentRequestUserListDao_Impl fills column by column from a cursor.
 */
package com.cloud.svspay;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One user a payment request can go to, a row of paymentrequestuserlist_table (Room entity
 * "PaymentRequestUserList").
 */
@Entity(tableName = "paymentrequestuserlist_table")
public class PaymentRequestUser {
    @PrimaryKey
    public int id;
    public String name;
    @ColumnInfo(name = "userid")
    public String userId;
    public String username;
    @ColumnInfo(name = "usertype")
    public String userType;

    public PaymentRequestUser(int id, String name, String userId, String username, String userType) {
        this.id = id;
        this.name = name;
        this.userId = userId;
        this.username = username;
        this.userType = userType;
    }
}
