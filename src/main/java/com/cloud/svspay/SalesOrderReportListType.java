package com.cloud.svspay;

import java.util.List;

/**
 * Subclassing keeps the List<SalesOrderReportItem> type argument readable at runtime despite
 * erasure.
 */
class SalesOrderReportListType extends s6.a_2<List<SalesOrderReportItem>> {
    public SalesOrderReportListType() {
    }
}
