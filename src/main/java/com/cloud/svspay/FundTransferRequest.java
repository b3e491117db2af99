/*
 * A Volley POST that submits a fund transfer: the constructor keeps ten caller strings, and
 * getParams sends each under its own form key together with fixed report fields. The reply goes to
 * PaymentResponseHandler2 and failures go to EmsPayErrorListener.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class FundTransferRequest extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;
    public final String userId;
    public final String amount;
    public final String dp;
    public final String dmr;
    public final String received;
    public final String paymentType;
    public final String remarks;

    /**
     * Arguments are stored in the order given and sent unchanged; none is checked or trimmed, so
     * an empty string goes out as an empty field.
     */
    public FundTransferRequest(String requestUrl, PaymentResponseHandler2 responseHandler, EmsPayErrorListener errorHandler, String username, String password, String androidId, String userId, String amount, String dp, String dmr, String received, String paymentType, String remarks) {
        super(Method.POST, requestUrl, responseHandler, errorHandler);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.userId = userId;
        this.amount = amount;
        this.dp = dp;
        this.dmr = dmr;
        this.received = received;
        this.paymentType = paymentType;
        this.remarks = remarks;
    }

    /**
     * Besides the ten stored values, fromdate, todate and lastrecordid are always sent empty and
     * reporttype is always SHORT, so these four fields are the same on every call.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("userid", this.userId);
        params.put("amount", this.amount);
        params.put("dp", this.dp);
        params.put("dmr", this.dmr);
        params.put("received", this.received);
        params.put("paymenttype", this.paymentType);
        params.put("remarks", this.remarks);
        params.put("fromdate", "");
        params.put("todate", "");
        params.put("reporttype", "SHORT");
        params.put("lastrecordid", "");
        return params;
    }
}
