/*
 * Volley POST request that submits a payment request form. The constructor stores ten
 * caller-supplied values, and getParams turns them into form fields when Volley builds the request
 * body. The reply goes to the given response listener and failures go to the given error handler.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class PaymentRequest extends StringRequest {

    /**
     * These are kept as final fields so that getParams, which Volley calls later, sends exactly
     * the values given at construction.
     */
    public final String username, password, androidId, userId, dmr, amount, fromBankDetails,
            modesOfPayment, toBankDetails, referenceNumber;

    public PaymentRequest(String requestUrl, PaymentRequestResponseListener onPaymentRequestResponseListener, PaymentErrorHandler2 onPaymentErrorListener, String username, String password, String androidId, String userId, String dmr, String amount, String fromBankDetails, String modesOfPayment, String toBankDetails, String referenceNumber) {
        super(Method.POST, requestUrl, onPaymentRequestResponseListener, onPaymentErrorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.userId = userId;
        this.dmr = dmr;
        this.amount = amount;
        this.fromBankDetails = fromBankDetails;
        this.modesOfPayment = modesOfPayment;
        this.toBankDetails = toBankDetails;
        this.referenceNumber = referenceNumber;
    }

    @Override
    public final Map<String, String> getParams() {

        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        // Form keys differ from the field names: androidId is sent as androidid, fromBankDetails
        // as fbankdetails, and toBankDetails as tbankdetails.
        params.put("androidid", androidId);
        params.put("userid", userId);
        params.put("dmr", dmr);
        params.put("amount", amount);
        params.put("fbankdetails", fromBankDetails);
        params.put("modesofpayment", modesOfPayment);
        params.put("tbankdetails", toBankDetails);
        params.put("referencenumber", referenceNumber);
        // The date range, status and last record id are always sent empty, and reporttype is fixed
        // to SHORT. None of these come from the caller.
        params.put("fromdate", "");
        params.put("todate", "");
        params.put("status", "");
        params.put("reporttype", "SHORT");
        params.put("lastrecordid", "");

        // A new HashMap is built on each call, so the field order in the encoded body follows hash
        // iteration rather than insertion order.
        return params;
    }
}
