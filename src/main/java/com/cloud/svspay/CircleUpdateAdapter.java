package com.cloud.svspay;

/**
 * Three placeholders in order: the new id, the new name, then the old id in WHERE.
 */
public final class CircleUpdateAdapter extends b1.d_2<IntStringPair> {
    public CircleUpdateAdapter(CloudDatabase circleList) {
        super(circleList);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `circle_table` SET `id` = ?,`name` = ? WHERE `id` = ?";
    }
}
