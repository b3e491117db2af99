/*
 * Runs the product_table reads and writes against a Room database. Each write runs its statement
 * inside a transaction that commits only if the statement returns normally. findByCircle, findById
 * and findAll each acquire a pooled RoomSQLiteQuery, bind their one argument if they have one, and
 * run it through DBUtil.query. They look up the column positions by name once, turn each row into
 * a ProductEntity, and always close the cursor and release the query in a finally block.
 * getInvalidationTracker instead hands its query to ProductListCallable and returns LiveData that
 * the database's invalidation tracker refreshes whenever product_table changes.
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

// Room DAO implementation for product_table.
public final class ProductDao_Impl implements ProductDao {
    /**
     * Every method here calls database.assertNotSuspendingTransaction() first. The write methods then run
     * their work between beginTransaction() and setTransactionSuccessful(), with endTransaction() in
     * a finally block.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor; insert reuses it for every row it writes.
     */
    public final ProductInsertAdapter productInsertionAdapter;
    /**
     * Kept so deleteAll can borrow its prepared statement with acquire() and hand it back with
     * release() on every call.
     */
    public final ProductDeleteAllQuery productClearStatement;

    /**
     * The statement comes from productClearStatement.acquire() before beginTransaction(). It goes back
     * through release() in the finally block, after endTransaction(), so it is returned even when
     * executeUpdateDelete() throws.
     */
    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement clearStatement = productClearStatement.acquire();
        database.beginTransaction();
        try {
            clearStatement.executeUpdateDelete();
            // setTransactionSuccessful() is reached only when executeUpdateDelete() did not throw; an exception skips it and goes straight
            // to endTransaction().
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            productClearStatement.release(clearStatement);
        }
    }

    /**
     * Inserts one row through productInsertionAdapter, using the same begin, success and end transaction sequence as
     * deleteAll.
     */
    @Override
    public void insert(ProductEntity productItem) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped, so endTransaction rolls
            // the insert back and the exception reaches the caller.
            productInsertionAdapter.insert(productItem);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Rows come ordered by id, while findAll orders by category. Only product_table is listed, so
     * only that table is tied to this result.
     */
    @Override
    public LiveData<List<ProductEntity>> getInvalidationTracker() {
        final String _sql = "SELECT * FROM product_table ORDER BY id";
        // The second argument is the number of bind arguments, which is zero because the query has
        // no "?".
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument means the callable is not run inside a transaction. Every change to
        // product_table invalidates this LiveData, so an observer gets a freshly read list after
        // any insert or deleteAll.
        return database.getInvalidationTracker().createLiveData(new String[]{"product_table"}, false, new ProductListCallable(this, _statement));
    }

    /**
     * ProductDeleteStatement and ProductUpdater are built with the database but not kept in a
     * field.
     */
    public ProductDao_Impl(CloudDatabase database) {
        this.database = database;
        // Only this adapter and productClearStatement are kept; the two objects built on the next
        // lines are not kept in any field.
        this.productInsertionAdapter = new ProductInsertAdapter(database);
        new ProductDeleteStatement(database);
        new ProductUpdater(database);
        // Must be assigned here because deleteAll calls acquire() on it with no null check.
        this.productClearStatement = new ProductDeleteAllQuery(database);
    }

    /**
     * In SQL, "category = NULL" is never true, so a null category returns an empty list rather
     * than the rows whose category is null.
     */
    @Override
    public ArrayList<ProductEntity> findByCircle(String category) {
        // The parameter is matched against the category column, so a circle name passed through
        // the interface has to equal the stored category exactly for the row to match.
        final String _sql = "SELECT * FROM product_table WHERE category = ?";
        // The query object comes from Room's pool and has room for one bind argument; the finally
        // block below returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Placeholders are numbered from 1, matching the single "?" in the query.
        int _argIndex = 1;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        // Fails fast when called from a suspending transaction, before any SQL runs.
        database.assertNotSuspendingTransaction();
        // With false the cursor is not copied into memory first, and null means no cancellation
        // signal is given.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws IllegalArgumentException, so a renamed column fails here rather than mid-row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
            // Capacity is presized from the row count. The list is empty, not null, when no row
            // matches.
            final ArrayList<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductEntity _item;
                final int _tmpId;
                // id is an int primary key, so it is read without the isNull check the text
                // columns get.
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
                // The arguments follow the ProductEntity constructor's order: id, name, category,
                // price, imageurl.
                _item = new ProductEntity(_tmpId,_tmpName,_tmpCategory,_tmpPrice,_tmpImageUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both run even when mapping a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The lookup is by the name column, whatever the method name says. The first matching row
     * wins, and null comes back when none matches, which includes every call with a null name.
     */
    @Override
    public ProductEntity findById(String name) {
        final String _sql = "SELECT * FROM product_table WHERE name = ?";
        // This uses the same one-argument pooled query and release pattern as findByCircle.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
            final ProductEntity _result;
            // moveToFirst returns false on an empty result, which is what sends the method to the
            // null branch; any rows after the first are never read.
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
                _result = new ProductEntity(_tmpId,_tmpName,_tmpCategory,_tmpPrice,_tmpImageUrl);
            } else {
                // Callers must handle null here, because a missing name gives no exception and no
                // empty entity.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<ProductEntity> findAll() {
        // Ordered by category here, unlike the id order used by getInvalidationTracker.
        final String _sql = "SELECT * FROM product_table ORDER BY category";
        // There are no arguments to bind, so the query is acquired with zero slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
            // Each row is mapped with the same null checks and constructor order as in
            // findByCircle.
            final ArrayList<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductEntity _item;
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
                _item = new ProductEntity(_tmpId,_tmpName,_tmpCategory,_tmpPrice,_tmpImageUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returned to the pool after the cursor is closed, on both the normal and the
            // exception path.
            _statement.release();
        }
    }
}
