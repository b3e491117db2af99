/*
 * POST request for paying an electricity bill. The constructor stores the caller's customer and
 * bill details in final fields. getParams, which Volley calls when it builds the body, maps those
 * fields to form keys alongside fixed constants. The reply string and any failure go to the
 * listener and error listener given to the constructor. An instance always sends the same form, so
 * each payment needs a new request.
 */
package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

/**
 * Builds the electricity bill payment form. Keys this request does not use are still sent with
 * empty values, so the server always receives the same full set of keys.
 */
public final class ElectricityRechargeRequest extends StringRequest
{
    /**
     * The field order here does not follow the constructor's argument order, so match the
     * constructor's parameter list when passing values.
     */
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
    public final String mobileNumber;
    public final String operatorName;
    public final String password;
    public final String pinNumber;
    public final String referenceId;
    public final String rechargeId;
    public final String requestType;
    public final String username;

    /**
     * Every parameter is a String, so swapping two positional arguments still compiles but sends
     * the values under the wrong keys.
     */
    public ElectricityRechargeRequest(String url, ElectricityRechargeCallback listener, RechargeRequestErrorListener errorListener,
                               String username, String password, String androidId,
                               String operatorName, String requestType, String mobileNumber,
                               String customerMobileNumber, String amount, String pinNumber,
                               String customerName, String billNumber, String billDate,
                               String billPeriod, String dueDate, String dueAmount,
                               String referenceId, String billId, String rechargeId, String complaintMessage)
    {
        // The method is always POST, so the form goes in the body and the URL only chooses the
        // endpoint.
        super(Method.POST, url, listener, errorListener);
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

    @Override
    public Map<String, String> getParams()
    {
        // Keys are sent exactly as written, including compliantmessage; renaming any key changes
        // what the server receives.
        HashMap hashmap = new HashMap();
        hashmap.put("username", username);
        hashmap.put("password", password);
        hashmap.put("androidid", androidId);
        hashmap.put("operatorname", operatorName);
        // Constant entries such as operatortype ELECTRICITY, rechargetype RECHARGE and reporttype
        // SHORT are fixed here and cannot be set by callers.
        hashmap.put("circlename", "");
        hashmap.put("operatortype", "ELECTRICITY");
        hashmap.put("rechargetype", "RECHARGE");
        hashmap.put("requesttype", requestType);
        hashmap.put("mobilenumber", mobileNumber);
        hashmap.put("landlinenumber", "");
        hashmap.put("customermobilenumber", customerMobileNumber);
        hashmap.put("amount", amount);
        hashmap.put("pinnumber", pinNumber);
        // The bill details are passed through as given, with no check that amount and dueAmount
        // agree or that the dates are valid.
        hashmap.put("customername", customerName);
        hashmap.put("billnumber", billNumber);
        hashmap.put("billdate", billDate);
        hashmap.put("billperiod", billPeriod);
        hashmap.put("duedate", dueDate);
        hashmap.put("dueamount", dueAmount);
        hashmap.put("referenceid", referenceId);
        hashmap.put("billid", billId);
        // The beneficiary, IFSC, mode, date-range, status and user keys belong to no field here
        // and always go out empty.
        hashmap.put("beneficiaryid", "");
        hashmap.put("ifsc", "");
        hashmap.put("mode", "");
        hashmap.put("fromdate", "");
        hashmap.put("todate", "");
        hashmap.put("status", "");
        hashmap.put("userid", "");
        hashmap.put("reporttype", "SHORT");
        hashmap.put("lastrecordid", "");
        // rechargeid and compliantmessage are sent exactly as given, empty strings included.
        hashmap.put("rechargeid", rechargeId);
        hashmap.put("compliantmessage", complaintMessage);
        // A new map is built on every call, so nothing is kept between calls.
        return hashmap;
    }
}
