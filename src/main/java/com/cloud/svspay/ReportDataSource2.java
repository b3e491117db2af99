package com.cloud.svspay;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * Contract for a report data source: its items, a refresh, the query result and a change listener.
 */
public interface ReportDataSource2 {
    ArrayList getItems();

    void refresh();

    LiveData<List<ReportListener>> getReportData();

    void setListener(ReportListener listener);
}
