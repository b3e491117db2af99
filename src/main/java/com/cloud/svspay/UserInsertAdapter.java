/*
 * Room insertion adapter for UserDetails. createQuery supplies the INSERT statement, and bind
 * fills its ten placeholders from one entity in the statement's column order. Room calls bind once
 * for each inserted entity.
 */
package com.cloud.svspay;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

@SuppressWarnings("unchecked")
public final class UserInsertAdapter extends EntityInsertionAdapter<UserDetails> {

    public UserInsertAdapter(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, UserDetails userDetails) {
        UserDetails user = userDetails;
        statement.bindLong(1, user.id);
        // Each nullable text field binds SQL NULL when absent, because bindString rejects null.
        // Positions 2 to 10 follow the column list from userid through notification.
        if (user.userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, user.userId);
        }
        if (user.username == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, user.username);
        }
        if (user.password == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, user.password);
        }
        if (user.mpin == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, user.mpin);
        }
        if (user.name == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, user.name);
        }
        if (user.userType == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, user.userType);
        }
        if (user.balance == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, user.balance);
        }
        if (user.dmrBalance == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, user.dmrBalance);
        }
        if (user.notification == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, user.notification);
        }
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which lets SQLite assign the key for an integer
        // primary key. OR ABORT makes a constraint clash, such as a duplicate id, fail the whole
        // statement.
        return "INSERT OR ABORT INTO `user_table` (`id`,`userid`,`username`,`password`,`mpin`,`name`,`usertype`,`balance`,`dmrbalance`,`notification`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
}
