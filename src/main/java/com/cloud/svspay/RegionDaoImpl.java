package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Reads and writes region_table rows as RegionItem.
 */
public final class RegionDaoImpl implements ReportDataSource3 {
    public final b1.q_2 __db;
    public final RegionInsertAdapter __insertionAdapterOfRegionItem;
    public final RegionClearStatement __preparedStmtOfClearItems;

    public RegionDaoImpl(CloudDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRegionItem = new RegionInsertAdapter(__db);
        new RegionDeleteStatement(__db);
        new RegionUpdateAdapter(__db);
        this.__preparedStmtOfClearItems = new RegionClearStatement(__db);
    }

    @Override
    public final void addItem(RegionItem item) {
        // n() is reached only when the insert returns normally. k() runs in finally after c()
        // either way.
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfRegionItem.f(item);
            this.__db.n();
        } finally {
            this.__db.k();
        }
    }

    @Override
    public final void clearItems() {
        this.__db.b();
        // Taken before c() and handed back through d() in finally, after k(), even when h()
        // throws.
        f1.f_2 _stmt = this.__preparedStmtOfClearItems.a();
        this.__db.c();
        try {
            _stmt.h();
            this.__db.n();
        } finally {
            this.__db.k();
            this.__preparedStmtOfClearItems.d(_stmt);
        }
    }

    @Override
    public final ArrayList getItems() {
        // Rows come back ordered by id. No rows give an empty list.
        b1.s_2 _statement = b1.s_2.r("SELECT * FROM region_table ORDER BY id", 0);
        this.__db.b();
        Cursor _cursor = k5.t0_2.C(this.__db, _statement);
        try {
            int _cursorIndexOfId = j5.d_2.n(_cursor, "id");
            int _cursorIndexOfName = j5.d_2.n(_cursor, "name");
            int _cursorIndexOfCode = j5.d_2.n(_cursor, "code");
            int _cursorIndexOfZones = j5.d_2.n(_cursor, "zones");
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (true) {
                if (!_cursor.moveToNext()) {
                    return _result;
                }
                String regionItem = null;
                RegionItem _item = new RegionItem(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode), !_cursor.isNull(_cursorIndexOfZones) ? _cursor.getString(_cursorIndexOfZones) : regionItem);
                _result.add(_item);
            }
        } finally {
            // The cursor is closed before the statement's s(), also on exceptions.
            _cursor.close();
            _statement.s();
        }
    }

    @Override
    public final b1.u_2 getDatabase() {
        b1.s_2 _statement = b1.s_2.r("SELECT * FROM region_table ORDER BY id", 0);
        // The statement is not given to s() here; RegionListCallable does that in finalize.
        return this.__db.e.b(new String[]{"region_table"}, new RegionListCallable(this, _statement));
    }

    @Override
    public final RegionItem findItem(String desname) {
        b1.s_2 _statement = b1.s_2.r("SELECT * FROM region_table WHERE name = ?", 1);
        // A null name takes the k(1) path instead of z.
        if (desname == null) {
            _statement.k(1);
        } else {
            _statement.z(desname, 1);
        }
        this.__db.b();
        Cursor _cursor = k5.t0_2.C(this.__db, _statement);
        try {
            int _cursorIndexOfId = j5.d_2.n(_cursor, "id");
            int _cursorIndexOfName = j5.d_2.n(_cursor, "name");
            int _cursorIndexOfCode = j5.d_2.n(_cursor, "code");
            int _cursorIndexOfZones = j5.d_2.n(_cursor, "zones");
            RegionItem _result = null;
            // Only the first matching row is used. No match returns null.
            if (_cursor.moveToFirst()) {
                RegionItem regionItem = new RegionItem(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode), !_cursor.isNull(_cursorIndexOfZones) ? _cursor.getString(_cursorIndexOfZones) : null);
                _result = regionItem;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.s();
        }
    }
}
