/*
 * Carries the details of a postpaid bill payment and sends them as a POST form to the given URL.
 * The answer goes to a PostpaidRechargeResponseHandler and failures go to a
 * PostpaidRechargeErrorListener. The request holds every value in its own fields, and Volley reads
 * them back through getParams when it builds the body.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class BillPaymentRequest3 extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;
    public final String operatorName;
    public final String requestType;
    public final String mobileNumber;
    public final String customerMobileNumber;
    public final String amount;
    public final String pinNumber;
    public final String customerName;
    public final String billNumber;
    public final String billDate;
    public final String billPeriod;
    public final String dueDate;
    public final String dueAmount;
    public final String referenceId;
    public final String billId;
    public final String rechargeId;
    public final String complaintMessage;

    @Override
    public final Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        params.put("operatorname", operatorName);
        params.put("circlename", "");
        params.put("operatortype", "POSTPAID");
        params.put("rechargetype", "RECHARGE");
        params.put("requesttype", requestType);
        params.put("mobilenumber", mobileNumber);
        params.put("landlinenumber", "");
        params.put("customermobilenumber", customerMobileNumber);
        params.put("amount", amount);
        params.put("pinnumber", pinNumber);
        params.put("customername", customerName);
        params.put("billnumber", billNumber);
        params.put("billdate", billDate);
        params.put("billperiod", billPeriod);
        params.put("duedate", dueDate);
        params.put("dueamount", dueAmount);
        params.put("referenceid", referenceId);
        params.put("billid", billId);
        params.put("beneficiaryid", "");
        params.put("ifsc", "");
        params.put("mode", "");
        params.put("fromdate", "");
        params.put("todate", "");
        params.put("status", "");
        params.put("userid", "");
        params.put("reporttype", "SHORT");
        params.put("lastrecordid", "");
        params.put("rechargeid", rechargeId);
        params.put("compliantmessage", complaintMessage);
        return params;
    }

    /**
     * The caller supplies the full set of values in one call. The argument order must follow the
     * constructor's parameter list exactly, because each argument is stored in the field at the
     * same position and several of them share the String type.
     */
    public BillPaymentRequest3(final String targetUrl, final PostpaidRechargeResponseHandler responseListener, final PostpaidRechargeErrorListener errorListener, final String username, final String password, final String androidId, final String operatorName, final String requestType, final String mobileNumber, final String customerMobileNumber, final String amount, final String pinNumber, final String customerName, final String billNumber, final String billDate, final String billPeriod, final String dueDate, final String dueAmount, final String referenceId, final String billId, final String rechargeId, final String complaintMessage) {
        super(Method.POST, targetUrl, responseListener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.operatorName = operatorName;
        this.requestType = requestType;
        this.mobileNumber = mobileNumber;
        this.customerMobileNumber = customerMobileNumber;
        this.amount = amount;
        this.pinNumber = pinNumber;
        this.customerName = customerName;
        this.billNumber = billNumber;
        this.billDate = billDate;
        this.billPeriod = billPeriod;
        this.dueDate = dueDate;
        this.dueAmount = dueAmount;
        this.referenceId = referenceId;
        this.billId = billId;
        this.rechargeId = rechargeId;
        this.complaintMessage = complaintMessage;
    }
}
