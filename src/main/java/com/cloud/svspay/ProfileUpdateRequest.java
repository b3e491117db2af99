/*
 * Builds the Volley POST that sends a user's profile details (name, email, address, state and
 * pincode) together with the username, the device id and a fixed version of 1.0 as form fields.
 * Replies go to RegisterResponseListener and failures go to RegisterErrorListener.
 */
package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class ProfileUpdateRequest extends StringRequest
{
    public final String androidId;
    public final String address;
    public final String emailId;
    public final String name;
    public final String pincode;
    public final String state;
    public final String username;

    public ProfileUpdateRequest(String url, RegisterResponseListener listener, RegisterErrorListener errorListener, String username, String name, String emailId, String address, String state, String pincode, String androidId)
    {
        super(Method.POST, url, listener, errorListener);
        this.username = username;
        this.name = name;
        this.emailId = emailId;
        this.address = address;
        this.state = state;
        this.pincode = pincode;
        this.androidId = androidId;
    }

    @Override
    public Map<String, String> getParams()
    {
        // A new map is built on each call, and its keys differ from the field names (emailId is
        // sent as emailid, for example), so renaming a field does not change what is sent.
        HashMap hashmap = new HashMap();
        hashmap.put("version", "1.0");
        hashmap.put("username", username);
        hashmap.put("name", name);
        hashmap.put("emailid", emailId);
        hashmap.put("address", address);
        hashmap.put("state", state);
        hashmap.put("pincode", pincode);
        hashmap.put("androidid", androidId);
        return hashmap;
    }
}
