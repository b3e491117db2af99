/*
 * Volley POST string request that sends username, password and android id as form fields tagged
 * with formname DTH; Volley calls getParams when it builds the request body.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class DthLoginRequest2 extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;

    public DthLoginRequest2(String url, DthRefreshResponseListener2 Listener2, DthRefreshErrorListener3 errorListener, String username, String password, String androidId) {
        super(Method.POST, url, Listener2, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    @Override
    public final Map<String, String> getParams() {
        // A new map is built on each call and Volley form-encodes it into the POST body.
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        params.put("formname", "DTH");
        return params;
    }
}
