/*
 * A Volley POST that submits a payment request with its bank details and mode of payment. The
 * constructor stores the caller's values, and getParams turns them into the form body along with
 * fixed report fields. Replies go to AddBalanceResponseListener2 and failures go to
 * AddBalanceErrorListener.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

public final class PaymentRequestSubmitRequest extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;
    public final String orderId;
    public final String dmr;
    public final String amount;
    public final String fromBankDetails;
    public final String modesOfPayment;
    public final String toBankDetails;
    public final String referenceNumber;

    public PaymentRequestSubmitRequest(String requestUrl, AddBalanceResponseListener2 responseHandler, AddBalanceErrorListener errorHandler, String username, String password, String androidId, String orderId, String dmr, String amount, String fromBankDetails, String modesOfPayment, String toBankDetails) {
        super(Method.POST, requestUrl, responseHandler, errorHandler);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.orderId = orderId;
        this.dmr = dmr;
        this.amount = amount;
        this.fromBankDetails = fromBankDetails;
        this.modesOfPayment = modesOfPayment;
        this.toBankDetails = toBankDetails;
        // No constructor argument sets the reference number, so referencenumber is always sent as
        // an empty string.
        this.referenceNumber = "";
    }

    /**
     * fromdate, todate, status and lastrecordid are always empty and reporttype is always SHORT,
     * so only the nine values passed to the constructor change from call to call.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("orderid", this.orderId);
        params.put("dmr", this.dmr);
        params.put("amount", this.amount);
        params.put("fbankdetails", this.fromBankDetails);
        params.put("modesofpayment", this.modesOfPayment);
        params.put("tbankdetails", this.toBankDetails);
        params.put("referencenumber", this.referenceNumber);
        params.put("fromdate", "");
        params.put("todate", "");
        params.put("status", "");
        params.put("reporttype", "SHORT");
        params.put("lastrecordid", "");
        return params;
    }
}
