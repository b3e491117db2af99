package com.cloud.svspay;

/**
 * Removes only the row whose id matches the single ? placeholder.
 */
public final class RegionDeleteStatement extends b1.d_2<RegionItem> {

    public RegionDeleteStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {

        return "DELETE FROM `region_table` WHERE `id` = ?";
    }
}
