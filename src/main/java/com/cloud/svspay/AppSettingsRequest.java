/*
 * Builds a Volley POST request whose form body holds a fixed version value and the device id given
 * to the constructor. Volley calls getParams when it encodes the body. It passes the text reply to
 * AppSettingsListener and errors to SplashErrorListener.
 */
package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

/**
 * Asks the server for the app settings. The fixed version 1.0 lets the server answer
 * VERSION_UPDATE when a newer app is out.
 */
public final class AppSettingsRequest extends StringRequest {
    public final String androidId;

    public AppSettingsRequest(String url, AppSettingsListener listener, SplashErrorListener errorListener, String androidId) {
        super(Method.POST, url, listener, errorListener);
        this.androidId = androidId;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("version", "1.0");
        params.put("androidid", this.androidId);
        return params;
    }
}
