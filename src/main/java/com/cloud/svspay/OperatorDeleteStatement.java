/*
 * Room deletion adapter that removes the operator_table row matching the entity's id and ignores
 * the OperatorItem's other fields.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OperatorDeleteStatement extends EntityDeletionOrUpdateAdapter<OperatorItem> {

    public OperatorDeleteStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `operator_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, OperatorItem value) {
        // Index 1 fills the single placeholder in the WHERE clause.
        statement.bindLong(1, value.id);
    }
}
