/*
 * Gson type token that carries the generic type List<PlanReportItem> for deserialization.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class PlanReportListToken extends TypeToken<List<PlanReportItem>> {
    public PlanReportListToken() {}
}
