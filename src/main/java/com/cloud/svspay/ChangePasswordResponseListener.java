/*
 * Handles the server's reply to a change-password request by parsing the JSON body, reading
 * Status, StatusDescription and StatusType, and showing the outcome through
 * ChangePasswordActivity.showResponseDialog. A SUCCESS reply of type CHANGEPASSWORD first clears
 * the session rows and shows the dialog without the error flag, while any other status shows the
 * description with the error flag set.
 */
package com.cloud.svspay;

import org.json.JSONObject;

import com.android.volley.Response;

public final class ChangePasswordResponseListener implements Response.Listener<String>
{
    public final ChangePasswordActivity activity;

    @Override
    public void onResponse(String obj)
    {
        String response = (String)obj;
        ChangePasswordActivity host = activity;
        
        try {
            JSONObject jSONObject = new JSONObject(response);
            String statusCode = jSONObject.getString("Status");
            String statusDescription = jSONObject.getString("StatusDescription");
            String requestType = jSONObject.getString("StatusType");
            // A SUCCESS reply whose StatusType is not CHANGEPASSWORD shows no dialog at all.
            if (statusCode.equals("SUCCESS")) {
                if (requestType.equals("CHANGEPASSWORD")) {
                    // The stored user holds the old password; if clearing it fails, the success dialog still appears.
                    try {
                        host.sessionViewModel.deleteAll();
                    } catch (Exception ignored) {}

                    ChangePasswordActivity.showResponseDialog(host, statusCode, statusDescription, false);
                }
            } else {
                ChangePasswordActivity.showResponseDialog(host, statusCode, statusDescription, true);
            }
        } catch (Exception ex) {
            ChangePasswordActivity.showResponseDialog(host, "ERROR", "Error Occurred EX003", true);
        }
        
        // This runs after every branch, including the exception one, so the progress indicator is
        // always hidden.
        host.showPasswordProgress(false);
    }

    public ChangePasswordResponseListener(ChangePasswordActivity host)
    {
        super();
        activity = host;
    }
}
