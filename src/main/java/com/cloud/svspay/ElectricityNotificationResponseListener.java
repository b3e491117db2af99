/*
 * Handles the server reply for the electricity recharge screen's notification banner. On a SUCCESS
 * status it puts the Notification text into the activity's notificationTextView, and other
 * statuses leave the view as it was. A parse failure shows a toast instead. Loading is turned off
 * in every case.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ElectricityNotificationResponseListener
        implements Response.Listener<String> {

    public final ElectricityRechargeActivity activity;

    public ElectricityNotificationResponseListener(
            ElectricityRechargeActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        String responseData = (String) response;

        try {

            JSONObject jsonObject =
                    new JSONObject(responseData);

            String status =
                    jsonObject.getString("Status");

            // getString throws when a key is missing, so a reply lacking StatusDescription or
            // StatusType goes to the toast even when Status is SUCCESS.
            String description =
                    jsonObject.getString("StatusDescription");

            String type =
                    jsonObject.getString("StatusType");

            if (status.equals("SUCCESS")) {

                String notification =
                        jsonObject.getString("Notification");

                activity.notificationTextView.setText(notification);
                // If the view uses marquee ellipsizing, the text scrolls only while the view is
                // selected, and this call selects it.
                activity.notificationTextView.setSelected(true);
            }

        } catch (Exception e) {

            Toast.makeText(
                    activity.self,
                    "Error: " + e.getMessage().toString(),
                    Toast.LENGTH_LONG
            ).show();
        }

        activity.setLoading(false);
    }
}
