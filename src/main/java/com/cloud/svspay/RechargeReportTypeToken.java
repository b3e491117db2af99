/*
 * Gson type token that captures List<RechargeReportItem>, so a JSON array can be parsed into that
 * generic list type.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class RechargeReportTypeToken extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportTypeToken() {
    }
}
