package com.cloud.svspay;

import java.util.List;

/**
 * Subclassed so the List<DayReportItem> type argument stays readable at runtime.
 */
class DayReportItemListType extends s6.a_2<List<DayReportItem>> {
    public DayReportItemListType() {
    }
}
