/*
 * Gson type token for List<RechargeReportItem>, which preserves the generic element type at
 * runtime.
 */
package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class RechargeReportItemListType extends
        TypeToken<List<RechargeReportItem>> {

    public RechargeReportItemListType() {
    }
}
