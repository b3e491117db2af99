package com.cloud.svspay;

import java.util.List;

/**
 * A named subclass, so the List<PaymentReportItem> type argument is recorded in the class file.
 */
class PaymentReportItemTypeToken extends s6.a_2<List<PaymentReportItem>> {
    public PaymentReportItemTypeToken() {}
}
