/*
 * Room adapter that deletes a GalleryImageItem from imagegallerylist_table, matching the row by
 * its id alone.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ImageGalleryDeleter extends EntityDeletionOrUpdateAdapter<GalleryImageItem> {
    public ImageGalleryDeleter(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `imagegallerylist_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, GalleryImageItem value) {
        // Only the id is bound, so the item's other field values have no effect on which row is
        // removed.
        statement.bindLong(1, value.id);
    }
}
