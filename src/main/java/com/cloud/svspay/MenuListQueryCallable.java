package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import b1.s_2;
import j5.d_2;
import k5.t0_2;

public final class MenuListQueryCallable implements Callable<List<PaymentRequestUserItem>> {
    public final s_2 statement;
    public final PaymentRequestUserDao owner;

    public MenuListQueryCallable(PaymentRequestUserDao dao, s_2 query) {
        this.owner = dao;
        this.statement = query;
    }

    /**
     * This runs only when the object is garbage-collected, not after each call(), so the statement
     * stays available for repeated calls.
     */
    @Override
    public final void finalize() {
        this.statement.s();
    }

    @Override
    public final List<PaymentRequestUserItem> call() throws Exception {
        Cursor cursor = t0_2.C(this.owner.database, this.statement);
        try {
            // Indexes are looked up by column name once, so the loop does not depend on the
            // query's column order.
            int idIndex = d_2.n(cursor, "id");
            int nameIndex = d_2.n(cursor, "name");
            int userIdIndex = d_2.n(cursor, "userid");
            int userNameIndex = d_2.n(cursor, "username");
            int userTypeIndex = d_2.n(cursor, "usertype");
            // Sized to the row count. No rows gives an empty list, never null.
            List<PaymentRequestUserItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns holding SQL NULL become null fields; id is read as an int.
                PaymentRequestUserItem paymentRequestUserItem = new PaymentRequestUserItem(cursor.getInt(idIndex),(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex)),(cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex)),(cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex)),(cursor.isNull(userTypeIndex) ? null : cursor.getString(userTypeIndex)));
                arrayList.add(paymentRequestUserItem);
            }
            cursor.close();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }
}
