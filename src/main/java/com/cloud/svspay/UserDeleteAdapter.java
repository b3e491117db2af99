/*
 * Room deletion adapter for UserDetails. It deletes the user_table row whose id matches the
 * entity's id, which is bound to the statement's only placeholder.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UserDeleteAdapter extends EntityDeletionOrUpdateAdapter<UserDetails> {

    public UserDeleteAdapter(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `user_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, UserDetails entity) {
        stmt.bindLong(1, entity.id);
    }
}
