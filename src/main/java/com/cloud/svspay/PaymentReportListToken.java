/*
 * Gson type token that keeps the generic List<PaymentReportItem> type for deserialising.
 */
package com.cloud.svspay;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class PaymentReportListToken extends TypeToken<List<PaymentReportItem>> {
    public PaymentReportListToken() {}
}
