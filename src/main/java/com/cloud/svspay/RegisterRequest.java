/*
 * Volley POST request carrying registration fields as a form body. Replies go to the given
 * DthRechargeResponseHandler and DthRechargeErrorHandler.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

public final class RegisterRequest extends StringRequest {

    public final String username, password, androidId;
    public final String mobileNumber, operatorName;

    public RegisterRequest(final String url, final DthRechargeResponseHandler handler, final DthRechargeErrorHandler errorHandler,
                    String username, String password, String androidId, String mobileNumber, String operatorName) {
        // POST makes Volley call getParams and send the map URL-encoded as the request body.
        super(Method.POST, url, handler, errorHandler);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.operatorName = operatorName;
    }

    @Override
    public final Map<String, String> getParams() {
        // Built fresh on each call from the final fields. Key order does not matter for a form
        // body.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        params.put("mobilenumber", mobileNumber);
        params.put("operatorname", operatorName);
        return params;
    }
}
