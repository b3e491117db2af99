package com.cloud.svspay;

/**
 * There is no WHERE clause, so every product_table row is removed.
 */
public final class ProductDeleteAllQuery extends b1.w {
    public ProductDeleteAllQuery(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM product_table";
    }
}
