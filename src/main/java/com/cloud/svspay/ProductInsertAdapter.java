/*
 * Room insertion adapter for product_table. createQuery gives a five-column INSERT OR ABORT, and
 * bind fills its placeholders from one ProductEntity: id as a long and the text fields as strings
 * or NULL.
 */
package com.cloud.svspay;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class ProductInsertAdapter extends EntityInsertionAdapter {
    public ProductInsertAdapter(CloudDatabase productList) {
        super(productList);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object _parameter) {
        // Indices 1 to 5 must match the column order in createQuery(). price is bound as a string, like the
        // other text fields.
        ProductEntity item = (ProductEntity) _parameter;
        statement.bindLong(1, (long) item.id);
        String str = item.name;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }

        str = item.category;
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str);
        }

        str = item.price;
        if (str == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str);
        }

        str = item.imageUrl;
        if (str == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str);
        }

    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail this insert rather than replace the row.
        return "INSERT OR ABORT INTO `product_table` (`id`,`name`,`category`,`price`,`imageurl`) VALUES (?,?,?,?,?)";
    }
}
