/*
 * Gson type token for List<PlanReportItem>, which keeps the element type available for
 * deserialization.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class PlanReportItemListType extends
        TypeToken<List<PlanReportItem>> {

    public PlanReportItemListType() {
    }
}
