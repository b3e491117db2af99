package com.cloud.svspay;

import java.util.List;

/**
 * Concrete subclass so List<SalesOrderReportItem> stays available through its generic superclass
 * at runtime.
 */
class SalesOrderReportTypeToken extends s6.a_2<List<SalesOrderReportItem>> {
    public SalesOrderReportTypeToken() {}
}
