/*
 * Room shared statement that deletes every row of cloudappsetting_table; Room compiles it once and
 * reuses it across executions.
 */
package com.cloud.svspay;

import androidx.room.SharedSQLiteStatement;

public final class CloudSettingClearQuery extends SharedSQLiteStatement {
    public CloudSettingClearQuery(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM cloudappsetting_table";
    }
}
