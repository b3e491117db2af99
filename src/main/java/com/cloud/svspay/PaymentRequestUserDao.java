package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Data access for paymentrequestuserlist_table. Both reads return rows ordered by id.
 */
public final class PaymentRequestUserDao implements PaymentRequestUserListDao {

    public final b1.q_2 database;
    public final PaymentRequestUserInsertion insertionAdapter;
    public final ClearPaymentUserListQuery deleteAllStatement;

    public PaymentRequestUserDao(CloudDatabase database) {
        this.database = database;
        insertionAdapter = new PaymentRequestUserInsertion(database);
        new PaymentRequestUserDeletion(database);
        new PaymentRequestUserUpdateQuery(database);
        deleteAllStatement = new ClearPaymentUserListQuery(database);
    }

    @Override
    public final void insert(PaymentRequestUserItem puser) {
        database.b();
        database.c();
        try {
            // n() is reached only if f(puser) returns normally. k() in finally runs on both paths.
            insertionAdapter.f(puser);
            database.n();
        } finally {
            database.k();
        }
    }

    @Override
    public final void deleteAll() {
        database.b();
        // The statement is obtained before the try and handed back with d(stmt) in finally after
        // k(), whether or not h() throws.
        f1.f_2 stmt = deleteAllStatement.a();
        database.c();
        try {
            stmt.h();
            database.n();
        } finally {
            database.k();
            deleteAllStatement.d(stmt);
        }
    }

    @Override
    public final b1.u_2 observeAll() {
        final b1.s_2 q = b1.s_2.r("SELECT * FROM paymentrequestuserlist_table ORDER BY id", 0);
        // The table name given here must match the table in the query so the observer follows the
        // right table.
        return database.e.b(new String[]{"paymentrequestuserlist_table"}, new MenuListQueryCallable(this, q));
    }

    @Override
    public final ArrayList<PaymentRequestUserItem> getAll() {
        final b1.s_2 q = b1.s_2.r("SELECT * FROM paymentrequestuserlist_table ORDER BY id", 0);
        database.b();
        Cursor c = k5.t0_2.C(database, q);
        try {
            int id = j5.d_2.n(c, "id");
            int name = j5.d_2.n(c, "name");
            int userId = j5.d_2.n(c, "userid");
            int userName = j5.d_2.n(c, "username");
            int userType = j5.d_2.n(c, "usertype");
            // The list is presized to the row count. id is read as int, and null text columns
            // become null fields instead of empty strings.
            ArrayList<PaymentRequestUserItem> items = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                items.add(
                new PaymentRequestUserItem(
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
            // The cursor is closed and q.s() is called in finally, even if a column lookup throws.
            c.close();
            q.s();
        }
    }

}
