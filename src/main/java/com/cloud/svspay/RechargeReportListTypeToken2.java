package com.cloud.svspay;

import java.util.List;

/**
 * This concrete subclass keeps List<RechargeReportItem> readable at runtime through its generic
 * superclass.
 */
class RechargeReportListTypeToken2 extends s6.a_2<List<RechargeReportItem>> {
    public RechargeReportListTypeToken2() {}
}
