package com.cloud.svspay;

import java.util.List;

// Carries the generic type List<PaymentRequestReportItem> at runtime.
class PaymentRequestListType extends s6.a_2<List<PaymentRequestReportItem>> {
    /**
     * The subclass itself carries the type argument, so the constructor has nothing to do.
     */
    public PaymentRequestListType() {}
}
