/*
 * Room adapter that deletes one region row per entity it is given, matching on the entity's id.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RegionDeleteStatement extends EntityDeletionOrUpdateAdapter<RegionItem> {

    public RegionDeleteStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {

        return "DELETE FROM `region_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, RegionItem entity) {
        // Binds the entity's id to the single placeholder; SQLite parameter indexes start at 1.
        stmt.bindLong(1, entity.id);
    }
}
