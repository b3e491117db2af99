/*
 * Runs a prepared Room query against the users table and turns each row into a UserDetails object,
 * returning them as one list in cursor order.
 */
package com.cloud.svspay;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Holds one prepared query, so call() can run it again each time it is invoked.
 */
public final class UserListCallable implements Callable {
    public final UserDao_Impl database;
    /**
     * Released only in finalize, not after call(), so the same query stays usable for repeated
     * calls.
     */
    public final RoomSQLiteQuery query;

    public UserListCallable(UserDao_Impl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        // No cancellation signal is passed, so the query runs to completion once started.
        Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // Each lookup throws IllegalArgumentException if that column is missing from the
            // result.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            int mpinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mpin");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usertype");
            int balanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
            int dmrBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dmrbalance");
            int notificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // SQL NULL becomes a Java null rather than an empty string; an empty result gives
                // an empty list.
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
                // id is set after construction because the constructor does not take it.
                userDetails.id = cursor.getInt(idIndex);
                arrayList.add(userDetails);
            }
            return arrayList;
        } finally {
            // The cursor is closed in the finally block even when a column lookup or read throws.
            cursor.close();
        }
    }

    /**
     * Returns the query to Room's shared pool once this callable is garbage-collected.
     */
    @Override
    protected void finalize() {
        query.release();
    }
}
