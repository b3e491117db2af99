/*
 * Gson type token describing a List of RechargeReportItem for deserialization.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class RechargeReportTypeToken3 extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportTypeToken3() {
    }
}
