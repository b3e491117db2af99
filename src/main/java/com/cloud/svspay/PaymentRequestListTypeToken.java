/*
 * Gives Gson the generic type List<PaymentRequestReportItem> when parsing JSON.
 */
package com.cloud.svspay;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class PaymentRequestListTypeToken extends TypeToken<List<PaymentRequestReportItem>> {
    public PaymentRequestListTypeToken() {}
}
