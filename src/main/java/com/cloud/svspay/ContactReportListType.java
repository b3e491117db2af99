package com.cloud.svspay;

import java.util.List;

/**
 * Fixes List<ContactReportItem> as the superclass type argument, where reflection can read it.
 */
class ContactReportListType extends s6.a_2<List<ContactReportItem>> {
    public ContactReportListType() {}
}
