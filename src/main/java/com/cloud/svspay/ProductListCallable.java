package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the given statement to a ProductItem.
 */
public final class ProductListCallable implements Callable {

    public final ProductDaoImpl productDao;
    public final b1.s_2 statement;

    public ProductListCallable(ProductDaoImpl productDao, b1.s_2 statement) {
        this.productDao = productDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {

        // The cursor is closed after each call. statement.s() waits for finalize.
        Cursor cursor = k5.t0_2.C(productDao.database, statement);
        try {
            int idIndex = j5.d_2.n(cursor, "id");
            int nameIndex = j5.d_2.n(cursor, "name");
            int categoryIndex = j5.d_2.n(cursor, "category");
            int priceIndex = j5.d_2.n(cursor, "price");
            int imageUrlIndex = j5.d_2.n(cursor, "imageurl");
            ArrayList<ProductItem> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                // price stays text, so a stored "12.50" arrives as "12.50", unparsed.
                String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                // SQL NULL in any text column becomes Java null.
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                list.add(new ProductItem(id, name, category, price, imageUrl));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        statement.s();
    }
}
