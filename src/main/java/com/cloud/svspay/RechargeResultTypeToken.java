package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of the RechargesList array: a List of RechargeReportItem. */
class RechargeResultTypeToken extends TypeToken<List<RechargeReportItem>> {
    public RechargeResultTypeToken() {}
}
