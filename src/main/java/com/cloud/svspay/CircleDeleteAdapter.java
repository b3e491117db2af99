/*
 * Room adapter that deletes one circle_table row, matching the id against the pair's rank field;
 * Room builds the statement from createQuery and binds it once per entity.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CircleDeleteAdapter extends EntityDeletionOrUpdateAdapter<IntStringPair> {
    public CircleDeleteAdapter(CloudDatabase circleList) {
        super(circleList);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `circle_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, IntStringPair value) {
        statement.bindLong(1, value.rank);
    }
}
