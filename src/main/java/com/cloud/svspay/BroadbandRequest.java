/*
 * Sends a broadband form submission as a Volley POST whose body carries the stored username,
 * password and device id. Volley calls getParams() to build the form body and hands the reply to
 * the success listener or error callback given to the constructor.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class BroadbandRequest extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;

    /**
     * The listener and callback are passed straight to StringRequest, so they serve as its success
     * and error handlers.
     */
    public BroadbandRequest(String url, BroadbandResponseListener successListener, BroadbandRechargeErrorCallback errorCallback, String username, String password, String androidId) {
        super(Method.POST, url, successListener, errorCallback);

        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    @Override
    public final Map<String, String> getParams() {
        // A new map is built on each call, so the body always reflects the values fixed at
        // construction.
        Map<String, String> params = new HashMap<>();

        // Params
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        // formname is fixed to BROADBAND on every call, and getParams() builds a fresh map each time.
        params.put("formname", "BROADBAND");


        return params;
    }
}
