/*
 * Data access contract for gallery rows: insert one, clear all, and read them either once or as
 * observable LiveData.
 */
package com.cloud.svspay;

import java.util.ArrayList;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * getItems returns a raw ArrayList, so callers cast each element.
 */
public interface ImageGalleryListDao {
    void setCallback(GalleryImageItem imageItem);

    void refresh();

    LiveData<List<GalleryImageItem>> getDataSource();

    ArrayList getItems();
}
