package com.cloud.svspay;

/**
 * Deletes by `id` alone, so the statement has a single placeholder.
 */
public final class CircleDeleteAdapter extends b1.d_2<IntStringPair> {
    public CircleDeleteAdapter(CloudDatabase circleList) {
        super(circleList);
    }

    @Override
    public final String c() {
        return "DELETE FROM `circle_table` WHERE `id` = ?";
    }
}
