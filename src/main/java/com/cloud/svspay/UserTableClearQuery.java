/*
 * Room shared statement that deletes every row of user_table; Room compiles it once and reuses it
 * across executions.
 */
package com.cloud.svspay;

import androidx.room.SharedSQLiteStatement;

public final class UserTableClearQuery extends SharedSQLiteStatement {
    public UserTableClearQuery(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM user_table";
    }
}
