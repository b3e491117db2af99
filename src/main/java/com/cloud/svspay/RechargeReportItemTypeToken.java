package com.cloud.svspay;

import java.util.List;

/**
 * A named subclass, so the List<RechargeReportItem> type argument is recorded in the class file.
 */
class RechargeReportItemTypeToken extends s6.a_2<List<RechargeReportItem>> {
    public RechargeReportItemTypeToken() {}
}
