/*
 * A second Gson type token carrying the same List<PaymentReportItem> type.
 */
package com.cloud.svspay;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class PaymentReportListTokenAlt extends TypeToken<List<PaymentReportItem>> {
    public PaymentReportListTokenAlt() {}
}
