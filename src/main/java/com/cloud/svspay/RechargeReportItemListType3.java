package com.cloud.svspay;

import java.util.List;

import s6.a_2;

/**
 * Subclass with no body; it fixes the type argument to List<RechargeReportItem>.
 */
class RechargeReportItemListType3 extends a_2<List<RechargeReportItem>> {
    public RechargeReportItemListType3() {
    }
}
