package com.cloud.svspay;

/**
 * Deletes one operator_table row, matched by the id bound to the single placeholder.
 */
public final class OperatorDeleteStatement extends b1.d_2<OperatorItem> {

    public OperatorDeleteStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM `operator_table` WHERE `id` = ?";
    }
}
