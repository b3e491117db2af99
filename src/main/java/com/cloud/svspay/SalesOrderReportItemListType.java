/*
 * Gson type token holding List<SalesOrderReportItem>, so Gson can rebuild the typed list from
 * JSON.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class SalesOrderReportItemListType extends
        TypeToken<List<SalesOrderReportItem>> {

    public SalesOrderReportItemListType() {
    }
}
