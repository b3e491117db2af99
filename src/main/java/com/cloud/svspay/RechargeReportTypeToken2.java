/*
 * Gson type token for List<RechargeReportItem>. It keeps the element type for deserialization.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class RechargeReportTypeToken2 extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportTypeToken2() {}
}
