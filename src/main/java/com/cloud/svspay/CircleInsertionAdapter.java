package com.cloud.svspay;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes an IntStringPair into circle_table. With OR ABORT, a duplicate id makes the insert fail.
 */
public final class CircleInsertionAdapter extends EntityInsertionAdapter<IntStringPair> {
    public CircleInsertionAdapter(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `circle_table` (`id`,`name`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, IntStringPair object) {
        IntStringPair item = (IntStringPair) object;
        // Indexes are 1-based and follow the column order in createQuery(): rank goes to slot 1 (`id`),
        // label to slot 2 (`name`).
        statement.bindLong(1, item.rank);
        if (item.label == null)
            statement.bindNull(2);
        else
            statement.bindString(2, item.label);
    }
}
