package com.cloud.svspay;

import java.util.List;

/**
 * Subclassing keeps the List<RechargeReportItem> type argument readable at runtime despite
 * erasure.
 */
class RechargeReportListType4 extends s6.a_2<List<RechargeReportItem>> {
    public RechargeReportListType4() {
    }
}
