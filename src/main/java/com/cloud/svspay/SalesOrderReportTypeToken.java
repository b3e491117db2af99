/*
 * Gson type token for List<SalesOrderReportItem>. It keeps the element type for deserialization.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class SalesOrderReportTypeToken extends TypeToken<List<SalesOrderReportItem>> {
    public SalesOrderReportTypeToken() {}
}
