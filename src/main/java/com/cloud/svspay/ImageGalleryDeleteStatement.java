/*
 * Room shared statement that deletes every row of the image gallery table. Room compiles the query
 * once and reuses it for each acquisition.
 */
package com.cloud.svspay;

import androidx.room.SharedSQLiteStatement;

public final class ImageGalleryDeleteStatement extends SharedSQLiteStatement {

    public ImageGalleryDeleteStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {

        return "DELETE FROM imagegallerylist_table";
    }
}
