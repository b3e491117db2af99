/*
 * A Volley POST that sends the login fields, device id and mobile number as form data, with
 * operator type fixed to DTH. The response and any error go to the listeners given to the
 * constructor.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class DthLoginRequest extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;
    public final String mobileNumber;

    public DthLoginRequest(String loginUrl, DthOperatorResponseListener responseListener, DthRefreshErrorListener errorListener, String username, String password, String androidId, String mobileNumber) {
        super(Method.POST, loginUrl, responseListener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
    }

    /**
     * Volley calls getParams when it builds the POST body and form-encodes this map. Five fields
     * are sent: four come from the constructor and operatortype is always DTH.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("mobilenumber", this.mobileNumber);
        params.put("operatortype", "DTH");
        return params;
    }
}
