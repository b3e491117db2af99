package com.cloud.svspay;

import java.util.List;

/**
 * Concrete subclass so List<RechargeReportItem> survives erasure and can be read back at runtime.
 */
class RechargeReportTypeToken2 extends s6.a_2<List<RechargeReportItem>> {
    public RechargeReportTypeToken2() {}
}
