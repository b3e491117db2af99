package com.cloud.svspay;

import java.util.List;

/**
 * Subclass fixing List<MyPlanReportItem>. A subclass keeps this type argument at runtime despite
 * erasure.
 */
class MyPlanReportListType extends s6.a_2<List<MyPlanReportItem>> {

    public MyPlanReportListType() {
    }
}
