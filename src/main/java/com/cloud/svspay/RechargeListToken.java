/*
 * Gson type token that keeps the generic List<RechargeReportItem> type for deserialising.
 */
package com.cloud.svspay;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RechargeListToken extends TypeToken<List<RechargeReportItem>> {
    public RechargeListToken() {}
}
