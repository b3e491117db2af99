/*
 * Captures List<ContactReportItem> as a runtime type for Gson deserialization.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ContactReportListType extends TypeToken<List<ContactReportItem>> {
    public ContactReportListType() {}
}
