package com.cloud.svspay;

import persistence.EntityUpdateAdapter;

public final class MenuListUpdater extends EntityUpdateAdapter<MenuItem2> {

    @Override
    public final String createQuery() { // Create the SQL query used to update the MenuItem2 entity.
        // OR ABORT stops this statement on a constraint violation. The five placeholders are the
        // four SET columns, then the old id for WHERE, so id itself can change.
        return "UPDATE OR ABORT `menulist_table` SET `id` = ?,`name` = ?,`title` = ?,`imageurl` = ? WHERE `id` = ?"; // The query updates the specified columns of the MenuItem2 entity based on the primary key "id".
    }

    public MenuListUpdater(CloudDatabase db) {
        super(db); // Call the superclass constructor to initialize the updater instance with the given database.
    }
}
