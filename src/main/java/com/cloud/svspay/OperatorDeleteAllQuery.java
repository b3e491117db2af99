/*
 * Room shared statement that empties operator_table in one call; the compiled statement can be
 * reused between runs.
 */
package com.cloud.svspay;

import androidx.room.SharedSQLiteStatement;

public final class OperatorDeleteAllQuery extends SharedSQLiteStatement {
    public OperatorDeleteAllQuery(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM operator_table";
    }
}
