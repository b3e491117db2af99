/*
 * Handles the JSON reply to a broadband-screen request. On a SUCCESS status it shows the server's
 * notification text on the activity's label and marks that label selected. Whatever the outcome,
 * it then turns the progress indicator off.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

public final class BroadbandResponseListener implements Response.Listener<String> {

    public final BroadbandRechargeActivity activity;

    public BroadbandResponseListener(BroadbandRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String responseObject) {
        String response = (String) responseObject;
        try {
            JSONObject jsonObject = new JSONObject(response);
            String statusTag = jsonObject.getString("Status");
            // getString throws when a key is missing, so a reply without StatusDescription or
            // StatusType goes to the catch and shows a toast, even if Status is SUCCESS.
            jsonObject.getString("StatusDescription");
            jsonObject.getString("StatusType");
            if (statusTag.equals("SUCCESS")) {
                activity.notificationText.setText(jsonObject.getString("Notification"));
                activity.notificationText.setSelected(true);
            }
        } catch (Exception ex) {
            Toast.makeText(activity.self, "Error: " + ex.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        // This runs after both the success path and the exception path, so the progress indicator
        // is cleared whenever a reply arrives.
        activity.showProgress(false);
    }
}
