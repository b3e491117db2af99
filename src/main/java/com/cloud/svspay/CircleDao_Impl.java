/*
 * Maps circle_table rows of id and name to IntStringPair objects for the CircleDao interface.
 * Reads come back either as LiveData tied to circle_table through Room's invalidation tracker, or
 * as a list built at once on the calling thread. setListener inserts one item and refresh deletes
 * every row, each inside its own transaction. All work goes through the one CloudDatabase passed
 * to the constructor.
 */
package com.cloud.svspay;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for circle_table rows of id and name, always read ordered by id.
 */
public final class CircleDao_Impl implements CircleDao {
    public final RoomDatabase database;
    public final CircleInsertionAdapter circleInsertAdapter;
    /**
     * The name says delete adapter, but the object is a CircleDeleteAllStatement, and refresh
     * acquires its statement to delete every row.
     */
    public final CircleDeleteAllStatement circleDeleteAdapter;

    @Override
    public final LiveData<List<IntStringPair>> getReportData() {
        // A new statement is built on each call and handed to NameIdListLoader together with this
        // DAO. No rows are read during the call itself.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM circle_table ORDER BY id", 0);
        // circle_table is given as the only table this query depends on.
        return database.getInvalidationTracker().createLiveData(new String[]{"circle_table"}, false, new NameIdListLoader(this, _statement));
    }

    @Override
    public final void setListener(IntStringPair item) {
        // The finally block runs endTransaction() even when the insert throws. setTransactionSuccessful() is reached only after the
        // insert succeeds.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            circleInsertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void refresh() {
        database.assertNotSuspendingTransaction();
        // Deletes every circle row. The acquired statement goes back through release() in finally, even
        // if execution throws.
        final SharedSQLiteStatement _stmt = circleDeleteAdapter;
        final SupportSQLiteStatement acquire = _stmt.acquire();
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            _stmt.release(acquire);
        }
    }

    public CircleDao_Impl(final CloudDatabase __db) {
        this.database = __db;
        circleInsertAdapter = new CircleInsertionAdapter(__db);
        new CircleDeleteAdapter(__db);
        new CircleUpdateAdapter(__db);
        circleDeleteAdapter = new CircleDeleteAllStatement(__db);
    }

    @Override
    public final ArrayList getItems() {
        // Runs on the calling thread. A NULL name becomes null and ids are read as int.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM circle_table ORDER BY id", 0);
        database.assertNotSuspendingTransaction();
        // The cursor is opened before the try. If query throws, there is no cursor for the finally
        // block to close.
        final Cursor cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // The list is sized to the row count up front.
            final ArrayList<IntStringPair> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }
                // IntStringPair takes the name first and the id second, the reverse of the order
                // the two columns are read in.
                list.add(new IntStringPair(name, id));
            }
            return list;

        } finally {
            cursor.close();
            _statement.release();
        }
    }
}
