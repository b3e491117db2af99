package com.cloud.svspay;

/**
 * Removes every row of circle_table. There are no placeholders, so nothing is bound.
 */
public final class CircleDeleteAllStatement extends b1.w {

    public CircleDeleteAllStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM circle_table";
    }
}
