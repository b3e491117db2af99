/*
 * Sends a Volley POST whose form body carries the three strings given to the constructor. The
 * listener gets the string reply and the error handler any failure. getParams builds a new map on
 * each call, keyed username, password and androidid.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class CredentialsRequest extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;

    public CredentialsRequest(String url, ProfileLoadListener listener, ProfileErrorHandler errorHandler, String username, String password, String androidId) {
        super(Method.POST, url, listener, errorHandler);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        return params;
    }
}
