/*
 * Runs the payment request user table's SQL through Room over the one RoomDatabase it is given.
 * addItem and clear each open their own transaction, do one write, mark it successful and end it
 * in finally, so a failed write is rolled back. getItems queries all rows synchronously and maps
 * each cursor row to a PaymentRequestUser, while getAdapter hands the same query to Room's
 * invalidation tracker for an observable result. Statement helpers are built once in the
 * constructor and reused by every call.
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

/**
 * Data access for paymentrequestuserlist_table. Both reads return rows ordered by id.
 */
public final class PaymentRequestUserListDao_Impl implements PaymentRequestUserListDao {

    public final RoomDatabase database;
    public final PaymentRequestUserInsertion insertionAdapter;
    public final ClearPaymentUserListQuery deleteAllStatement;

    /**
     * CloudDatabase is stored in a RoomDatabase field, so it is a RoomDatabase subclass, and every
     * helper built here shares it.
     */
    public PaymentRequestUserListDao_Impl(CloudDatabase database) {
        this.database = database;
        insertionAdapter = new PaymentRequestUserInsertion(database);
        new PaymentRequestUserDeletion(database);
        new PaymentRequestUserUpdateQuery(database);
        deleteAllStatement = new ClearPaymentUserListQuery(database);
    }

    @Override
    public final void addItem(PaymentRequestUser puser) {
        // Checked before beginTransaction, so a misuse throws before any transaction is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // setTransactionSuccessful() is reached only if insert(puser) returns normally. endTransaction() in finally runs on both paths.
            insertionAdapter.insert(puser);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void clear() {
        database.assertNotSuspendingTransaction();
        // The statement is obtained before the try and handed back with release(stmt) in finally after
        // endTransaction(), whether or not executeUpdateDelete() throws.
        SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // The returned count of deleted rows is discarded; an empty table deletes nothing and
            // the transaction still commits.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public final LiveData<List<PaymentRequestUser>> getAdapter() {
        // The 0 is the bind-argument count, since the SQL has no placeholders. The query goes to
        // MenuListQueryCallable together with this DAO, and the LiveData runs that callable again
        // whenever the tracked table is invalidated; false marks it as not run inside a
        // transaction.
        final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM paymentrequestuserlist_table ORDER BY id", 0);
        // The table name given here must match the table in the query so the observer follows the
        // right table.
        return database.getInvalidationTracker().createLiveData(new String[]{"paymentrequestuserlist_table"}, false, new MenuListQueryCallable(this, q));
    }

    @Override
    public final ArrayList<PaymentRequestUser> getItems() {
        // Unlike getAdapter, this reads once on the calling thread and returns a snapshot list
        // that later table changes do not update.
        final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM paymentrequestuserlist_table ORDER BY id", 0);
        database.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(database, q, false, null);
        try {
            // Each lookup throws IllegalArgumentException if its column is missing, before any row
            // is read.
            int id = CursorUtil.getColumnIndexOrThrow(c, "id");
            int name = CursorUtil.getColumnIndexOrThrow(c, "name");
            int userId = CursorUtil.getColumnIndexOrThrow(c, "userid");
            int userName = CursorUtil.getColumnIndexOrThrow(c, "username");
            int userType = CursorUtil.getColumnIndexOrThrow(c, "usertype");
            // The list is presized to the row count. id is read as int, and null text columns
            // become null fields instead of empty strings.
            ArrayList<PaymentRequestUser> items = new ArrayList<>(c.getCount());
            // The cursor starts before the first row, so an empty table returns an empty list, not
            // null.
            while (c.moveToNext()) {
                items.add(
                new PaymentRequestUser(
                        c.getInt(id),
                        c.isNull(name) ? null : c.getString(name),
                        c.isNull(userId) ? null : c.getString(userId),
                        c.isNull(userName) ? null : c.getString(userName),
                        c.isNull(userType) ? null : c.getString(userType)
                        )
                );
            }
            return items;
        } finally {
            // The cursor is closed and q.release() is called in finally, even if a column lookup throws.
            c.close();
            q.release();
        }
    }

}
