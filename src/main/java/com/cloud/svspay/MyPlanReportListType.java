/*
 * Gson type token that carries the generic type List<MyPlanReportItem>, so a JSON array can be
 * parsed straight into that list.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MyPlanReportListType extends TypeToken<List<MyPlanReportItem>> {

    public MyPlanReportListType() {
    }
}
