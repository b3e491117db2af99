/*
 * Gson token keeping List<PaymentReportItem> as parse target despite erasure.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PaymentReportItemTypeToken extends TypeToken<List<PaymentReportItem>> {
    public PaymentReportItemTypeToken() {}
}
