package com.cloud.svspay;

import java.util.List;

/**
 * Subclassed so the List<RechargeReportItem> type argument stays readable at runtime.
 */
class RechargeReportItemListType2 extends s6.a_2<List<RechargeReportItem>> {
    public RechargeReportItemListType2() {
    }
}
