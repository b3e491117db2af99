/*
 * Volley POST string request for DTH signup that sends username, password, android id and mobile
 * number as form fields; Volley calls getParams to build the request body.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class DthSignupRequest extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;
    public final String mobileNumber;

    public DthSignupRequest(String url, DthResponseListener Listener2, DthRechargeErrorListener2 errorListener, String username, String password, String androidId, String mobileNumber) {
        super(Method.POST, url, Listener2, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final Map<String, String> getParams() {
        // Same fields as the login request plus mobilenumber, with an operatortype of DTH in place
        // of the formname field.
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        params.put("mobilenumber", mobileNumber);
        params.put("operatortype", "DTH");
        return params;
    }
}
