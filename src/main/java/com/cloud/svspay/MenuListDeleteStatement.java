package com.cloud.svspay;

import b1.d_2;

public final class MenuListDeleteStatement extends d_2<MenuItem2> {
    public MenuListDeleteStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // Matches rows by id alone. An id with no row deletes nothing.
        return "DELETE FROM `menulist_table` WHERE `id` = ?";
    }
}
