/*
 * Volley POST request that sends the user's credentials, the device id and a mobile number to look
 * up mobile operator details. It reports back through the mobile recharge listeners.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class MobileOperatorRequest extends StringRequest {
    public final String username, password, androidId, mobileNumber;

    public MobileOperatorRequest(String url, MobileRechargeResponseListener mobileOperatorListener, MobileRechargeErrorListener mobileOperatorErrorListener, String username, String password, String androidId, String mobileNumber) {
        super(Method.POST, url, mobileOperatorListener, mobileOperatorErrorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("mobilenumber", this.mobileNumber);
        // The operator type is always MOBILE; only the number varies between requests of this
        // class.
        params.put("operatortype", "MOBILE");
        return params;
    }
}
