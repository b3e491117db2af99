/*
 * Builds a Volley POST request that carries the caller's username, password, device id, mobile
 * number and operator name. Volley calls getParams when it sends the request and form-encodes the
 * returned map as the body. The reply goes to the response listener passed in, and a failure goes
 * to the error listener.
 */
package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class RechargeRequest2 extends StringRequest {

    // Define the parameters to be passed in the request
    public final String username;
    public final String androidId;
    public final String mobileNumber;
    public final String operatorName;
    public final String password;

    public RechargeRequest2(String url, BroadbandRechargeResponseListener broadbandRechargeResponseListener, BroadbandRechargeErrorListener2 broadbandRechargeErrorListener, String username, String password, String androidId, String mobileNumber, String operatorName) {
        super(Method.POST, url, broadbandRechargeResponseListener, broadbandRechargeErrorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.operatorName = operatorName;
    }

    // Override the getParams method to set the parameters for the request
    @Override
    public final Map<String, String> getParams() {
        // A new map is built on each call from the final fields set in the constructor, so
        // repeated calls produce the same body.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        params.put("mobilenumber", mobileNumber);
        params.put("operatorname", operatorName);
        return params;
    }
}
