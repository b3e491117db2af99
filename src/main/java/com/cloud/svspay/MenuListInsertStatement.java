package com.cloud.svspay;

import b1.e_2;
import f1.f_2;

public final class MenuListInsertStatement extends e_2<MenuItem2> {
    public MenuListInsertStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // OR ABORT makes SQLite stop this statement on a constraint conflict and leave existing
        // rows as they were. Placeholders 1 to 4 follow the column order id, name, title,
        // imageurl.
        return "INSERT OR ABORT INTO `menulist_table` (`id`,`name`,`title`,`imageurl`) VALUES (?,?,?,?)";
    }

    // Binds the menu item's columns; null strings are bound as SQL NULL.
    @Override
    public final void e(f_2 statement, MenuItem2 value) {
        statement.q(1,value.id);
        if (value.menuName == null) {
            statement.k(2);
        } else {
            statement.z(value.menuName,2);
        }
        if (value.menuTitle == null) {
            statement.k(3);
        } else {
            statement.z(value.menuTitle,3);
        }
        if (value.imageURL == null) {
            statement.k(4);
        } else {
            statement.z(value.imageURL,4);
        }
    }
}
