package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Captures List<RechargeReportItem> for Gson, preserving the element type erasure drops.
 */
class RechargeReportItemTypeToken extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportItemTypeToken() {}
}
