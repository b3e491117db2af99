/*
 * Captures List<PaymentRequestReportItem> as a runtime type for Gson deserialization.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PaymentRequestReportListType extends TypeToken<List<PaymentRequestReportItem>> {
    public PaymentRequestReportListType() {}
}
