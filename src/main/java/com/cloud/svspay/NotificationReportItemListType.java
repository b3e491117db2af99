/*
 * Gson type token that captures List<NotificationReportItem>, so a JSON array deserializes with
 * that element type.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class NotificationReportItemListType extends
        TypeToken<List<NotificationReportItem>> {

    public NotificationReportItemListType() {
    }
}
