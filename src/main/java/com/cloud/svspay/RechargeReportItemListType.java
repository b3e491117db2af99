package com.cloud.svspay;

import java.util.List;

class RechargeReportItemListType extends
        s6.a_2<List<RechargeReportItem>> {

    public RechargeReportItemListType() {
    }
}
