/*
 * Executes a Room query on the product DAO's database and returns the rows as an ArrayList built
 * in cursor order. Positions for id, name, category, price and imageurl are resolved by name
 * before any row is read. The query must return all five columns, or the lookup throws and no list
 * is produced. The same statement is rerun on every call.
 */
package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Maps every row of the given statement to a ProductEntity.
 */
public final class ProductListCallable implements Callable {

    public final ProductDao_Impl productDao;
    public final RoomSQLiteQuery statement;

    public ProductListCallable(ProductDao_Impl productDao, RoomSQLiteQuery statement) {
        this.productDao = productDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {

        // The cursor is closed after each call. statement.release() waits for finalize.
        Cursor cursor = DBUtil.query(productDao.database, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
            // The list is presized to the row count. A query with no rows returns an empty list.
            ArrayList<ProductEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // Every text column maps SQL NULL to Java null. Price is read as text, not as a
                // number.
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                list.add(new ProductEntity(id, name, category, price, imageUrl));
            }
            return list;
        } finally {
            // The finally block closes the cursor on both the normal return and any exception
            // thrown while reading.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        statement.release();
    }
}
