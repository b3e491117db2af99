/*
 * Runs a prepared Room query against CircleDao_Impl's database and turns each row's id and name
 * columns into an IntStringPair. The pairs are returned in cursor order.
 */
package com.cloud.svspay;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NameIdListLoader implements Callable<List<IntStringPair>> {
    public final CircleDao_Impl database;
    public final RoomSQLiteQuery query;

    public NameIdListLoader(CircleDao_Impl circleDao, RoomSQLiteQuery roomSqlQuery) {
        this.database = circleDao;
        this.query = roomSqlQuery;
    }

    @Override
    public final List<IntStringPair> call() {
        Cursor query = DBUtil.query(database.database, this.query, false, null);
        try {
            // Column lookup throws if the result has no id or name column, before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            // The capacity is preset to the row count, so the list never grows while it fills.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i10 = query.getInt(columnIndexOrThrow);
                // A NULL name stays null in the pair instead of becoming text.
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                arrayList.add(new IntStringPair(string, i10));
            }
            return arrayList;
        } finally {
            // The cursor is closed even when a column lookup or a row read throws.
            query.close();
        }
    }

    @Override
    protected void finalize() {
        // Releases the RoomSQLiteQuery only when this loader is garbage-collected, so call() can
        // reuse the query until then.
        query.release();
    }
}
