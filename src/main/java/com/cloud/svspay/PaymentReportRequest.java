/*
 * Sends a payment entry to the server as a Volley POST, with results delivered to the
 * PaymentResponseHandler and failures to the PaymentErrorHandler passed in. The fields are set
 * once in the constructor, and getParams builds a fresh map from them each time Volley reads the
 * body.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the payment report fields and returns them as a parameter map from getParams().
 */
final public class PaymentReportRequest extends StringRequest {

    public final String username;
    public final String password;
    public final String androidId;
    public final String userId;
    public final String amount;
    public final String discountPercent;
    public final String dmr;
    public final String received;
    public final String paymentType;
    public final String remarks;

    public PaymentReportRequest(String endpoint, PaymentResponseHandler listener, PaymentErrorHandler errorListener, String username, String password, String androidId, String userId, String amount, String discountPercent, String dmr, String received, String paymentType, String remarks) {
        // POST is needed for Volley to encode the getParams map into the request body.
        super(Method.POST, endpoint, listener, errorListener);

        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.userId = userId;
        this.amount = amount;
        this.discountPercent = discountPercent;
        this.dmr = dmr;
        this.received = received;
        this.paymentType = paymentType;
        this.remarks = remarks;
    }

    @Override
    public final Map<String, String> getParams() {
        // A HashMap gives no fixed key order, so the form body's parameter order can vary.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        params.put("userid", userId);
        params.put("amount", amount);
        // The discount percent travels under the key dp.
        params.put("dp", discountPercent);
        params.put("dmr", dmr);
        params.put("received", received);
        params.put("paymenttype", paymentType);
        params.put("remarks", remarks);
        // The date range, report type and last record id are fixed values, empty strings and
        // SHORT, and are not taken from any field.
        params.put("fromdate", "");
        params.put("todate", "");
        params.put("reporttype", "SHORT");
        params.put("lastrecordid", "");
        return params;
    }
}
