/*
 * Gson type token for List<PaymentReportItem>. It keeps the element type for deserialization.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PaymentReportTypeToken extends TypeToken<List<PaymentReportItem>> {
    public PaymentReportTypeToken() {}
}
