package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MenuListUpdater extends EntityDeletionOrUpdateAdapter<MenuItem2> {

    @Override
    public final String createQuery() { // Create the SQL query used to update the MenuItem2 entity.
        // OR ABORT stops this statement on a constraint violation. The five placeholders are the
        // four SET columns, then the old id for WHERE, so id itself can change.
        return "UPDATE OR ABORT `menulist_table` SET `id` = ?,`name` = ?,`title` = ?,`imageurl` = ? WHERE `id` = ?"; // The query updates the specified columns of the MenuItem2 entity based on the primary key "id".
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MenuItem2 value) {
        statement.bindLong(1, value.id);
        if (value.menuName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.menuName);
        }
        if (value.menuTitle == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.menuTitle);
        }
        if (value.imageURL == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.imageURL);
        }
        statement.bindLong(5, value.id);
    }

    public MenuListUpdater(CloudDatabase db) {
        super(db); // Call the superclass constructor to initialize the updater instance with the given database.
    }
}
