/*
 * Builds a Volley POST for a broadband bill payment. The constructor stores every form value and
 * hands the URL, callback and error listener to StringRequest. Volley later calls getParams to
 * build the form body, which adds fixed fields marking the call as a broadband recharge and empty
 * fields for keys this payment doesn't use.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Broadband bill payment request; getParams() supplies the form fields.
 */
public final class BillPaymentRequest extends StringRequest {
    public final String amount;
    public final String androidId;
    public final String billDate;
    public final String billId;
    public final String billNumber;
    public final String billPeriod;
    public final String complaintMessage;
    public final String customerMobileNumber;
    public final String customerName;
    public final String dueAmount;
    public final String dueDate;
    public final String landlineNumber;
    public final String mobileNumber;
    public final String operatorName;
    public final String password;
    public final String pinNumber;
    public final String referenceId;
    public final String rechargeId;
    public final String requestType;
    public final String username;

    /**
     * Arguments after the error listener are stored by position; swapping two String arguments
     * still compiles but sends the values under each other's keys.
     */
    public BillPaymentRequest(String url, BroadbandRechargeCallback callback, BroadbandRechargeErrorListener errorListener, String username, String password, String androidId, String operatorName, String requestType, String mobileNumber, String landlineNumber, String customerMobileNumber, String amount, String pinNumber, String customerName, String billNumber, String billDate, String billPeriod, String dueDate, String dueAmount, String referenceId, String billId, String rechargeId, String complaintMessage) {
        // POST is what makes Volley write a body, so this is how the getParams fields reach the
        // server.
        super(Method.POST, url, callback, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.operatorName = operatorName;
        this.requestType = requestType;
        this.mobileNumber = mobileNumber;
        this.landlineNumber = landlineNumber;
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

    @Override
    public final Map<String, String> getParams() {
        // A new map is built on each call from final fields, so every call yields the same body.
        Map<String, String> params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("operatorname", this.operatorName);
        // circlename, operatortype and rechargetype are constants, so a caller cannot send another
        // operator type.
        params.put("circlename", "");
        params.put("operatortype", "BROADBAND");
        params.put("rechargetype", "RECHARGE");
        params.put("requesttype", this.requestType);
        params.put("mobilenumber", this.mobileNumber);
        params.put("landlinenumber", this.landlineNumber);
        params.put("customermobilenumber", this.customerMobileNumber);
        params.put("amount", this.amount);
        params.put("pinnumber", this.pinNumber);
        params.put("customername", this.customerName);
        params.put("billnumber", this.billNumber);
        params.put("billdate", this.billDate);
        params.put("billperiod", this.billPeriod);
        params.put("duedate", this.dueDate);
        params.put("dueamount", this.dueAmount);
        params.put("referenceid", this.referenceId);
        params.put("billid", this.billId);
        // The keys from beneficiaryid to lastrecordid are sent empty, except reporttype, which is
        // fixed at SHORT.
        params.put("beneficiaryid", "");
        params.put("ifsc", "");
        params.put("mode", "");
        params.put("fromdate", "");
        params.put("todate", "");
        params.put("status", "");
        params.put("userid", "");
        params.put("reporttype", "SHORT");
        params.put("lastrecordid", "");
        params.put("rechargeid", this.rechargeId);
        // The server receives the complaint under the key compliantmessage exactly as written;
        // renaming the Java field does not change it.
        params.put("compliantmessage", this.complaintMessage);
        return params;
    }
}
