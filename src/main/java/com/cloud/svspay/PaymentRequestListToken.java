package com.cloud.svspay;

import java.util.List;

import s6.a_2;

class PaymentRequestListToken extends a_2<List<PaymentRequestReportItem>> {
    public PaymentRequestListToken() {}
}
