/*
 * Volley response handler that parses a JSON notification reply. On SUCCESS status it shows the
 * Notification text in the activity's notification view, using the server's font and background
 * colors. Any parse or color error becomes an "Error: " toast, and the loading state is then
 * cleared.
 */
package com.cloud.svspay;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import org.json.JSONObject;

public final class PostpaidRechargeNotificationCallback
        implements Response.Listener<String> {
    public final PostpaidRechargeActivity activity;

    public PostpaidRechargeNotificationCallback(PostpaidRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String result) {
        String response = (String) result;
        try {
            JSONObject json = new JSONObject(response);
            String status = json.getString("Status");
            // A reply missing StatusDescription or StatusType throws here and goes to the error
            // toast.
            json.getString("StatusDescription");
            json.getString("StatusType");
            if (status.equals("SUCCESS")) {
                activity.notificationView.setText(json.getString("Notification"));
                activity.notificationView.setTextColor(Color.parseColor(json.getString("FontColor")));
                activity.notificationView.setBackgroundColor(Color.parseColor(json.getString("BackgroundColor")));
                // setSelected(true) is what starts marquee scrolling on a TextView set to
                // ellipsize as a marquee.
                activity.notificationView.setSelected(true);
            }
        } catch (Exception exception) {
            Toast.makeText(activity.self, "Error: " + exception.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        activity.setLoading(false);
    }
}
