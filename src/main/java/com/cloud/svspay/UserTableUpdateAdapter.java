/*
 * Room update adapter for UserDetails rows in user_table. One UPDATE OR ABORT statement sets ten
 * columns by position and matches the row by id, and bind fills the eleven placeholders from an
 * entity.
 */
package com.cloud.svspay;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserTableUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserDetails> {
    public UserTableUpdateAdapter(@NonNull final CloudDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // The SET list order fixes bind indexes 1 to 10, and WHERE adds 11. A constraint violation
        // aborts just this statement with an exception.
        return "" +
                        "UPDATE OR ABORT `user_table` SET " +
                "`id` = ?," +
                "`userid` = ?," +
                "`username` = ?," +
                "`password` = ?," +
                "`mpin` = ?," +
                "`name` = ?," +
                "`usertype` = ?," +
                "`balance` = ?," +
                "`dmrbalance` = ?," +
                "`notification` = ?" +
                " WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, UserDetails entity) {
        // The id is written to its own column at 1 and again as the key at 11, so the row keeps
        // its id.
        stmt.bindLong(1, entity.id);
        // String fields, including balance and dmrBalance, which are stored as text, go through
        // bindNull when null because bindString rejects null.
        if (entity.userId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.userId);
        }
        if (entity.username == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.username);
        }
        if (entity.password == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.password);
        }
        if (entity.mpin == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.mpin);
        }
        if (entity.name == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.name);
        }
        if (entity.userType == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.userType);
        }
        if (entity.balance == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.balance);
        }
        if (entity.dmrBalance == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, entity.dmrBalance);
        }
        if (entity.notification == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, entity.notification);
        }
        // A UserDetails whose id matches no row updates nothing, and the base class then reports
        // zero changed rows.
        stmt.bindLong(11, entity.id);
    }
}
