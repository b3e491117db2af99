/*
 * Gson TypeToken that captures List<CompliantReportItem>, so JSON arrays deserialize into typed
 * items.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompliantReportItemListType extends TypeToken<List<CompliantReportItem>> {
    public CompliantReportItemListType() {
    }
}
