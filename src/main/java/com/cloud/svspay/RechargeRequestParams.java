/*
 * Volley POST request that carries a recharge-style form. The constructor stores twelve caller
 * values. When Volley builds the body it calls getParams, which returns a fresh map of those
 * values plus fixed fields, and Volley URL-encodes that map as the form body. Responses and errors
 * go to the two listeners passed in.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

public final class RechargeRequestParams extends StringRequest {
    /**
     * These values are stored unchanged and sent under the keys set in getParams; none is trimmed
     * or checked here.
     */
    public final String username, password, androidId, mobileNumber, amount, pinNumber, operatorName, circleName, rechargeType, requestType, rechargeId, compliantMessage;

    /**
     * Arguments are positional and all share the String type, so a swapped pair still compiles and
     * is sent under the wrong keys.
     */
    public RechargeRequestParams(String url, Response.Listener<String> listener, Response.ErrorListener
            errorListener, String username, String password, String androidId, String mobileNumber, String amount, String pinNumber,
                          String operatorName, String circleName, String rechargeType, String requestType, String rechargeId, String compliantMessage) {
        // 1 selects a POST request
        super(Method.POST, url, listener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.amount = amount;
        this.pinNumber = pinNumber;
        this.operatorName = operatorName;
        this.circleName = circleName;
        this.rechargeType = rechargeType;
        this.requestType = requestType;
        this.rechargeId = rechargeId;
        this.compliantMessage = compliantMessage;
    }

    @Override
    public final Map<String, String> getParams() {
        // A new HashMap is built on each call, so the key order on the wire follows hash order,
        // not the order written below.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        params.put("mobilenumber", mobileNumber);
        // Keys this request does not fill still go out, as empty strings.
        params.put("landlinenumber", "");
        params.put("customermobilenumber", "");
        params.put("amount", amount);
        params.put("pinnumber", pinNumber);
        params.put("operatorname", operatorName);
        params.put("circlename", circleName);
        // operatortype is always MOBILE and reporttype is always SHORT for this request, whatever
        // the caller passes.
        params.put("operatortype", "MOBILE");
        params.put("rechargetype", rechargeType);
        params.put("requesttype", requestType);
        params.put("customername", "");
        params.put("billnumber", "");
        params.put("billdate", "");
        params.put("billperiod", "");
        params.put("duedate", "");
        params.put("dueamount", "");
        params.put("referenceid", "");
        params.put("billid", "");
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
        params.put("compliantmessage", compliantMessage);
        return params;
    }
}
