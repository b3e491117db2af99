package com.cloud.svspay;

import java.util.List;

/**
 * The empty subclass keeps List<RechargeReportItem> in its generic superclass signature, where it
 * can be read at runtime.
 */
class RechargeReportTypeToken3 extends s6.a_2<List<RechargeReportItem>> {
    public RechargeReportTypeToken3() {
    }
}
