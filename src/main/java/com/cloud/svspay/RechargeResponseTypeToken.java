package com.cloud.svspay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of the RechargesList array in a transfer reply: a List of RechargeReportItem. */
class RechargeResponseTypeToken extends TypeToken<List<RechargeReportItem>> {
    public RechargeResponseTypeToken() {}
}
