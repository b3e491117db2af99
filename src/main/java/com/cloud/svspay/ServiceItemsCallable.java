package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Turns each row of the given query into a ServiceItem; an empty result yields an empty list,
 * never null.
 */
public final class ServiceItemsCallable implements Callable {
    public final b1.s_2 string;
    public final ImageGalleryDaoImpl dao;

    @Override
    public final Object call() {
        final Cursor cursor = k5.t0_2.C(this.dao.database, this.string);
        ArrayList items;
        try {
            int idColumnIndex = j5.d_2.n(cursor, "id");
            int nameColumnIndex = j5.d_2.n(cursor, "name");
            int descriptionColumnIndex = j5.d_2.n(cursor, "description");
            int imageUrlColumnIndex = j5.d_2.n(cursor, "imageurl");
            int actionColumnIndex = j5.d_2.n(cursor, "action");
            int targetColumnIndex = j5.d_2.n(cursor, "target");
            // Sized to the row count so the list does not grow while filling.
            items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumnIndex);
                String name = cursor.isNull(nameColumnIndex) ? null : cursor.getString(nameColumnIndex);
                String description = cursor.isNull(descriptionColumnIndex) ? null : cursor.getString(descriptionColumnIndex);
                String imageUrl = cursor.isNull(imageUrlColumnIndex) ? null : cursor.getString(imageUrlColumnIndex);
                String action = cursor.isNull(actionColumnIndex) ? null : cursor.getString(actionColumnIndex);
                String target = cursor.isNull(targetColumnIndex) ? null : cursor.getString(targetColumnIndex);
                items.add(new ServiceItem(id, name, description, imageUrl, action, target));
            }
        } finally {
            // The cursor is closed even if reading a row throws. The statement is kept, so call()
            // can run again; it is released only in finalize().
            cursor.close();
        }
        return items;
    }

    @Override
    public final void finalize() {
        this.string.s();
    }

    public ServiceItemsCallable(ImageGalleryDaoImpl dao, b1.s_2 statement) {
        super();
        this.dao = dao;
        this.string = statement;
    }
}
