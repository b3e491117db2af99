package com.cloud.svspay;

import java.util.List;

/**
 * Subclassing records List<RechargeReportItem> as the superclass type argument, readable at
 * runtime.
 */
class RechargeReportTypeToken extends s6.a_2<List<RechargeReportItem>> {
    public RechargeReportTypeToken() {
    }
}
