package com.cloud.svspay;

public final class ImageGalleryUpdateQuery extends b1.d_2<DthPlanItem> {
    public ImageGalleryUpdateQuery(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    /**
     * Seven placeholders: six SET values, then the id matched by WHERE.
     */
    @Override
    public final String c() {
        return "UPDATE OR ABORT `imagegallerylist_table` SET `id` = ?,`name` = ?,`description` = ?,`imageurl` = ?,`action` = ?,`target` = ? WHERE `id` = ?";
    }
}
