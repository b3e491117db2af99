/*
 * Volley POST request that sends credentials, the device id, a mobile number and an operator name
 * to fetch DTH plan data. The two constructors build the same form body and differ only in the
 * listener types they accept. As a result, the same request can report to the DTH refresh
 * listeners or to any plain Volley listeners.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class DthPlanRequest extends StringRequest {
    public final String username, password, androidId, mobileNumber, operatorName;

    public DthPlanRequest(String url, DthRefreshResponseListener dthPlanRequestListener, DthRefreshErrorListener2 dthPlanRequestErrorListener, String username, String password, String androidId, String mobileNumber, String operatorName) {
        super(Method.POST, url, dthPlanRequestListener, dthPlanRequestErrorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.operatorName = operatorName;
    }

    /** The same form with the listeners of another screen (DTHRechargeActivity's plan look-up). */
    public DthPlanRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String username, String password, String androidId, String mobileNumber, String operatorName) {
        super(Method.POST, url, listener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.operatorName = operatorName;
    }

    /**
     * Volley calls this when it encodes the POST body. All five values are final fields set at
     * construction, so a new request is needed to send a different number or operator.
     */
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("mobilenumber", this.mobileNumber);
        params.put("operatorname", this.operatorName);
        return params;
    }
}
