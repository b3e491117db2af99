/*
 * Gson type token for parsing a JSON array into List<InstantPayBankReportItem>.
 */
package com.cloud.svspay;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class InstantPayBankReportListType
    extends TypeToken<List<InstantPayBankReportItem>>
{

    public InstantPayBankReportListType()
    {
    }
}
