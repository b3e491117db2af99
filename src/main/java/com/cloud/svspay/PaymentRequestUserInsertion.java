/*
 * Room adapter that inserts PaymentRequestUser rows into paymentrequestuserlist_table. The adapter
 * pairs the INSERT text from createQuery with bind, which fills its five placeholders from one
 * object.
 */
package com.cloud.svspay;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentRequestUserInsertion extends EntityInsertionAdapter<PaymentRequestUser> {
    /**
     * Binds one PaymentRequestUser to the INSERT from createQuery(). Indexes 1 to 5 must follow the column
     * order: id, name, userid, username, usertype.
     */
    @Override
    public final void bind(final SupportSQLiteStatement statement, final PaymentRequestUser object) {
        final PaymentRequestUser paymentRequestUser = (PaymentRequestUser) object;
        statement.bindLong(1, paymentRequestUser.id);
        final String name = paymentRequestUser.name;
        // Each nullable string field is bound as SQL NULL when it is null and as text otherwise.
        // Because of this, null names, ids and types are stored as NULL rather than skipped.
        if (name == null)
            statement.bindNull(2);
        else
            statement.bindString(2, name);
        final String userId = paymentRequestUser.userId;
        if (userId == null)
            statement.bindNull(3);
        else
            statement.bindString(3, userId);
        final String username = paymentRequestUser.username;
        if (username == null)
            statement.bindNull(4);
        else
            statement.bindString(4, username);
        final String userType = paymentRequestUser.userType;
        if (userType == null)
            statement.bindNull(5);
        else
            statement.bindString(5, userType);
    }

    public PaymentRequestUserInsertion(final CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, inserting an id that already exists fails the statement instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `paymentrequestuserlist_table` (`id`,`name`,`userid`,`username`,`usertype`) VALUES (?,?,?,?,?)";
    }
}
