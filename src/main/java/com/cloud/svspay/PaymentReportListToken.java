package com.cloud.svspay;

import java.util.List;

import s6.a_2;

class PaymentReportListToken extends a_2<List<PaymentReportItem>> {
    public PaymentReportListToken() {}
}
