/*
 * Declares data access for circle items: a list fetch, a refresh trigger, live report data as
 * IntStringPair lists, and a listener setter.
 */
package com.cloud.svspay;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;
import java.util.List;

public interface CircleDao {
    ArrayList getItems();

    void refresh();

    LiveData<List<IntStringPair>> getReportData();

    void setListener(IntStringPair listener);
}
