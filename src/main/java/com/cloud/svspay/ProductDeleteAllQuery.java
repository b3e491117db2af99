/*
 * Room shared statement that deletes every row from product_table; the table itself stays in
 * place.
 */
package com.cloud.svspay;

import androidx.room.SharedSQLiteStatement;

public final class ProductDeleteAllQuery extends SharedSQLiteStatement {
    public ProductDeleteAllQuery(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM product_table";
    }
}
