package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Carries the generic type List<PaymentRequestReportItem> at runtime.
class PaymentRequestListType extends TypeToken<List<PaymentRequestReportItem>> {
    /**
     * The subclass itself carries the type argument, so the constructor has nothing to do.
     */
    public PaymentRequestListType() {}
}
