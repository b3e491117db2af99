/*
 * Holds one row of paymentuserlist_table; with no ColumnInfo annotations each column takes its
 * field's name, so userid and usertype stay lowercase as written.
 */
package com.cloud.svspay;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One user a payment can go to, a row of paymentuserlist_table. Callers use the getters.
 */
@Entity(tableName = "paymentuserlist_table")
public class PaymentUserList {
    /**
     * The primary key, so two rows cannot share an id; as a primitive int it is never null.
     */
    @PrimaryKey
    public int id;
    public String name;
    public String userid;
    public String username;
    public String usertype;

    public PaymentUserList(int id, String name, String userid, String username, String usertype) {
        this.id = id;
        this.name = name;
        this.userid = userid;
        this.username = username;
        this.usertype = usertype;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getUsertype() {
        return usertype;
    }
}
