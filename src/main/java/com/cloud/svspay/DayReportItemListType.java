/*
 * Gson TypeToken that captures List<DayReportItem>, so JSON arrays deserialize into typed items.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DayReportItemListType extends TypeToken<List<DayReportItem>> {
    public DayReportItemListType() {
    }
}
