/*
 * Runs a prepared Room query on the database held by PaymentUserListDao_Impl and maps each row to
 * a PaymentUserList. call opens a cursor, resolves the five column indexes once, reads every row
 * into a list sized from the cursor count, and closes the cursor even when reading fails. The
 * query is released only in finalize, so call can be run more than once before that.
 */
package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class PaymentUserListCallable implements Callable {
    public final RoomSQLiteQuery single;
    public final PaymentUserListDao_Impl dao;

    @Override
    public final Object call() {
        // The false argument asks Room not to copy the cursor into memory, and the null means the
        // query runs without a cancellation signal.
        final Cursor cursor = DBUtil.query(this.dao.__db, this.single, false, null);
        ArrayList items;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a
            // schema mismatch fails before any row is read.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int userIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
            int userNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int userTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usertype");
            items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read with no null check, unlike the four text columns below.
                int id = cursor.getInt(idColumnIndex);
                String name;
                // Each text column is checked with isNull first, so SQL NULL maps to a Java null.
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }

                String userId;
                if (cursor.isNull(userIdColumnIndex)) {
                    userId = null;
                } else {
                    userId = cursor.getString(userIdColumnIndex);
                }
                String userName;
                if (cursor.isNull(userNameColumnIndex)) {
                    userName = null;
                } else {
                    userName = cursor.getString(userNameColumnIndex);
                }
                String userType;
                if (cursor.isNull(userTypeColumnIndex)) {
                    userType = null;
                } else {
                    userType = cursor.getString(userTypeColumnIndex);
                }
                PaymentUserList user = new PaymentUserList(id, name, userId, userName, userType);
                items.add(user);
            }
        } finally {
            // The cursor is closed even when a lookup or read throws; the exception then
            // propagates and no list is returned.
            cursor.close();
        }
        return items;
    }

    @Override
    protected void finalize() {
        // The query object is returned to Room's pool only when the garbage collector finalizes
        // this callable.
        this.single.release();
    }

    public PaymentUserListCallable(PaymentUserListDao_Impl dao, RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this.single = statement;
    }
}
