/*
 * Runs a Room query against the operator DAO's database and maps each cursor row into an
 * OperatorItem, returning the rows as an ArrayList in cursor order. Column positions are resolved
 * by name once, before the loop. The query must therefore return id, name, operatortype,
 * rechargetype, rctype, imageurl and inputsetup, or getColumnIndexOrThrow throws before any row is
 * read. As a Callable, the mapping can run wherever the caller schedules it; each call reruns the
 * same statement.
 */
package com.cloud.svspay;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class OperatorListCallable implements Callable {

    public final OperatorDao_Impl operatorDao;
    public final RoomSQLiteQuery statement;

    public OperatorListCallable(OperatorDao_Impl operatorDao, RoomSQLiteQuery statement) {
        this.operatorDao = operatorDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {

        // The cursor is closed after each call. statement.release() is left to finalize, so the
        // statement outlives a single call.
        final Cursor cursor = DBUtil.query(operatorDao.database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int operatorTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operatortype");
            final int rechargeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rechargetype");
            final int rcTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rctype");
            final int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
            final int inputSetupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputsetup");
            // The list is presized to the row count, so it never grows while filling. An empty
            // result gives an empty list, not null.
            ArrayList<OperatorItem> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String name;
                // Each text column maps SQL NULL to a Java null rather than to a string.
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }
                String operatorType;
                if (cursor.isNull(operatorTypeIndex)) {
                    operatorType = null;
                } else {
                    operatorType = cursor.getString(operatorTypeIndex);
                }
                String rechargeType;
                if (cursor.isNull(rechargeTypeIndex)) {
                    rechargeType = null;
                } else {
                    rechargeType = cursor.getString(rechargeTypeIndex);
                }
                // rctype is stored as an integer and any nonzero value reads as true. For example,
                // 1 gives true and 0 gives false.
                boolean rcType = cursor.getInt(rcTypeIndex) != 0;
                String imageUrl = cursor.isNull(imageUrlIndex)
                        ? null
                        : cursor.getString(imageUrlIndex);
                String inputSetup = cursor.isNull(inputSetupIndex)
                        ? null
                        : cursor.getString(inputSetupIndex);
                list.add(new OperatorItem(id, name, operatorType, rechargeType, rcType, imageUrl, inputSetup));
            }
            return list;
        } finally {
            // Closing in finally frees the cursor on the normal return and also when a column
            // lookup or row read throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {

        statement.release();
    }
}
