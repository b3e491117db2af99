/*
 * Volley POST request for the login step. It sends the version, the credentials, the device id,
 * the activity's FCM token and the OTP, plus a fixed LOGIN request type and page name. Replies go
 * to LoginResponseHandler and errors go to LoginActivityErrorListener.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class LoginRequest2 extends StringRequest {
    public final LoginActivity activity;
    public final String username, password, androidId, otp, requestType;

    public LoginRequest2(LoginActivity loginActivity, String url, LoginResponseHandler loginResponseHandler, LoginActivityErrorListener loginErrorListener, String username, String password, String androidId, String otp) {
        super(Method.POST, url, loginResponseHandler, loginErrorListener);
        this.activity = loginActivity;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.requestType = "LOGIN";
        this.otp = otp;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("version", "1.0");
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        // The token is read from the activity when Volley builds the body, not at construction, so
        // it reflects whatever fcmToken holds at send time.
        params.put("fcmtoken", this.activity.fcmToken);
        params.put("requesttype", this.requestType);
        params.put("otp", this.otp);
        params.put("pagename", "LOGIN");
        return params;
    }
}
