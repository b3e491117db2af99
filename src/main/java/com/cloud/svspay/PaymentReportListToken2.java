package com.cloud.svspay;

import java.util.List;

/**
 * Subclassing keeps List<PaymentReportItem> readable at runtime as the generic superclass
 * argument.
 */
class PaymentReportListToken2 extends s6.a_2<List<PaymentReportItem>> {
    public PaymentReportListToken2() {}
}
