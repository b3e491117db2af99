/*
 * Second Gson type token for the same List of RechargeReportItem type.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class RechargeReportListTypeToken2 extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportListTypeToken2() {}
}
