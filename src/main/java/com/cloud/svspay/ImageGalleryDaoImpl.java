package com.cloud.svspay;

import android.database.Cursor;

import b1.q_2;
import b1.s_2;
import b1.u_2;
import f1.f_2;
import j5.d_2;
import k5.t0_2;

import java.util.ArrayList;

// Room DAO implementation for imagegallerylist_table.
public final class ImageGalleryDaoImpl implements ImageGalleryListDao {
    public final q_2 database;
    public final ImageGalleryInsertStatement insertionAdapter;
    public final ImageGalleryDeleteStatement clearStatement;

    /**
     * Uses the same id order as getItems. Only imagegallerylist_table is tied to the result.
     */
    @Override
    public u_2 getDataSource() {
        final String _sql = "SELECT * FROM imagegallerylist_table ORDER BY id";
        final s_2 _statement = s_2.r(_sql, 0);
        return database.e.b(new String[]{"imagegallerylist_table"}, new ServiceItemsCallable(this, _statement));
    }

    /**
     * The statement from clearStatement.a() goes back through d() in finally, after k(), even if
     * h() throws. n() runs only when h() succeeds.
     */
    @Override
    public void refresh() {
        database.b();
        final f_2 clearStatement = this.clearStatement.a();
        database.c();
        try {
            clearStatement.h();
            database.n();
        } finally {
            database.k();
            this.clearStatement.d(clearStatement);
        }
    }

    /**
     * Inserts one item, using the same c()/n()/k() sequence as refresh.
     */
    @Override
    public void setCallback(GalleryImageItem galleryImageItem) {
        database.b();
        database.c();
        try {
            insertionAdapter.f(galleryImageItem);
            database.n();
        } finally {
            database.k();
        }
    }

    /**
     * ImageGalleryDeleter and ImageGalleryUpdateQuery are built but not kept in a field.
     */
    public ImageGalleryDaoImpl(CloudDatabase database) {
        this.database = database;
        this.insertionAdapter = new ImageGalleryInsertStatement(database);
        new ImageGalleryDeleter(database);
        new ImageGalleryUpdateQuery(database);
        this.clearStatement = new ImageGalleryDeleteStatement(database);
    }

    @Override
    public ArrayList<GalleryImageItem> getItems() {
        final String _sql = "SELECT * FROM imagegallerylist_table ORDER BY id";
        final s_2 _statement = s_2.r(_sql, 0);
        database.b();
        final Cursor _cursor = t0_2.C(database, _statement);
        try {
            final int _cursorIndexOfId = d_2.n(_cursor, "id");
            final int _cursorIndexOfName = d_2.n(_cursor, "name");
            final int _cursorIndexOfDescription = d_2.n(_cursor, "description");
            final int _cursorIndexOfImageUrl = d_2.n(_cursor, "imageurl");
            final int _cursorIndexOfAction = d_2.n(_cursor, "action");
            final int _cursorIndexOfTarget = d_2.n(_cursor, "target");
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
                _item = new GalleryImageItem(_tmpId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpAction,_tmpTarget);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.s();
        }
    }
}
