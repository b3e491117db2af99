package com.cloud.svspay;

/**
 * Deletes every row of menulist_table, with no filter.
 */
public final class ClearMenuListStatement extends b1.w {
    public ClearMenuListStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM menulist_table";
    }
}
