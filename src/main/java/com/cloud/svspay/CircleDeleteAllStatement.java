/*
 * Room shared statement that empties circle_table on each execution, deleting every row with no
 * bound parameters.
 */
package com.cloud.svspay;

import androidx.room.SharedSQLiteStatement;

public final class CircleDeleteAllStatement extends SharedSQLiteStatement {

    public CircleDeleteAllStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM circle_table";
    }
}
