package com.cloud.svspay;

import java.util.ArrayList;

import persistence.QueryResult;

/**
 * Contract for a report data source: its items, a refresh, the query result and a change listener.
 */
public interface ReportDataSource2 {
    ArrayList getItems();

    void refresh();

    QueryResult getReportData();

    void setListener(ReportListener listener);
}
