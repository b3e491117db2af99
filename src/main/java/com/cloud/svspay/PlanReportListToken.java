package com.cloud.svspay;

import java.util.List;

/**
 * This named subclass keeps List<PlanReportItem> readable from its generic superclass.
 */
class PlanReportListToken extends s6.a_2<List<PlanReportItem>> {
    public PlanReportListToken() {}
}
