/*
 * Builds a Volley POST for the profile registration form. The constructor stores the credentials,
 * device id and profile values and passes the URL, ProfileResponseListener and
 * ProfileErrorListener to StringRequest. getParams returns them as thirteen form fields.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Profile registration request; getParams() supplies the form fields.
 */
public final class RegistrationRequest extends StringRequest {
    public final String address;
    public final String aadhaarNumber;
    public final String androidId;
    public final String businessName;
    public final String emailId;
    public final String gstNumber;
    public final String gstType;
    public final String name;
    public final String panNumber;
    public final String password;
    public final String pincode;
    public final String state;
    public final String username;

    /**
     * The thirteen String arguments after the error listener are stored by position; swapped
     * arguments still compile but reach the server under each other's keys.
     */
    public RegistrationRequest(String url, ProfileResponseListener listener, ProfileErrorListener errorListener, String username, String password, String androidId, String name, String emailId, String businessName, String aadhaarNumber, String panNumber, String gstNumber, String gstType, String address, String state, String pincode) {
        super(Method.POST, url, listener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.name = name;
        this.emailId = emailId;
        this.businessName = businessName;
        this.aadhaarNumber = aadhaarNumber;
        this.panNumber = panNumber;
        this.gstNumber = gstNumber;
        this.gstType = gstType;
        this.address = address;
        this.state = state;
        this.pincode = pincode;
    }

    @Override
    public final Map<String, String> getParams() {
        // Each call builds a new map from final fields, so the body never changes; the lowercase
        // keys are what the server reads, separate from the Java field names.
        Map<String, String> params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("name", this.name);
        params.put("emailid", this.emailId);
        params.put("businessname", this.businessName);
        params.put("aadhaarnumber", this.aadhaarNumber);
        params.put("pannumber", this.panNumber);
        params.put("gstnumber", this.gstNumber);
        params.put("gsttype", this.gstType);
        params.put("address", this.address);
        params.put("state", this.state);
        params.put("pincode", this.pincode);
        return params;
    }
}
