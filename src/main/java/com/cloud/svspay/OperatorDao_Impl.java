/*
 * Backs OperatorDao with direct Room calls on one RoomDatabase. The two writes each run in their
 * own transaction: insert goes through a prepared insert adapter, and deleteAll goes through a
 * shared delete statement that is acquired and released on every call. The three lookups turn
 * cursor rows into OperatorItem with the same column-by-column mapping. getInvalidationTracker
 * returns LiveData that re-runs an id-ordered query whenever operator_table changes. Every method
 * first asserts that it is not inside a suspending transaction, so every call must come from
 * outside one.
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
 * Reads and writes operator_table rows as OperatorItem. Each query method builds its own statement
 * and cursor and releases both before returning, so calls share no query state.
 */
public final class OperatorDao_Impl implements OperatorDao {
    /**
     * The database that every statement and cursor here runs against; the constructor receives a
     * CloudDatabase and keeps it as this RoomDatabase.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor on the same database and reused by every insert call.
     */
    public final OperatorInsertAdapter insertionAdapter;
    /**
     * A SharedSQLiteStatement reused by every deleteAll; each call takes it with acquire() and
     * must give it back with release() so the next call can reuse it.
     */
    public final OperatorDeleteAllQuery deletionAdapter;

    /**
     * Writes one item inside a transaction, so a failed insert is rolled back when
     * endTransaction() runs without the success flag.
     */
    @Override
    public final void insert(OperatorItem operator) {
        RoomDatabase database = this.database;
        // assertNotSuspendingTransaction() and beginTransaction() run before the try, so a throw from either skips both setTransactionSuccessful() and endTransaction().
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            this.insertionAdapter.insert(operator);
            // setTransactionSuccessful() is reached only when the insert does not throw; endTransaction() in finally runs either way.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Removes every row of operator_table in one transaction; running it on an already empty table
     * deletes nothing and raises no error.
     */
    @Override
    public final void deleteAll() {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.deletionAdapter;
        // The statement is taken before beginTransaction(). The finally hands it back with release() after endTransaction(), even if
        // executeUpdateDelete() throws.
        SupportSQLiteStatement acquired = statement.acquire();
        database.beginTransaction();

        try {
            // The returned count of deleted rows is dropped, so callers can't tell 0 rows from
            // many.
            acquired.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.release(acquired);
        }
    }

    /**
     * Returns every stored operator, mapped row by row; the list is raw-typed but holds only
     * OperatorItem.
     */
    @Override
    public final ArrayList findAll() {
        // Rows come back ordered by operatortype; an empty table gives an empty list.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM operator_table ORDER BY operatortype", 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // false asks DBUtil for the cursor as SQLite gives it, without copying it into memory, and
        // null means no cancellation signal.
        final Cursor cursor = DBUtil.query(database, acquire, false, null);

        ArrayList items;
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws here, inside the try, so the finally still closes the cursor and releases the
            // query.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int operatorTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operatortype");
            int rechargeTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rechargetype");
            int rcTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rctype");
            int imageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
            int inputSetupColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputsetup");
            // getCount() sizes the list to the row count up front.
            items = new ArrayList<>(cursor.getCount());

            // A fresh cursor sits before the first row, so moveToNext() visits every row, and the
            // loop body never runs for an empty result.
            while (cursor.moveToNext()) {
                // id feeds OperatorItem's int primary key and is read without an isNull check,
                // unlike the text columns.
                int id = cursor.getInt(idColumnIndex);
                String name;
                // Checking isNull first keeps a SQL NULL as Java null in the item instead of
                // depending on what getString returns for it; the same pattern repeats for each
                // text column.
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }

                String operatorType;
                if (cursor.isNull(operatorTypeColumnIndex)) {
                    operatorType = null;
                } else {
                    operatorType = cursor.getString(operatorTypeColumnIndex);
                }

                String rechargeType;
                if (cursor.isNull(rechargeTypeColumnIndex)) {
                    rechargeType = null;
                } else {
                    rechargeType = cursor.getString(rechargeTypeColumnIndex);
                }

                // rctype is stored as an integer: any nonzero value reads as true, so 0 is false
                // and 1 or 2 are true.
                boolean rcType = cursor.getInt(rcTypeColumnIndex) != 0;
                String imageUrl;
                if (cursor.isNull(imageUrlColumnIndex)) {
                    imageUrl = null;
                } else {
                    imageUrl = cursor.getString(imageUrlColumnIndex);
                }

                String inputSetup;
                if (cursor.isNull(inputSetupColumnIndex)) {
                    inputSetup = null;
                } else {
                    inputSetup = cursor.getString(inputSetupColumnIndex);
                }

                // Argument order must match the OperatorItem constructor: id, name, operatortype,
                // rechargetype, rctype, imageurl, inputsetup.
                OperatorItem item = new OperatorItem(id, name, operatorType, rechargeType, rcType, imageUrl, inputSetup);
                // Rows are appended in cursor order, so the list keeps the ORDER BY operatortype
                // order.
                items.add(item);
            }
        } finally {
            // Both the cursor and the statement are released here, also when a row fails to read.
            cursor.close();
            acquire.release();
        }
        // items is always assigned when the try completes normally, because any throw inside it
        // leaves the method before this return.
        return items;
    }

    /**
     * Despite its name this matches on the name column; only the first matching row is used.
     */
    @Override
    public final OperatorItem findById(String name) {
        // The 1 is the number of ? placeholders to bind.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM operator_table WHERE name = ?", 1);
        // bindString is called only with a non-null name; null takes the bindNull(1) branch. The parameter index
        // starts at 1.
        if (name == null) {
            // A bound NULL never equals anything under SQL's = comparison, so a null name finds no
            // row and the method returns null.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }

        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // Same cursor settings as findAll: no copy and no cancellation signal.
        final Cursor cursor = DBUtil.query(database, acquire, false, null);

        OperatorItem result;
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int operatorTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operatortype");
            int rechargeTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rechargetype");
            int rcTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rctype");
            int imageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
            int inputSetupColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputsetup");
            // Stays null when no row matches, so callers get null rather than an exception.
            result = null;
            // moveToFirst() is false on an empty result; when several rows share the name, every
            // row after the first is never read.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idColumnIndex);
                String operatorName;
                if (cursor.isNull(nameColumnIndex)) {
                    operatorName = null;
                } else {
                    operatorName = cursor.getString(nameColumnIndex);
                }

                String operatorType;
                if (cursor.isNull(operatorTypeColumnIndex)) {
                    operatorType = null;
                } else {
                    operatorType = cursor.getString(operatorTypeColumnIndex);
                }

                String rechargeType;
                if (cursor.isNull(rechargeTypeColumnIndex)) {
                    rechargeType = null;
                } else {
                    rechargeType = cursor.getString(rechargeTypeColumnIndex);
                }

                boolean rcType = cursor.getInt(rcTypeColumnIndex) != 0;
                String imageUrl;
                if (cursor.isNull(imageUrlColumnIndex)) {
                    imageUrl = null;
                } else {
                    imageUrl = cursor.getString(imageUrlColumnIndex);
                }

                String inputSetup;
                if (cursor.isNull(inputSetupColumnIndex)) {
                    inputSetup = null;
                } else {
                    inputSetup = cursor.getString(inputSetupColumnIndex);
                }

                // The mapping matches findAll's, so a change to OperatorItem's constructor must be
                // made in all three query methods.
                result = new OperatorItem(id, operatorName, operatorType, rechargeType, rcType, imageUrl, inputSetup);
            }
        } finally {
            cursor.close();
            acquire.release();
        }
        return result;
    }

    /**
     * Despite its name this filters on operatortype, not name; no match gives an empty list.
     */
    @Override
    public final ArrayList findByName(String type) {
        // Rows come back in SQLite's own order, since this query has no ORDER BY.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM operator_table WHERE operatortype = ?", 1);
        if (type == null) {
            // As in findById, a bound NULL matches no row under =, so a null type gives an empty
            // list, not the rows whose operatortype is NULL.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, type);
        }

        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, acquire, false, null);

        ArrayList items;
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int operatorTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operatortype");
            int rechargeTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rechargetype");
            int rcTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rctype");
            int imageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
            int inputSetupColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputsetup");
            items = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumnIndex);
                String name;
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }

                String operatorType;
                if (cursor.isNull(operatorTypeColumnIndex)) {
                    operatorType = null;
                } else {
                    operatorType = cursor.getString(operatorTypeColumnIndex);
                }

                String rechargeType;
                if (cursor.isNull(rechargeTypeColumnIndex)) {
                    rechargeType = null;
                } else {
                    rechargeType = cursor.getString(rechargeTypeColumnIndex);
                }

                boolean rcType = cursor.getInt(rcTypeColumnIndex) != 0;
                String imageUrl;
                if (cursor.isNull(imageUrlColumnIndex)) {
                    imageUrl = null;
                } else {
                    imageUrl = cursor.getString(imageUrlColumnIndex);
                }

                String inputSetup;
                if (cursor.isNull(inputSetupColumnIndex)) {
                    inputSetup = null;
                } else {
                    inputSetup = cursor.getString(inputSetupColumnIndex);
                }

                OperatorItem item = new OperatorItem(id, name, operatorType, rechargeType, rcType, imageUrl, inputSetup);
                items.add(item);
            }
        } finally {
            cursor.close();
            acquire.release();
        }
        // Empty when nothing matched; never null.
        return items;
    }


    /**
     * Returns observable rows instead of doing a one-time read: the callable runs when the
     * LiveData is observed and runs again after each invalidation.
     */
    @Override
    public final LiveData<List<OperatorItem>> getInvalidationTracker() {
        // The statement goes to OperatorListCallable and is not released here. Ordering is by id,
        // unlike findAll's operatortype.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM operator_table ORDER BY id", 0);
        // Only operator_table is listed, matching the single table the query reads.
        String[] tables = new String[]{"operator_table"};
        // createLiveData registers the table names with Room's invalidation tracker, and false
        // means the callable is not wrapped in a transaction; each write to operator_table through
        // this database then re-runs it for active observers.
        return this.database.getInvalidationTracker().createLiveData(tables, false, new OperatorListCallable(this, acquire));
    }

    /**
     * Every statement object is created on the same database that the query methods use.
     */
    public OperatorDao_Impl(CloudDatabase dataBase) {
        super();

        this.database = dataBase;

        this.insertionAdapter = new OperatorInsertAdapter(dataBase);
        new OperatorDeleteStatement(dataBase);
        new OperatorUpdater(dataBase);
        // The shared statement that deleteAll acquires and releases on each call.
        this.deletionAdapter = new OperatorDeleteAllQuery(dataBase);
    }

}
