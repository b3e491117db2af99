package com.cloud.svspay;

import java.util.ArrayList;

/**
 * getItems returns a raw ArrayList, so callers cast each element.
 */
public interface ReportDataStore {
    void setCallback(GalleryImageItem imageItem);

    void refresh();

    b1.u_2 getDataSource();

    ArrayList getItems();
}
