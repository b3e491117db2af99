/*
 * Query runner for ImageGalleryListDao_Impl: call executes the held query on the DAO's database,
 * resolves six column indexes, and builds items in cursor order. The cursor is closed in a finally
 * block, and the query object is released only from finalize, so call may be invoked more than
 * once before that.
 */
package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Turns each row of the given query into a GalleryImageItem; an empty result yields an empty list,
 * never null.
 */
public final class ServiceItemsCallable implements Callable {
    /**
     * The prepared query that every call runs; the constructor sets it and finalize releases it.
     */
    public final RoomSQLiteQuery string;
    public final ImageGalleryListDao_Impl dao;

    @Override
    public final Object call() {
        final Cursor cursor = DBUtil.query(this.dao.database, this.string, false, null);
        ArrayList items;
        try {
            // Any of the six lookups throws IllegalArgumentException when its column is absent,
            // and that happens before the list is created.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int imageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
            int actionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
            int targetColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target");
            // The list is sized from getCount so it need not grow; with zero rows the loop never
            // runs.
            items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumnIndex);
                // Each text column maps SQL NULL to null, while id above is read with no null
                // check.
                String name = cursor.isNull(nameColumnIndex) ? null : cursor.getString(nameColumnIndex);
                String description = cursor.isNull(descriptionColumnIndex) ? null : cursor.getString(descriptionColumnIndex);
                String imageUrl = cursor.isNull(imageUrlColumnIndex) ? null : cursor.getString(imageUrlColumnIndex);
                String action = cursor.isNull(actionColumnIndex) ? null : cursor.getString(actionColumnIndex);
                String target = cursor.isNull(targetColumnIndex) ? null : cursor.getString(targetColumnIndex);
                items.add(new GalleryImageItem(id, name, description, imageUrl, action, target));
            }
        } finally {
            // The cursor is closed whether the loop finishes or throws.
            cursor.close();
        }
        return items;
    }

    @Override
    protected void finalize() {
        // The query object is returned to Room's pool only once the garbage collector finalizes
        // this callable.
        this.string.release();
    }

    public ServiceItemsCallable(ImageGalleryListDao_Impl dao, RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this.string = statement;
    }
}
