/*
 * Handles the JSON reply for the DTH refresh screen. On SUCCESS it shows the server's notification
 * and applies the text and background colours the server sent. Any parse or lookup failure instead
 * shows the exception message in a long toast. Either way, the loading state ends afterwards.
 */
package com.cloud.svspay;

import android.graphics.Color;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

public final class DthRefreshResponseListener2 implements Response.Listener<String> {
    public final DTHRefreshActivity activity;

    public DthRefreshResponseListener2(DTHRefreshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String responseObject) {
        String response = (String) responseObject;
        try {
            JSONObject jsonObject = new JSONObject(response);
            String statusTag = jsonObject.getString("Status");
            jsonObject.getString("StatusDescription");
            jsonObject.getString("StatusType");
            if (statusTag.equals("SUCCESS")) {
                activity.notificationText.setText(jsonObject.getString("Notification"));
                // Color.parseColor throws IllegalArgumentException on an unrecognised colour
                // string, and the catch turns that into a toast; the notification text set just
                // above stays on screen.
                activity.notificationText.setTextColor(Color.parseColor(jsonObject.getString("FontColor")));
                activity.notificationText.setBackgroundColor(Color.parseColor(jsonObject.getString("BackgroundColor")));
                activity.notificationText.setSelected(true);
            }
        } catch (Exception ex) {
            Toast.makeText(activity.activity, "Error: " + ex.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        activity.setLoading(false);
    }
}
