/*
 * Builds the Volley POST for logging in from the main screen, with replies going to
 * MainLoginResponseListener and MainErrorListener. It sends the credentials, the device id and the
 * activity's FCM token as form fields, and the request type is fixed to LOGIN.
 */
package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class LoginRequest4 extends StringRequest
{
    public final MainActivity activity;
    public final String androidId;
    public final String password;
    public final String requestType;
    public final String username;

    public LoginRequest4(MainActivity activity, String url, MainLoginResponseListener listener, MainErrorListener errorListener, String username, String password, String androidId)
    {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        requestType = "LOGIN";
    }

    @Override
    public Map<String, String> getParams()
    {
        HashMap hashmap = new HashMap();
        hashmap.put("version", "1.0");
        hashmap.put("username", this.username);
        hashmap.put("password", this.password);
        hashmap.put("androidid", this.androidId);
        // The token is read from the activity when the body is built rather than when the request
        // is created, so a token set after construction is still sent.
        hashmap.put("fcmtoken", activity.fcmToken);
        hashmap.put("requesttype", this.requestType);
        hashmap.put("pagename", "MAIN");
        return hashmap;
    }
}
