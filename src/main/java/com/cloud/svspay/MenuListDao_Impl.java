/*
 * Room DAO for menu tiles, built the same way as the gallery DAO. getItems queries menulist_table
 * and maps each row into a MenuItem2, while getLoader gives the same query to
 * ItemListQueryCallable for the invalidation tracker to rerun after writes. refresh clears the
 * table and setListener inserts one tile, each in its own transaction on the shared database.
 */
package com.cloud.svspay;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class MenuListDao_Impl implements MenuListDao {

    /**
     * Every query and transaction in this class runs on this database, and the helpers are built
     * around the same instance.
     */
    public final RoomDatabase database;

    /**
     * Insert helper behind setListener.
     */
    public final MenuListInsertStatement insertAdapter;

    /**
     * Clear-table statement behind refresh, taken with acquire and handed back with release on
     * every call.
     */
    public final ClearMenuListStatement deleteAdapter;

    /**
     * Observers get a new result whenever menulist_table is written, since it is the only table
     * passed to the tracker; false runs the query outside a transaction.
     */
    @Override
    public final LiveData<List<MenuItem2>> getLoader() {
        final String _sql = "SELECT * FROM menulist_table ORDER BY id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"menulist_table"}, false, new ItemListQueryCallable(this, _statement));
    }

    /**
     * The statement is taken before the try and handed back in finally, so it is returned even
     * when executeUpdateDelete() throws. endTransaction() always follows beginTransaction().
     */
    @Override
    public final void refresh() {
        // The check comes before the statement is acquired, so a failed check leaves nothing to
        // release.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(_stmt);
        }
    }

    /**
     * Despite its name, this method stores entity through insertAdapter. endTransaction() runs even if the
     * insert throws.
     */
    @Override
    public final void setListener(MenuItem2 entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns a fresh list on each call, and later writes do not change it; the call blocks until
     * the query finishes.
     */
    @Override
    public final ArrayList<MenuItem2> getItems() {
        // Ordered by id, so callers get the same order as the loader query.
        final String _sql = "SELECT * FROM menulist_table ORDER BY id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // The cursor is used directly, without a copy, and has no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, rather than for every
            // row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
            // Sized to the row count up front. An empty table gives an empty list, never null.
            final ArrayList<MenuItem2> _result = new ArrayList<MenuItem2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MenuItem2 _item;
                final int _tmpId;
                // id is read as int with no null check, while the three text columns stay null
                // when the stored value is null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageurl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageurl);
                }
                // Arguments follow MenuItem2(id, name, title, imageurl); the constructor also
                // fills activityName and title from them.
                _item = new MenuItem2(_tmpId,_tmpName,_tmpTitle,_tmpImageUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds the helpers once. MenuListDeleteStatement and MenuListUpdater are created but not
     * stored, so only the insert and clear helpers are used here.
     */
    public MenuListDao_Impl(CloudDatabase database) {
        this.database = database;
        this.insertAdapter = new MenuListInsertStatement(database);
        new MenuListDeleteStatement(database);
        new MenuListUpdater(database);
        this.deleteAdapter = new ClearMenuListStatement(database);
    }
}
