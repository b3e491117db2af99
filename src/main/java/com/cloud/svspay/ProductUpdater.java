package com.cloud.svspay;

public final class ProductUpdater extends b1.d_2<ProductEntity> {
    public ProductUpdater(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // Six placeholders: five SET values, then the existing id for WHERE.
        return "UPDATE OR ABORT `product_table` SET `id` = ?,`name` = ?,`category` = ?,`price` = ?,`imageurl` = ? WHERE `id` = ?";
    }
}
