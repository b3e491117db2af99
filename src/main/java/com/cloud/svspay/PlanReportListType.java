package com.cloud.svspay;

import java.util.List;

import reflection.GenericTypeHolder;

/**
 * The subclass records List<PlanReportItem> in its generic superclass, where type erasure does not
 * remove it.
 */
class PlanReportListType
    extends GenericTypeHolder<List<PlanReportItem>>
{

    public PlanReportListType()
    {
    }
}
