/*
 * Room adapter that updates a region_table row from a RegionItem, matching the row by id. It
 * supplies the UPDATE statement and binds the entity's id, name, code and zones into it, writing
 * SQL NULL for any missing text field.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RegionUpdateAdapter extends EntityDeletionOrUpdateAdapter<RegionItem> {
    public RegionUpdateAdapter(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement and undo its changes.
        return "UPDATE OR ABORT `region_table` SET `id` = ?,`name` = ?,`code` = ?,`zones` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, RegionItem entity) {
        stmt.bindLong(1, entity.id);
        if (entity.name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.name);
        }
        if (entity.code == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.code);
        }
        if (entity.zones == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.zones);
        }
        // The id is bound a second time for the WHERE placeholder; the first binding sets the id
        // column to the same value.
        stmt.bindLong(5, entity.id);
    }
}
