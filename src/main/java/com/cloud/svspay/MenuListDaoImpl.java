package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;

public final class MenuListDaoImpl implements MenuListDao {

    public final b1.q_2 database;

    public final MenuListInsertStatement insertAdapter;

    public final ClearMenuListStatement deleteAdapter;

    @Override
    public final b1.u_2 getLoader() {
        final String _sql = "SELECT * FROM menulist_table ORDER BY id";
        final b1.s_2 _statement = b1.s_2.r(_sql, 0);
        return database.e.b(new String[]{"menulist_table"}, new ItemListQueryCallable(this, _statement));
    }

    /**
     * The statement is taken before the try and handed back in finally, so it is returned even
     * when h() throws. k() always follows c().
     */
    @Override
    public final void refresh() {
        database.b();
        final f1.f_2 _stmt = deleteAdapter.a();
        database.c();
        try {
            _stmt.h();
            database.n();
        } finally {
            database.k();
            deleteAdapter.d(_stmt);
        }
    }

    /**
     * Despite its name, this method stores entity through insertAdapter. k() runs even if the
     * insert throws.
     */
    @Override
    public final void setListener(MenuItem2 entity) {
        database.b();
        database.c();
        try {
            insertAdapter.f(entity);
            database.n();
        } finally {
            database.k();
        }
    }

    @Override
    public final ArrayList<MenuItem2> getItems() {
        // Ordered by id, so callers get the same order as the loader query.
        final String _sql = "SELECT * FROM menulist_table ORDER BY id";
        final b1.s_2 _statement = b1.s_2.r(_sql, 0);
        database.b();
        final Cursor _cursor = k5.t0_2.C(database, _statement);
        try {
            // Column positions are looked up by name once, before the loop, rather than for every
            // row.
            final int _cursorIndexOfId = j5.d_2.n(_cursor, "id");
            final int _cursorIndexOfName = j5.d_2.n(_cursor, "name");
            final int _cursorIndexOfTitle = j5.d_2.n(_cursor, "title");
            final int _cursorIndexOfImageurl = j5.d_2.n(_cursor, "imageurl");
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
                _item = new MenuItem2(_tmpId,_tmpName,_tmpTitle,_tmpImageUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even if mapping a row throws.
            _cursor.close();
            _statement.s();
        }
    }

    public MenuListDaoImpl(CloudDatabase database) {
        this.database = database;
        this.insertAdapter = new MenuListInsertStatement(database);
        new MenuListDeleteStatement(database);
        new MenuListUpdater(database);
        this.deleteAdapter = new ClearMenuListStatement(database);
    }
}
