package com.cloud.svspay;

import java.util.List;

import s6.a_2;

class RechargeListToken extends a_2<List<RechargeReportItem>> {
    public RechargeListToken() {}
}
