/*
 * Gson type token that captures List<RechargeReportItem>, so JSON arrays deserialize into report
 * items.
 */
package com.cloud.svspay;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RechargeReportItemListType3 extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportItemListType3() {
    }
}
