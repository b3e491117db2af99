package com.cloud.svspay;

/**
 * There is no WHERE clause, so every operator_table row is removed.
 */
public final class OperatorDeleteAllQuery extends b1.w {
    public OperatorDeleteAllQuery(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM operator_table";
    }
}
