/*
 * Gson type token for parsing a JSON array into List<PlanReportItem>.
 */
package com.cloud.svspay;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class PlanReportListType
    extends TypeToken<List<PlanReportItem>>
{

    public PlanReportListType()
    {
    }
}
