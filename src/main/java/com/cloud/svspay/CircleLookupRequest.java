/*
 * Builds a Volley POST that sends the user's credentials, device id, mobile number, operator and
 * circle as form fields, with replies going to MobileRechargeResponseHandler and failures to
 * MobileRechargeErrorListener2. The constructor captures every value, and getParams reads them
 * back when Volley encodes the body.
 */
package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class CircleLookupRequest extends StringRequest
{
    public final String androidId;
    public final String circleName;
    public final String mobileNumber;
    public final String operatorName;
    public final String password;
    public final String username;

    public CircleLookupRequest(String url, MobileRechargeResponseHandler listener, MobileRechargeErrorListener2 errorListener, String username, String password, String androidId, String mobileNumber, String operatorName, String circleName)
    {
        super(Method.POST, url, listener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.operatorName = operatorName;
        this.circleName = circleName;
    }

    @Override
    public Map<String, String> getParams()
    {
        // A new map is built on each call, and its keys are fixed lowercase names that differ from
        // the field names, so renaming a field does not change what is sent.
        HashMap hashmap = new HashMap();
        hashmap.put("username", this.username);
        hashmap.put("password", this.password);
        hashmap.put("androidid", this.androidId);
        hashmap.put("mobilenumber", this.mobileNumber);
        hashmap.put("operatorname", this.operatorName);
        hashmap.put("circlename", this.circleName);
        return hashmap;
    }
}
