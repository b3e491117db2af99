/*
 * A Volley POST request that asks for a SHORT report of MOBILE recharges and sends the caller's
 * credentials along with the full set of form fields. Its responses go to
 * RechargeResponseListener, and its errors go to RechargeErrorListener.
 */
package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class RechargeRequest extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;

    public RechargeRequest(String url, RechargeResponseListener rechargeResponseListener, RechargeErrorListener rechargeErrorListener, String username, String password, String androidId) {
        super(Method.POST, url, rechargeResponseListener, rechargeErrorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    @Override
    public final Map<String, String> getParams() {
        // Volley calls this to build the form body, with a new map on each call. Every key is sent
        // even when blank, so the body always has the same fields. Only the three constructor
        // credentials, operatortype MOBILE and reporttype SHORT carry values; requesttype and all
        // other fields are left empty here.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("username", this.username);
        hashMap.put("password", this.password);
        hashMap.put("androidid", this.androidId);
        hashMap.put("mobilenumber", "");
        hashMap.put("landlinenumber", "");
        hashMap.put("customermobilenumber", "");
        hashMap.put("amount", "");
        hashMap.put("pinnumber", "");
        hashMap.put("operatorname", "");
        hashMap.put("circlename", "");
        hashMap.put("operatortype", "MOBILE");
        hashMap.put("rechargetype", "");
        hashMap.put("requesttype", "");
        hashMap.put("customername", "");
        hashMap.put("billnumber", "");
        hashMap.put("billdate", "");
        hashMap.put("billperiod", "");
        hashMap.put("duedate", "");
        hashMap.put("dueamount", "");
        hashMap.put("referenceid", "");
        hashMap.put("billid", "");
        hashMap.put("beneficiaryid", "");
        hashMap.put("ifsc", "");
        hashMap.put("mode", "");
        hashMap.put("fromdate", "");
        hashMap.put("todate", "");
        hashMap.put("status", "");
        hashMap.put("userid", "");
        hashMap.put("reporttype", "SHORT");
        hashMap.put("lastrecordid", "");
        hashMap.put("rechargeid", "");
        hashMap.put("compliantmessage", "");
        return hashMap;
    }
}
