package com.cloud.svspay;

/**
 * Deletes one product_table row, matched by the id bound to the single placeholder.
 */
public final class ProductDeleteStatement extends b1.d_2<ProductEntity> {

    public ProductDeleteStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM `product_table` WHERE `id` = ?";
    }
}
