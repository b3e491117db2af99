package com.cloud.svspay;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class PaymentRequestListToken extends TypeToken<List<PaymentRequestReportItem>> {
    public PaymentRequestListToken() {}
}
