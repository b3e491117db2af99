/*
 * Room adapter that rewrites the name of one circle_table row. The pair's rank fills both the new
 * id and the WHERE id, so the id itself stays the same, and a null label stores NULL.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CircleUpdateAdapter extends EntityDeletionOrUpdateAdapter<IntStringPair> {
    public CircleUpdateAdapter(CloudDatabase circleList) {
        super(circleList);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `circle_table` SET `id` = ?,`name` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, IntStringPair value) {
        statement.bindLong(1, value.rank);
        if (value.label == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.label);
        }
        statement.bindLong(3, value.rank);
    }
}
