/*
 * A Volley POST request that sends the login form fields; its success and failure go to
 * LoginResponseListener and LoginErrorListener.
 */
package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class LoginRequest extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;

    public LoginRequest(String url, LoginResponseListener loginResponseListener, LoginErrorListener loginErrorListener, String username, String password, String androidId) {
        super(Method.POST, url, loginResponseListener, loginErrorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    @Override
    public final Map<String, String> getParams() {
        // Volley calls this for the form body, and a new map is built on each call. requesttype is
        // fixed to LOGIN and version to 1.0, while the three credentials come from the
        // constructor.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("version", "1.0");
        hashMap.put("username", this.username);
        hashMap.put("password", this.password);
        hashMap.put("androidid", this.androidId);
        hashMap.put("requesttype", "LOGIN");
        return hashMap;
    }
}
