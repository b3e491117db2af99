/*
 * Room deletion adapter that removes the product_table row whose id equals the given
 * ProductEntity's id, binding that id as the sole parameter.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductDeleteStatement extends EntityDeletionOrUpdateAdapter<ProductEntity> {

    public ProductDeleteStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `product_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, ProductEntity entity) {
        stmt.bindLong(1, entity.id);
    }
}
