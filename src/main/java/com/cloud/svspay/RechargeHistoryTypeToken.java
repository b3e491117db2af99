package com.cloud.svspay;

import java.util.List;

class RechargeHistoryTypeToken extends s6.a_2<List<RechargeReportItem>> {
    public RechargeHistoryTypeToken(){}
}
