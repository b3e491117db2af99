package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Subclassing keeps the List<SalesOrderReportItem> type argument readable at runtime despite
 * erasure.
 */
class SalesOrderReportListType extends TypeToken<List<SalesOrderReportItem>> {
    public SalesOrderReportListType() {
    }
}
