/*
 * Volley POST request for a PIN change that carries the user's name, password, device id and old
 * and new PINs. Volley calls getParams when it builds the body, and these values are sent as form
 * fields. Responses go to the given response listener and failures to the change-password error
 * callback.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class ChangePasswordRequest2 extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;
    public final String oldPin;
    public final String newPin;

    public ChangePasswordRequest2(String url, ChangePasswordResponseListener2 responseListener, ChangePasswordErrorCallback errorListener, String username, String password, String androidId, String oldPin, String newPin) {
        super(Method.POST, url, responseListener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.oldPin = oldPin;
        this.newPin = newPin;
    }

    @Override
    public final Map<String, String> getParams() {
        // A fresh map is built on every call, and its keys are the server's form field names for
        // the five stored values.
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        params.put("oldpin", oldPin);
        params.put("newpin", newPin);
        return params;
    }
}
