package com.cloud.svspay;

import java.util.List;

/**
 * Fixes List<PaymentRequestReportItem> as the superclass type argument, where reflection can read
 * it.
 */
class PaymentRequestReportListType extends s6.a_2<List<PaymentRequestReportItem>> {
    public PaymentRequestReportListType() {}
}
