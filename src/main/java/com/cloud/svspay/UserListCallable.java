package com.cloud.svspay;

import android.database.Cursor;

import b1.s_2;
import j5.d_2;
import k5.t0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Turns each row of the query result into a UserDetails object. Columns are found by name, so
 * their order in the query does not matter.
 */
public final class UserListCallable implements Callable {
    public final UserDaoImpl database;
    public final s_2 query;

    public UserListCallable(UserDaoImpl database, s_2 query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = t0_2.C(database.database, query);
        try {
            // Column indexes are looked up once, before the loop, and not for every row.
            int idIndex = d_2.n(cursor, "id");
            int userIdIndex = d_2.n(cursor, "userid");
            int usernameIndex = d_2.n(cursor, "username");
            int passwordIndex = d_2.n(cursor, "password");
            int mpinIndex = d_2.n(cursor, "mpin");
            int nameIndex = d_2.n(cursor, "name");
            int userTypeIndex = d_2.n(cursor, "usertype");
            int balanceIndex = d_2.n(cursor, "balance");
            int dmrBalanceIndex = d_2.n(cursor, "dmrbalance");
            int notificationIndex = d_2.n(cursor, "notification");
            // The list is sized to the row count, so it does not grow while rows are added.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL column is passed on as a null field, not as an empty string.
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                String mpin = cursor.isNull(mpinIndex) ? null : cursor.getString(mpinIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String userType = cursor.isNull(userTypeIndex) ? null : cursor.getString(userTypeIndex);
                String balance = cursor.isNull(balanceIndex) ? null : cursor.getString(balanceIndex);
                String dmrBalance = cursor.isNull(dmrBalanceIndex) ? null : cursor.getString(dmrBalanceIndex);
                String notification = cursor.isNull(notificationIndex) ? null : cursor.getString(notificationIndex);
                UserDetails userDetails = new UserDetails(userId, username, password, mpin, name, userType, balance, dmrBalance, notification);
                // The id is not a constructor argument, so it is set after construction. It is
                // read without a null check.
                userDetails.id = cursor.getInt(idIndex);
                arrayList.add(userDetails);
            }
            return arrayList;
        } finally {
            // The cursor is closed even when mapping a row throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.s();
    }
}
