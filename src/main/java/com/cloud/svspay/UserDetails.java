package com.cloud.svspay;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The logged-in user, one row of user_table (Room entity "User"; also read as User and
 * Credentials). The screens read the same columns under other names: those alias fields are
 * copies taken in the constructor, each of the column the screen sends it as (the first
 * credential of a request is the username, the second the password).
 */
@Entity(tableName = "user_table")
public class UserDetails {
    /**
     * With autoGenerate, an id of 0 on insert lets SQLite assign the next id; getAll sets the
     * field from the row afterwards.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * The field name differs from the column name, so queries must use "userid"; the same holds
     * for usertype and dmrbalance.
     */
    @ColumnInfo(name = "userid")
    public String userId;
    public String username;
    public String password;
    public String mpin;
    public String name;
    @ColumnInfo(name = "usertype")
    public String userType;
    public String balance;
    @ColumnInfo(name = "dmrbalance")
    public String dmrBalance;
    public String notification;

    // username: re-sent as the "username" parameter of every request.
    public String userName, userCode, sessionId, sessionTableUserID;
    // password: sent as the "password" parameter.
    public String authToken, token, userToken, userKey, userMobile, sessionToken, sessionTableLoginToken;
    // mpin: compared with the PIN typed on the PIN screens.
    public String pin;
    // usertype: decides which user types AddUserActivity offers.
    public String role;
    // usertype: CompliantReportActivity reads it to keep the user picker from a Retailer.
    public String apiKey;

    public UserDetails(String userId, String username, String password, String mpin, String name,
                       String userType, String balance, String dmrBalance, String notification) {
        this.userId = userId;
        this.username = username;
        this.password = password;
        this.mpin = mpin;
        this.name = name;
        this.userType = userType;
        this.balance = balance;
        this.dmrBalance = dmrBalance;
        this.notification = notification;
        // The chained assignment puts the same username reference into all four aliases.
        userName = userCode = sessionId = sessionTableUserID = username;
        authToken = token = userToken = userKey = userMobile = sessionToken = sessionTableLoginToken = password;
        pin = mpin;
        role = userType;
        apiKey = userType;
    }
}
