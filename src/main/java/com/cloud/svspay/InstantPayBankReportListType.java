package com.cloud.svspay;

import java.util.List;

import reflection.GenericTypeHolder;

/**
 * The subclass records List<InstantPayBankReportItem> in its generic superclass, where type
 * erasure does not remove it.
 */
class InstantPayBankReportListType
    extends GenericTypeHolder<List<InstantPayBankReportItem>>
{

    public InstantPayBankReportListType()
    {
    }
}
