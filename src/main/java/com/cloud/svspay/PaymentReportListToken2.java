/*
 * Gson TypeToken that keeps the generic type List<PaymentReportItem> available at runtime for
 * deserializing.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PaymentReportListToken2 extends TypeToken<List<PaymentReportItem>> {
    public PaymentReportListToken2() {}
}
