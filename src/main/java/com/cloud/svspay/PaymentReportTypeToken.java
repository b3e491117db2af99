package com.cloud.svspay;

import java.util.List;

/**
 * Subclassing with a concrete type argument keeps List<PaymentReportItem> recorded in the generic
 * superclass at runtime.
 */
class PaymentReportTypeToken extends s6.a_2<List<PaymentReportItem>> {
    public PaymentReportTypeToken() {}
}
