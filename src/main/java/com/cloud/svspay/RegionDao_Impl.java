/*
 * Room implementation of RegionDao over region_table. Writes run inside a transaction that is
 * marked successful only if the statement returns. Reads build RegionItem objects from a cursor
 * whose column indexes are looked up by name once per query. Each acquired statement and cursor is
 * released in a finally block, so a failure does not leave them held. Every call checks
 * assertNotSuspendingTransaction before it touches the database.
 */
package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * Reads and writes region_table rows as RegionItem.
 */
public final class RegionDao_Impl implements RegionDao {
    /**
     * Shared by all methods for transactions, queries and invalidation tracking.
     */
    public final RoomDatabase __db;
    /**
     * Turns a RegionItem into the insert that addItem runs.
     */
    public final RegionInsertAdapter __insertionAdapterOfRegionItem;
    /**
     * Reused by clearItems through acquire and release.
     */
    public final RegionClearStatement __preparedStmtOfClearItems;

    public RegionDao_Impl(CloudDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRegionItem = new RegionInsertAdapter(__db);
        new RegionDeleteStatement(__db);
        new RegionUpdateAdapter(__db);
        this.__preparedStmtOfClearItems = new RegionClearStatement(__db);
    }

    @Override
    public final void addItem(RegionItem item) {
        // setTransactionSuccessful() is reached only when the insert returns normally. endTransaction() runs in finally after beginTransaction()
        // either way.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRegionItem.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void clearItems() {
        this.__db.assertNotSuspendingTransaction();
        // Taken before beginTransaction() and handed back through release() in finally, after endTransaction(), even when executeUpdateDelete()
        // throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearItems.acquire();
        this.__db.beginTransaction();
        try {
            // Deletes every row in one statement; the row count it returns is not used.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearItems.release(_stmt);
        }
    }

    @Override
    public final ArrayList getItems() {
        // Rows come back ordered by id. No rows give an empty list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM region_table ORDER BY id", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws if a column is missing, before any row is read, and the
            // finally block still closes the cursor.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
            // Sized from the row count so the list does not need to grow while it is filled.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (true) {
                if (!_cursor.moveToNext()) {
                    return _result;
                }
                String regionItem = null;
                // Text columns that hold NULL are read as null, and id is read with getInt.
                RegionItem _item = new RegionItem(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode), !_cursor.isNull(_cursorIndexOfZones) ? _cursor.getString(_cursorIndexOfZones) : regionItem);
                _result.add(_item);
            }
        } finally {
            // The cursor is closed before the statement's release(), also on exceptions.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final LiveData<List<RegionItem>> getDatabase() {
        // The LiveData runs this same query again whenever Room reports that region_table changed,
        // and it passes the new list to its observers.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM region_table ORDER BY id", 0);
        // The statement is not given to release() here; RegionListCallable does that in finalize.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"region_table"}, false, new RegionListCallable(this, _statement));
    }

    @Override
    public final RegionItem findItem(String desname) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM region_table WHERE name = ?", 1);
        // A null name takes the bindNull(1) path instead of bindString.
        if (desname == null) {
            // SQL treats name = NULL as unknown, so this binding matches no row and findItem
            // returns null.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, desname);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
            RegionItem _result = null;
            // Only the first matching row is used. No match returns null.
            if (_cursor.moveToFirst()) {
                RegionItem regionItem = new RegionItem(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode), !_cursor.isNull(_cursorIndexOfZones) ? _cursor.getString(_cursorIndexOfZones) : null);
                _result = regionItem;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
