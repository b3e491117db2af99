/*
 * Keeps the full List<RechargeReportItem> type so Gson can parse a JSON array into it.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class RechargeReportListType2 extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportListType2() {
    }
}
