/*
 * Gson type token for the generic List of InstantPayBeneficiaryReportItem.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class InstantPayBeneficiaryListTypeToken extends TypeToken<List<InstantPayBeneficiaryReportItem>> {
    public InstantPayBeneficiaryListTypeToken() {}
}
