/*
 * Room adapter that writes an OperatorItem back to operator_table, finding the row by id and
 * overwriting all seven columns.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OperatorUpdater extends EntityDeletionOrUpdateAdapter<OperatorItem> {
    public OperatorUpdater(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement with an error.
        return "UPDATE OR ABORT `operator_table` SET `id` = ?,`name` = ?,`operatortype` = ?,`rechargetype` = ?,`rctype` = ?,`imageurl` = ?,`inputsetup` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, OperatorItem value) {
        // Placeholders are 1-based. id fills both the SET at 1 and the WHERE at 8, so the row's
        // key stays the same.
        statement.bindLong(1, value.id);
        // Each nullable text field binds SQL NULL instead of a string when it is unset.
        if (value.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.name);
        }
        if (value.operatorType == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.operatorType);
        }
        if (value.rechargeType == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.rechargeType);
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        statement.bindLong(5, value.rcType ? 1L : 0L);
        if (value.imageUrl == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.imageUrl);
        }
        if (value.inputSetup == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.inputSetup);
        }
        statement.bindLong(8, value.id);
    }
}
