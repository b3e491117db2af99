/*
 * Room shared statement that deletes every row of menulist_table; Room compiles it once and reuses
 * it for later calls.
 */
package com.cloud.svspay;

import androidx.room.SharedSQLiteStatement;

public final class ClearMenuListStatement extends SharedSQLiteStatement {
    public ClearMenuListStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM menulist_table";
    }
}
