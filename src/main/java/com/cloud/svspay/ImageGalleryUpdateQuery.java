/*
 * Room update adapter that rewrites one row of the image gallery table from a GalleryImageItem,
 * matching the row by its id. The query text and bind() must agree: bind fills the seven
 * placeholders in order, six SET columns and then the WHERE id.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ImageGalleryUpdateQuery extends EntityDeletionOrUpdateAdapter<GalleryImageItem> {
    public ImageGalleryUpdateQuery(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `imagegallerylist_table` SET `id` = ?,`name` = ?,`description` = ?,`imageurl` = ?,`action` = ?,`target` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, GalleryImageItem value) {
        // Slot 1 sets id to the item's own id and slot 7 below repeats that value as the row key,
        // so an update never changes a row's id.
        statement.bindLong(1, value.id);
        // A null text field is bound as SQL NULL rather than passed to bindString.
        if (value.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.name);
        }
        if (value.description == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.description);
        }
        if (value.imageUrl == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.imageUrl);
        }
        if (value.action == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.action);
        }
        if (value.target == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.target);
        }
        statement.bindLong(7, value.id);
    }
}
