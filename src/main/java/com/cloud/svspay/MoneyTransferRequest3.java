/*
 * Sends the caller's credentials and device id together with a new user's username, name, email
 * and user type as a POST form. The reply goes to the add-user response and error listeners.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class MoneyTransferRequest3 extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;
    public final String targetUsername;
    public final String targetName;
    public final String targetEmail;
    public final String targetUserType;

    @Override
    public final Map<String, String> getParams() {
        // Volley calls this to build the form body. The keys use the server's t-prefixed names for
        // the target user's fields. Values are sent exactly as they were passed in.
        final Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        params.put("tusername", targetUsername);
        params.put("tname", targetName);
        params.put("temailid", targetEmail);
        params.put("tusertype", targetUserType);
        return params;
    }

    public MoneyTransferRequest3(final String apiUrl, final AddUserResponseListener responseListener, final AddUserErrorListener errorListener, final String username, final String password, final String androidId, final String targetUsername, final String targetName, final String targetEmail, final String targetUserType) {
        super(Method.POST, apiUrl, responseListener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.targetUsername = targetUsername;
        this.targetName = targetName;
        this.targetEmail = targetEmail;
        this.targetUserType = targetUserType;
    }
}
