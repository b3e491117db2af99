package com.cloud.svspay;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Type holder for a List of RechargeReportItem objects
class RechargeReportListType3 extends TypeToken<List<RechargeReportItem>> {
    /**
     * Subclassing keeps List<RechargeReportItem> in the generic supertype. Erasure would drop that
     * type from a plain instance.
     */
    public RechargeReportListType3() {}
}
