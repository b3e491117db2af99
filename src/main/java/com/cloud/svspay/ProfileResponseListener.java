/*
 * Handles the profile server's JSON string reply: Status SUCCESS shows ProfileActivity's response
 * dialog, any other status toasts StatusDescription. A reply that fails to parse ends in a fixed
 * error toast, and loading is switched off in every case.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import org.json.JSONObject;

final public class ProfileResponseListener implements Response.Listener<String> {

    public final ProfileActivity activity;

    public ProfileResponseListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        String resString = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(resString);
            String Status, StatusDescription, StatusType;
            Status = jsonObject.getString("Status");
            StatusDescription = jsonObject.getString("StatusDescription");
            // getString throws when a key is missing, so a reply lacking any one of these three
            // keys goes to the outer catch.
            StatusType = jsonObject.getString("StatusType");
            if (Status.equals("SUCCESS")) {
                try {
                    ProfileActivity.showResponseDialog(activity, Status, StatusDescription);
                } catch (Exception ignored) { }
            } else {
                Toast.makeText(activity.selfRef, StatusDescription, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Toast.makeText(activity.selfRef, "Error Occurred EX001", Toast.LENGTH_LONG).show();
        }
        // Placed after the try so the loading state ends on success, failure and parse errors
        // alike.
        activity.setLoading(false);
    }
}
