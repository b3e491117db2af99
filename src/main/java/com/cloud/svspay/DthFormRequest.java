/*
 * Volley POST request that asks the server for the DTH form. It sends the user's credentials and
 * device id as form fields. Replies go to DthRechargeResponseListener and failures go to
 * DthRechargeErrorListener.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class DthFormRequest extends StringRequest {
    public final String username,password,androidId;

    public DthFormRequest(String url, DthRechargeResponseListener responseListener, DthRechargeErrorListener errorListener, String username, String password, String androidId) {
        super(Method.POST, url,responseListener,errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        // The form name is fixed; only the three constructor values vary between instances.
        params.put("formname", "DTH");
        return params;
    }
}
