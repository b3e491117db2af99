/*
 * Gson type token that keeps List<RechargeReportItem> through erasure for list parsing.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class RechargeReportListType extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportListType() {}
}
