/*
 * Room insert adapter that writes a menu item's id, name, title and image URL into menulist_table.
 * The column order in the query fixes bind positions 1 to 4 used in bind.
 */
package com.cloud.svspay;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MenuListInsertStatement extends EntityInsertionAdapter<MenuItem2> {
    public MenuListInsertStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes an insert whose id already exists fail with a constraint error and undoes
        // that statement, instead of replacing the stored row.
        return "INSERT OR ABORT INTO `menulist_table` (`id`,`name`,`title`,`imageurl`) VALUES (?,?,?,?)";
    }

    // Binds the menu item's columns; null strings are bound as SQL NULL.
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
    }
}
