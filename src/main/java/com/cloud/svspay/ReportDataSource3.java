package com.cloud.svspay;

import java.util.ArrayList;

/**
 * RegionItem store: add, clear, find by a string and list all.
 */
public interface ReportDataSource3 {
    void addItem(RegionItem regionItem);

    void clearItems();

    RegionItem findItem(String str);

    b1.u_2 getDatabase();

    ArrayList getItems();
}
