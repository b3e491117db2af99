/*
 * RegionDao_Impl runs these against region_table: findItem matches the name column, and both list
 * calls order rows by id.
 */
package com.cloud.svspay;

import java.util.ArrayList;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * RegionItem store: add, clear, find by a string and list all.
 */
public interface RegionDao {
    void addItem(RegionItem regionItem);

    void clearItems();

    RegionItem findItem(String str);

    LiveData<List<RegionItem>> getDatabase();

    ArrayList getItems();
}
