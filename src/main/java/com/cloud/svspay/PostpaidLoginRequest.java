/*
 * Volley POST string request whose form body carries the stored username, password and device ID,
 * with formname fixed to POSTPAID. Responses go to the postpaid notification callback and failures
 * to PostpaidErrorListener.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

public final class PostpaidLoginRequest extends StringRequest {

    public final String username;

    public final String password;
    public final String androidId;

    public PostpaidLoginRequest(String url,
                         PostpaidRechargeNotificationCallback callback,
                         PostpaidErrorListener errorListener,
                         String username,
                         String password,
                         String androidId){
        // 1 = POST
        super(Method.POST, url,callback,errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    @Override
    public final Map<String, String> getParams() {
        // Volley reads this map when it builds the body and encodes it as URL-encoded form fields.
        // A new map is built on each call.
        Map<String,String> map = new HashMap<>();
        map.put("username",username);
        map.put("password",password);
        map.put("androidid",androidId);
        map.put("formname","POSTPAID");
        return map;
    }
}
