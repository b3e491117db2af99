package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the login credentials, device id and a fixed form name as request parameters.
 */
public final class LoginRequest extends p1.i_2 {
    public final String username;
    public final String password;
    public final String androidId;

    public LoginRequest(String url, RechargeResponseListener listener, RechargeErrorListener errorListener,
                        String username, String password, String androidId) {
        super(1, url, listener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    /**
     * The keys are sent exactly as written, including lowercase "androidid", and "formname" is
     * always "MOBILE".
     */
    @Override
    public Map<String, String> g() {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        params.put("formname", "MOBILE");
        return params;
    }
}
