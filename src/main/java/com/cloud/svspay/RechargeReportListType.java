package com.cloud.svspay;

import java.util.List;

/**
 * Has no body of its own. Its only content is the type argument List<RechargeReportItem> given to
 * its superclass.
 */
class RechargeReportListType extends s6.a_2<List<RechargeReportItem>> {
    public RechargeReportListType() {}
}
