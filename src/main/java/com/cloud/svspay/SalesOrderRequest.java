/*
 * Volley POST request for the sales order form. It keeps the login credentials and device ID and
 * sends them as form fields, together with a fixed formname of SalesOrder. Replies go to
 * SalesOrderResponseListener and errors to SalesOrderRequestCallback.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

public final class SalesOrderRequest extends StringRequest {
    public final String username ;
    public final String password ;
    public final String androidId ;
    public SalesOrderRequest(String url, SalesOrderResponseListener listener, SalesOrderRequestCallback errorListener, String username, String password, String androidId) {
        super(Method.POST, url, listener, errorListener);
        this.username = username ;
        this.password = password ;
        this.androidId = androidId ;
    }
    @Override
    public final Map<String,String> getParams(){
        Map<String, String> params = new HashMap<>();
        params.put("username",username);
        params.put("password",password);
        params.put("androidid",androidId);
        params.put("formname","SalesOrder");
        return params;
    }
}
