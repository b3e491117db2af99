/*
 * Captures List<TransactionReportItem> as a runtime type for Gson deserialization.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class TransactionReportListType extends TypeToken<List<TransactionReportItem>> {
    public TransactionReportListType() {}
}
