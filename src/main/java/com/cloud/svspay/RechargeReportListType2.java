package com.cloud.svspay;

import java.util.List;

/**
 * Subclassing keeps List<RechargeReportItem> in the class's generic superclass, where it can be
 * read at runtime through reflection.
 */
class RechargeReportListType2 extends s6.a_2<List<RechargeReportItem>> {
    public RechargeReportListType2() {
    }
}
