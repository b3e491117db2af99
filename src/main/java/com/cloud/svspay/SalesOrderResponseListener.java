package com.cloud.svspay;

import android.widget.Toast;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Handles the sales order reply. On a SUCCESS status it shows the notification text.
 */
public final class SalesOrderResponseListener implements Response.Listener<String> {

    public final SalesOrderActivity activity; // Holds the instance of the SalesOrderActivity

    @Override
    public final void onResponse(String result) { // Defines the behavior to execute when the API call is successful
        // The cast is outside the try block. A non-String result throws here and skips
        // setLoading(false).
        String response = (String) result;
        try {
            JSONObject jsonObject = new JSONObject(response); // Converts the response string to a JSON object
            // getString throws when a key is missing. A reply lacking any of these three keys goes
            // to the catch and sets no notification.
            String statusString = jsonObject.getString("Status"); // Extracts the status from the JSON object
            String statusDescriptionString = jsonObject.getString("StatusDescription"); // Extracts the status description from the JSON object
            String statusTypeString = jsonObject.getString("StatusType"); // Extracts the status type from the JSON object
            if (statusString.equals("SUCCESS")) { // Checks if the status of the API call is successful
                String Notification = jsonObject.getString("Notification"); // Extracts the notification from the JSON object
                activity.notificationView.setText(Notification); // Sets the notification text in the appropriate text view
                activity.notificationView.setSelected(true); // Selects the notification text view
            }
        } catch (Exception e) {
            Toast.makeText(activity.context, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show(); // Shows a toast if there is an error
        }
        // This runs after both success and a caught failure, so loading is cleared in either case.
        activity.setLoading(false); // Sets the loading state of the activity to false
    }

    // Constructor to initialize the activity instance
    public SalesOrderResponseListener(SalesOrderActivity activity) {
        this.activity = activity;
    }
}
