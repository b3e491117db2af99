/*
 * Parses the JSON reply of a DTH request and, when Status is SUCCESS, shows its Notification text
 * on the activity. A malformed reply or a missing field is reported as a toast instead.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

public final class DthRechargeResponseListener implements Response.Listener<String> {
    
    public final DTHRechargeActivity activity;

    public DthRechargeResponseListener(DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String raw) {
        final String response = (String) raw;
        String status = "";
        String notification = "";
        try {
            JSONObject jsonRootObject = new JSONObject(response);
            status = jsonRootObject.getString("Status");
            // Both fields must be present; their values are not used
            jsonRootObject.getString("StatusDescription");
            jsonRootObject.getString("StatusType");

            // The comparison is exact and case-sensitive, so a status such as "Success" shows
            // nothing and raises no error.
            if (status.equals("SUCCESS")) {
                notification = jsonRootObject.getString("Notification");
                activity.notificationText.setText(notification);
                activity.notificationText.setSelected(true);
            }
        } catch (Exception e) {
            Toast.makeText(activity.self, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        // This line sits outside the try, so loading ends whether parsing succeeded or not.
        activity.setLoading(false);
    }
}
