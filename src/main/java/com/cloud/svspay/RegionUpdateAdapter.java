package com.cloud.svspay;

import b1.d_2;

public final class RegionUpdateAdapter extends d_2<Region> {
    public RegionUpdateAdapter(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // Five placeholders: four SET values, then the id for WHERE.
        return "UPDATE OR ABORT `region_table` SET `id` = ?,`name` = ?,`code` = ?,`zones` = ? WHERE `id` = ?";
    }
}
