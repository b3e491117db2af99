/*
 * Posts the report query for this screen: the username, password and device ID given to the
 * constructor, plus a fixed form in which operatortype is "DTH", reporttype is "SHORT" and every
 * other field is empty. Volley calls getParams when it builds the POST body, and the reply and
 * errors go to the list listener pair passed to the constructor.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

public final class RechargeReportRequest extends StringRequest
{
    public final String username,password,androidId;
    public RechargeReportRequest(String url, RechargeListResponseListener responseListener,
                                 RechargeListErrorListener errorListener,
                                 String username, String password, String androidId) {
        // POST makes Volley send the getParams map as a form-encoded body.
        super(Method.POST, url, responseListener, errorListener);

        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    @Override
    public final Map<String, String> getParams() {

        // A new map is built on each call, and every key is always present, even when empty; for
        // example, lastrecordid is sent as "" rather than left out.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", this.username);
        map.put("password", this.password);
        map.put("androidid", this.androidId);
        map.put("mobilenumber", "");
        map.put("landlinenumber", "");
        map.put("customermobilenumber", "");
        map.put("amount", "");
        map.put("pinnumber", "");
        map.put("operatorname", "");
        map.put("circlename", "");
        map.put("operatortype", "DTH");
        map.put("rechargetype", "");
        map.put("requesttype", "");
        map.put("customername", "");
        map.put("billnumber", "");
        map.put("billdate", "");
        map.put("billperiod", "");
        map.put("duedate", "");
        map.put("dueamount", "");
        map.put("referenceid", "");
        map.put("billid", "");
        map.put("beneficiaryid", "");
        map.put("ifsc", "");
        map.put("mode", "");
        map.put("fromdate", "");
        map.put("todate", "");
        map.put("status", "");
        map.put("userid", "");
        map.put("reporttype", "SHORT");
        map.put("lastrecordid", "");
        map.put("rechargeid", "");
        map.put("compliantmessage", "");

        return map;
    }
}
