package com.cloud.svspay;

public final class ImageGalleryDeleter extends b1.d_2<GalleryImageItem> {
    public ImageGalleryDeleter(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // Deletes at most one row, matched by id. An id with no row changes nothing.
        return "DELETE FROM `imagegallerylist_table` WHERE `id` = ?";
    }
}
