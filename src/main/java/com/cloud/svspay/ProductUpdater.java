/*
 * Room adapter that overwrites the five columns of a product_table row from a ProductEntity,
 * finding the row by id.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductUpdater extends EntityDeletionOrUpdateAdapter<ProductEntity> {
    public ProductUpdater(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `product_table` SET `id` = ?,`name` = ?,`category` = ?,`price` = ?,`imageurl` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, ProductEntity entity) {
        // id binds both the SET at 1 and the WHERE at 6, so the row's key stays the same.
        stmt.bindLong(1, entity.id);
        if (entity.name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.name);
        }
        if (entity.category == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.category);
        }
        // price is bound as text, and like the other string fields it binds SQL NULL when unset.
        if (entity.price == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.price);
        }
        if (entity.imageUrl == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.imageUrl);
        }
        stmt.bindLong(6, entity.id);
    }
}
