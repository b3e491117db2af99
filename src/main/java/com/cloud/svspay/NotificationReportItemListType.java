package com.cloud.svspay;

import java.util.List;

class NotificationReportItemListType extends
        s6.a_2<List<NotificationReportItem>> {

    public NotificationReportItemListType() {
    }
}
