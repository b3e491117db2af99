/*
 * Room delete adapter for menu items. Each item is matched by its id alone, bound to the single
 * placeholder, so the item's other fields play no part and an id with no matching row deletes
 * nothing.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MenuListDeleteStatement extends EntityDeletionOrUpdateAdapter<MenuItem2> {
    public MenuListDeleteStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `menulist_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MenuItem2 value) {
        statement.bindLong(1, value.id);
    }
}
