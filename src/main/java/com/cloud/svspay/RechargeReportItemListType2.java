/*
 * Gson TypeToken that captures List<RechargeReportItem>, so JSON arrays deserialize into typed
 * items.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class RechargeReportItemListType2 extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportItemListType2() {
    }
}
