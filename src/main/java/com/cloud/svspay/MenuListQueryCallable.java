/*
 * Runs a prepared Room query on the DAO's database and maps each cursor row to a
 * PaymentRequestUser, returning them in cursor order. The query object is held for the callable's
 * lifetime. call() does not release it; it is released only when the callable is finalized.
 */
package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MenuListQueryCallable implements Callable<List<PaymentRequestUser>> {
    public final RoomSQLiteQuery statement;
    public final PaymentRequestUserListDao_Impl owner;

    public MenuListQueryCallable(PaymentRequestUserListDao_Impl dao, RoomSQLiteQuery query) {
        this.owner = dao;
        this.statement = query;
    }

    @Override
    protected void finalize() {
        this.statement.release();
    }

    @Override
    public final List<PaymentRequestUser> call() throws Exception {
        // The cursor is not copied and no cancellation signal is passed. Column indices are looked
        // up by name, and the lookup throws if the query lacks any of the five columns.
        Cursor cursor = DBUtil.query(this.owner.database, this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
            int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usertype");
            List<PaymentRequestUser> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns that hold SQL NULL become null fields, while id is read directly as
                // an int.
                PaymentRequestUser paymentRequestUserItem = new PaymentRequestUser(cursor.getInt(idIndex),(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex)),(cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex)),(cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex)),(cursor.isNull(userTypeIndex) ? null : cursor.getString(userTypeIndex)));
                arrayList.add(paymentRequestUserItem);
            }
            cursor.close();
            return arrayList;
        } catch (Throwable th) {
            // The cursor is closed on the error path too, before the throwable is passed on
            // unchanged.
            cursor.close();
            throw th;
        }
    }
}
