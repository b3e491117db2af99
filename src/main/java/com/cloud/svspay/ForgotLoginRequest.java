/*
 * Builds a Volley POST request for the forgot-login action. Volley calls getParams when it sends
 * the request and form-encodes the returned map as the body, then passes the reply to the given
 * response listener or error listener.
 */
package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class ForgotLoginRequest extends StringRequest {

    // request values
    public final String username;
    public final String androidId;
    public final String requestType;

    // constructor with url, listeners and other required parameters
    public ForgotLoginRequest(String url, ForgotPasswordResponseListener forgotPasswordResponseListener, ForgotPasswordErrorListener forgotPasswordErrorListener, String username, String androidId) {
        super(Method.POST, url, forgotPasswordResponseListener, forgotPasswordErrorListener);
        this.username = username;
        this.androidId = androidId;
        // requestType is fixed here rather than taken as an argument, so every instance sends the
        // same requesttype value.
        this.requestType = "FORGOTLOGIN";
    }

    // returns the request parameters as a map
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("androidid", androidId);
        params.put("requesttype", requestType);

        return params;
    }
}
