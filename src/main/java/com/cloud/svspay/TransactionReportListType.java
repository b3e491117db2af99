package com.cloud.svspay;

import java.util.List;

/**
 * Fixes List<TransactionReportItem> as the superclass type argument, where reflection can read it.
 */
class TransactionReportListType extends s6.a_2<List<TransactionReportItem>> {
    public TransactionReportListType() {}
}
