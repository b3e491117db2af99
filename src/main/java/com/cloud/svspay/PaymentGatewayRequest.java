/*
 * Volley POST request for a UPI payment-gateway add-balance entry. It sends the user's
 * credentials, the device id and an order id, with fixed payment-mode and bank labels and a SHORT
 * report type. It reports back to the add-balance listeners.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class PaymentGatewayRequest extends StringRequest {
    public final String username, password, androidId, orderId, dmr, amount, fromBankDetails, modeOfPayment, toBankDetails, referenceNumber;

    public PaymentGatewayRequest(String url, AddBalanceResponseListener listener, AddBalanceErrorListener2 errorListener, String username, String password, String androidId, String orderId) {
        super(Method.POST, url, listener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.orderId = orderId;
        // The amount, dmr and reference number are always empty here, so only the credentials,
        // device id and order id vary between instances.
        this.dmr = "";
        this.amount = "";
        this.fromBankDetails = "PAYMENT GATEWAY";
        this.modeOfPayment = "PGUPI";
        this.toBankDetails = "UPI";
        this.referenceNumber = "";
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("orderid", this.orderId);
        params.put("dmr", this.dmr);
        params.put("amount", this.amount);
        params.put("fbankdetails", this.fromBankDetails);
        params.put("modesofpayment", this.modeOfPayment);
        params.put("tbankdetails", this.toBankDetails);
        params.put("referencenumber", this.referenceNumber);
        // The date range, status and last-record fields are always sent, each as an empty string.
        params.put("fromdate", "");
        params.put("todate", "");
        params.put("status", "");
        params.put("reporttype", "SHORT");
        params.put("lastrecordid", "");
        return params;
    }
}
