/*
 * Handles the string reply of a money transfer screen request by parsing it as JSON. When Status
 * is SUCCESS, the reply's Notification text is shown on the screen's notification view, in the
 * reply's font and background colours. Any parse or colour error becomes a toast, and the progress
 * indicator is hidden in every case.
 */
package com.cloud.svspay;

import android.graphics.Color;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

public final class MoneyTransferResponseListener implements Response.Listener<String> {

    public final MoneyTransferActivity activity;

    public MoneyTransferResponseListener(MoneyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {

        String myResponse = (String) response;

        try {
            JSONObject jObject = new JSONObject(myResponse);
            // Status, StatusDescription and StatusType must all be present, because getString
            // throws when a key is missing and control jumps to the catch below. Only Status is
            // read afterwards.
            String Status = jObject.getString("Status");
            String StatusDescription = jObject.getString("StatusDescription");
            String StatusType = jObject.getString("StatusType");

            if (Status.equals("SUCCESS")) {
                activity.notificationText.setText(jObject.getString("Notification"));
                activity.notificationText.setTextColor(Color.parseColor(jObject.getString("FontColor")));
                // Color.parseColor throws IllegalArgumentException for a value it cannot parse,
                // and the catch below handles that too.
                activity.notificationText.setBackgroundColor(Color.parseColor(jObject.getString("BackgroundColor")));

                // Selecting the view lets it scroll if its layout uses marquee ellipsizing.
                activity.notificationText.setSelected(true);

            }
        } catch (Exception ex) {
            Toast.makeText(activity.self, "Error: " + ex.getMessage().toString(), Toast.LENGTH_LONG).show();
        }

        // Reached after success, after any other status and after a caught exception alike.
        activity.setProgressVisible(false);
    }
}
