package com.cloud.svspay;

import android.database.Cursor;

import b1.q_2;
import b1.s_2;
import b1.u_2;
import f1.f_2;
import j5.d_2;
import k5.t0_2;

import java.util.ArrayList;

// Room DAO implementation for product_table.
public final class ProductDaoImpl implements ProductDao {
    /**
     * Every method here calls database.b() first. The write methods then run their work between
     * c() and n(), with k() in a finally block.
     */
    public final q_2 database;
    public final ProductInsertAdapter productInsertionAdapter;
    public final ProductDeleteAllQuery productClearStatement;

    /**
     * The statement comes from productClearStatement.a() before c(). It goes back through d() in
     * the finally block, after k(), so it is returned even when h() throws.
     */
    @Override
    public void deleteAll() {
        database.b();
        final f_2 clearStatement = productClearStatement.a();
        database.c();
        try {
            clearStatement.h();
            // n() is reached only when h() did not throw; an exception skips it and goes straight
            // to k().
            database.n();
        } finally {
            database.k();
            productClearStatement.d(clearStatement);
        }
    }

    /**
     * Inserts one row through productInsertionAdapter, using the same c()/n()/k() sequence as
     * deleteAll.
     */
    @Override
    public void insert(ProductItem productItem) {
        database.b();
        database.c();
        try {
            productInsertionAdapter.f(productItem);
            database.n();
        } finally {
            database.k();
        }
    }

    /**
     * Rows come ordered by id, while findAll orders by category. Only product_table is listed, so
     * only that table is tied to this result.
     */
    @Override
    public u_2 getInvalidationTracker() {
        final String _sql = "SELECT * FROM product_table ORDER BY id";
        final s_2 _statement = s_2.r(_sql, 0);
        return database.e.b(new String[]{"product_table"}, new ProductListCallable(this, _statement));
    }

    /**
     * ProductDeleteStatement and ProductUpdater are built with the database but not kept in a
     * field.
     */
    public ProductDaoImpl(CloudDatabase database) {
        this.database = database;
        this.productInsertionAdapter = new ProductInsertAdapter(database);
        new ProductDeleteStatement(database);
        new ProductUpdater(database);
        this.productClearStatement = new ProductDeleteAllQuery(database);
    }

    /**
     * In SQL, "category = NULL" is never true, so a null category returns an empty list rather
     * than the rows whose category is null.
     */
    @Override
    public ArrayList<ProductItem> findByCircle(String category) {
        final String _sql = "SELECT * FROM product_table WHERE category = ?";
        final s_2 _statement = s_2.r(_sql, 1);
        // Placeholders are numbered from 1, matching the single "?" in the query.
        int _argIndex = 1;
        if (category == null) {
            _statement.k(_argIndex);
        } else {
            _statement.z(category, _argIndex);
        }
        database.b();
        final Cursor _cursor = t0_2.C(database, _statement);
        try {
            final int _cursorIndexOfId = d_2.n(_cursor, "id");
            final int _cursorIndexOfName = d_2.n(_cursor, "name");
            final int _cursorIndexOfCategory = d_2.n(_cursor, "category");
            final int _cursorIndexOfPrice = d_2.n(_cursor, "price");
            final int _cursorIndexOfImageUrl = d_2.n(_cursor, "imageurl");
            // Capacity is presized from the row count. The list is empty, not null, when no row
            // matches.
            final ArrayList<ProductItem> _result = new ArrayList<ProductItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductItem _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                // Text columns may hold NULL; checking isNull first keeps that as a Java null in
                // the item.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item = new ProductItem(_tmpId,_tmpName,_tmpCategory,_tmpPrice,_tmpImageUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.s();
        }
    }

    /**
     * The lookup is by the name column, whatever the method name says. The first matching row
     * wins, and null comes back when none matches, which includes every call with a null name.
     */
    @Override
    public ProductItem findById(String name) {
        final String _sql = "SELECT * FROM product_table WHERE name = ?";
        final s_2 _statement = s_2.r(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.k(_argIndex);
        } else {
            _statement.z(name, _argIndex);
        }
        database.b();
        final Cursor _cursor = t0_2.C(database, _statement);
        try {
            final int _cursorIndexOfId = d_2.n(_cursor, "id");
            final int _cursorIndexOfName = d_2.n(_cursor, "name");
            final int _cursorIndexOfCategory = d_2.n(_cursor, "category");
            final int _cursorIndexOfPrice = d_2.n(_cursor, "price");
            final int _cursorIndexOfImageUrl = d_2.n(_cursor, "imageurl");
            final ProductItem _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _result = new ProductItem(_tmpId,_tmpName,_tmpCategory,_tmpPrice,_tmpImageUrl);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.s();
        }
    }

    @Override
    public ArrayList<ProductItem> findAll() {
        // Ordered by category here, unlike the id order used by getInvalidationTracker.
        final String _sql = "SELECT * FROM product_table ORDER BY category";
        final s_2 _statement = s_2.r(_sql, 0);
        database.b();
        final Cursor _cursor = t0_2.C(database, _statement);
        try {
            final int _cursorIndexOfId = d_2.n(_cursor, "id");
            final int _cursorIndexOfName = d_2.n(_cursor, "name");
            final int _cursorIndexOfCategory = d_2.n(_cursor, "category");
            final int _cursorIndexOfPrice = d_2.n(_cursor, "price");
            final int _cursorIndexOfImageUrl = d_2.n(_cursor, "imageurl");
            final ArrayList<ProductItem> _result = new ArrayList<ProductItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductItem _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item = new ProductItem(_tmpId,_tmpName,_tmpCategory,_tmpPrice,_tmpImageUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.s();
        }
    }
}
