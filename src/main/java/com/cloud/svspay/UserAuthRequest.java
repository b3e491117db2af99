/*
 * Volley POST request that sends the username, password and device Android ID as form parameters.
 * It hands the string response or the error to the supplied settings callbacks.
 */
package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class UserAuthRequest extends StringRequest {

    public final String username;
    public final String password;
    public final String androidId;

    public UserAuthRequest(String url, UserSettingsResponseCallback listener, UserSettingsErrorListener errorListener, String username, String password, String androidId) {
        super(Method.POST, url, listener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    @Override
    public final Map<String, String> getParams() {
        // Volley calls getParams when it builds a POST body and form-encodes this map, so the
        // server receives the keys "username", "password" and "androidid".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid",androidId);
        return params;
    }
}
