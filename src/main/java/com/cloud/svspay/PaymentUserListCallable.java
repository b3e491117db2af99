package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each row of the given query to a PaymentUserList; no rows gives an empty list, never null.
 */
public final class PaymentUserListCallable implements Callable {
    public final b1.s_2 single;
    public final PaymentUserListDaoImpl dao;

    @Override
    public final Object call() {
        final Cursor cursor = k5.t0_2.C(this.dao.database, this.single);
        ArrayList items;
        try {
            int idColumnIndex = j5.d_2.n(cursor, "id");
            final int nameColumnIndex = j5.d_2.n(cursor, "name");
            int userIdColumnIndex = j5.d_2.n(cursor, "userid");
            int userNameColumnIndex = j5.d_2.n(cursor, "username");
            int userTypeColumnIndex = j5.d_2.n(cursor, "usertype");
            // Sized to the row count so filling never grows the list.
            items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumnIndex);
                String name;
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }

                String userId;
                if (cursor.isNull(userIdColumnIndex)) {
                    userId = null;
                } else {
                    userId = cursor.getString(userIdColumnIndex);
                }
                String userName;
                if (cursor.isNull(userNameColumnIndex)) {
                    userName = null;
                } else {
                    userName = cursor.getString(userNameColumnIndex);
                }
                String userType;
                if (cursor.isNull(userTypeColumnIndex)) {
                    userType = null;
                } else {
                    userType = cursor.getString(userTypeColumnIndex);
                }
                // Argument order follows the constructor: id, name, userid, username, usertype.
                PaymentUserList user = new PaymentUserList(id, name, userId, userName, userType);
                items.add(user);
            }
        } finally {
            // Only the cursor is closed. The statement stays usable, so call() can be repeated; it
            // is released in finalize().
            cursor.close();
        }
        return items;
    }

    @Override
    public final void finalize() {
        this.single.s();
    }

    public PaymentUserListCallable(PaymentUserListDaoImpl dao, b1.s_2 statement) {
        super();
        this.dao = dao;
        this.single = statement;
    }
}
