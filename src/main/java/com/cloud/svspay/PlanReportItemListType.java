package com.cloud.svspay;

import java.util.List;

class PlanReportItemListType extends
        s6.a_2<List<PlanReportItem>> {

    public PlanReportItemListType() {
    }
}
