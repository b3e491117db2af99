/*
 * Gson type token for decoding JSON arrays into a List of RechargeReportItem.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class RechargeReportListType4 extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportListType4() {
    }
}
