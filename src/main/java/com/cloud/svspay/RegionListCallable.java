/*
 * Runs a Room region query: call executes the held statement on the DAO's database and builds
 * RegionItem objects from the id, name, code and zones columns.
 */
package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Turns the held query into a list of RegionItem, one per row in cursor order. call never passes
 * the statement to release(); only finalize does.
 */
public final class RegionListCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final RegionDao_Impl dao;

    public RegionListCallable(RegionDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Releases the query once this callable is no longer referenced.
    @Override
    protected void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Indexes are looked up once by name, so a missing column throws
            // IllegalArgumentException before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
            // Sized from the row count so the list doesn't grow while filling.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (true) {
                if (!_cursor.moveToNext()) {
                    return _result;
                }
                String regionItem = null;
                // id is read as an int; name, code and zones become null for SQL NULL, with
                // regionItem supplying that null for zones.
                RegionItem _item = new RegionItem(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode), !_cursor.isNull(_cursorIndexOfZones) ? _cursor.getString(_cursorIndexOfZones) : regionItem);
                _result.add(_item);
            }
        } finally {
            // Closing in finally releases the cursor even when a column lookup throws.
            _cursor.close();
        }
    }
}
