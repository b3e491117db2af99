/*
 * POST request for MobileRechargeActivity that carries a username, password and device id to the
 * form endpoint. Replies go to MobileFormResponseListener and failures to MobileFormErrorListener.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the login credentials, device id and a fixed form name as request parameters.
 */
public final class MobileFormRequest extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;

    public MobileFormRequest(String url, MobileFormResponseListener listener, MobileFormErrorListener errorListener,
                        String username, String password, String androidId) {
        // The fields are final and set here, before Volley can call getParams to build the body.
        super(Method.POST, url, listener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    /**
     * The keys are sent exactly as written, including lowercase "androidid", and "formname" is
     * always "MOBILE".
     */
    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call, and Volley form-encodes these pairs into the POST body.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        params.put("formname", "MOBILE");
        return params;
    }
}
