/*
 * Room DAO for gallery rows. getItems runs the select directly and maps each cursor row into a
 * GalleryImageItem, while getDataSource hands the same query to ServiceItemsCallable and lets the
 * invalidation tracker rerun it. refresh and setCallback each wrap one write in its own
 * transaction, using insertionAdapter and clearStatement, which are built once in the constructor
 * around the shared database. Each blocking method asserts first that it is not called from a
 * suspending transaction.
 */
package com.cloud.svspay;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for imagegallerylist_table.
public final class ImageGalleryListDao_Impl implements ImageGalleryListDao {
    /**
     * Shared with the helpers and with ServiceItemsCallable through this instance; every query and
     * transaction here runs on it.
     */
    public final RoomDatabase database;
    /**
     * Insert helper used by setCallback for each gallery row.
     */
    public final ImageGalleryInsertStatement insertionAdapter;
    /**
     * Reusable statement behind refresh; each use must pair acquire with release.
     */
    public final ImageGalleryDeleteStatement clearStatement;

    /**
     * Uses the same id order as getItems. Only imagegallerylist_table is tied to the result.
     */
    @Override
    public LiveData<List<GalleryImageItem>> getDataSource() {
        final String _sql = "SELECT * FROM imagegallerylist_table ORDER BY id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells the invalidation tracker which writes should make the LiveData
        // query again; false means the query runs outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"imagegallerylist_table"}, false, new ServiceItemsCallable(this, _statement));
    }

    /**
     * The statement from clearStatement.acquire() goes back through release() in finally, after
     * endTransaction(), even if executeUpdateDelete() throws. setTransactionSuccessful() runs only
     * when executeUpdateDelete() succeeds.
     */
    @Override
    public void refresh() {
        // Fails early when called from a suspending-transaction context, before any statement is
        // taken, so nothing is left to release.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement clearStatement = this.clearStatement.acquire();
        database.beginTransaction();
        try {
            clearStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            this.clearStatement.release(clearStatement);
        }
    }

    /**
     * Inserts one item, using the same begin, success and end transaction sequence as refresh.
     */
    @Override
    public void setCallback(GalleryImageItem galleryImageItem) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(galleryImageItem);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * ImageGalleryDeleter and ImageGalleryUpdateQuery are built but not kept in a field.
     */
    public ImageGalleryListDao_Impl(CloudDatabase database) {
        this.database = database;
        this.insertionAdapter = new ImageGalleryInsertStatement(database);
        new ImageGalleryDeleter(database);
        new ImageGalleryUpdateQuery(database);
        this.clearStatement = new ImageGalleryDeleteStatement(database);
    }

    /**
     * Reads every row once in ascending id order and returns a new list on each call; writes made
     * after it returns are not reflected in it.
     */
    @Override
    public ArrayList<GalleryImageItem> getItems() {
        final String _sql = "SELECT * FROM imagegallerylist_table ORDER BY id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // false uses the cursor directly instead of copying it into memory; null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each lookup throws if the column is missing, so a schema mismatch fails before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            // Presized from the row count. An empty table gives an empty list, not null.
            final ArrayList<GalleryImageItem> _result = new ArrayList<GalleryImageItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GalleryImageItem _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                // The isNull check keeps NULL text columns as Java null.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final String _tmpAction;
                if (_cursor.isNull(_cursorIndexOfAction)) {
                    _tmpAction = null;
                } else {
                    _tmpAction = _cursor.getString(_cursorIndexOfAction);
                }
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                // Arguments must follow GalleryImageItem(id, name, description, imageUrl, action,
                // target); swapping two strings would still compile but put values in the wrong
                // fields.
                _item = new GalleryImageItem(_tmpId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpAction,_tmpTarget);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement here returns both even when a column
            // lookup or row read throws.
            _cursor.close();
            _statement.release();
        }
    }
}
