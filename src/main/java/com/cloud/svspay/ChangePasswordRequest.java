/*
 * Volley string request that posts a password change as form fields. The constructor stores the
 * credentials and device id. Volley calls getParams when it builds the POST body, so the values
 * must be set before the request is queued. Replies go to the given response and error listeners.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class ChangePasswordRequest extends StringRequest {

    public final String username;
    public final String password;
    public final String androidId;
    public final String oldPassword;
    public final String newPassword;

    public ChangePasswordRequest(
            String url,
            ChangePasswordResponseListener responseListener,
            ChangePasswordErrorListener errorListener,
            String username,
            String password,
            String androidId,
            String oldPassword,
            String newPassword
    ) {
        super(
                1, // POST
                url,
                responseListener,
                errorListener
        );

        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    /**
     * Keys are sent exactly as written here, all lowercase ("androidid", "oldpassword",
     * "newpassword"), so renaming one changes the field name the server receives.
     */
    @Override
    public Map<String, String> getParams() {

        Map<String, String> params = new HashMap<>();

        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        params.put("oldpassword", oldPassword);
        params.put("newpassword", newPassword);

        return params;
    }
}
