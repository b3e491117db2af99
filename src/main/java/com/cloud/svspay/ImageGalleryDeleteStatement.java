package com.cloud.svspay;

/**
 * Removes every row of imagegallerylist_table and takes no arguments.
 */
public final class ImageGalleryDeleteStatement extends b1.w {

    public ImageGalleryDeleteStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {

        return "DELETE FROM imagegallerylist_table";
    }
}
