package com.cloud.svspay;

import java.util.List;

/**
 * Subclassed so the List<CompliantReportItem> type argument stays readable at runtime.
 */
class CompliantReportItemListType extends s6.a_2<List<CompliantReportItem>> {
    public CompliantReportItemListType() {
    }
}
