/*
 * Handles the form reply for MobileRechargeActivity: parses the JSON and, on SUCCESS, shows the
 * Notification text in the activity's notification view. Any parse failure becomes an error toast.
 */
package com.cloud.svspay;

import com.android.volley.Response;

import android.widget.Toast;

import org.json.JSONObject;

public final class MobileFormResponseListener implements Response.Listener<String> {
    public final MobileRechargeActivity activity;

    public MobileFormResponseListener(MobileRechargeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        String body = response;
        JSONObject obj;
        try {
            // A body that is not a JSON object throws here.
            obj = new JSONObject(body);
            String status;
            status = obj.getString("Status");
            // These two reads only require the keys to exist; a missing key throws and ends in the
            // error toast.
            obj.getString("StatusDescription");
            obj.getString("StatusType");
            // Other statuses leave the notification text unchanged and show nothing.
            if (status.equals("SUCCESS")) {
                this.activity.notificationText.setText(obj.getString("Notification"));
                // Selecting the TextView lets a marquee ellipsize setting scroll long text.
                this.activity.notificationText.setSelected(true);
            }
        } catch (Exception v) {
            Toast.makeText(this.activity.context, "Error: " + v.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        // Runs after both paths, so progress is turned off on success and on error.
        this.activity.showProgress(false);
    }
}
