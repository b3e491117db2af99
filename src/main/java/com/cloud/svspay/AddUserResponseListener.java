/*
 * Parses the add-user server reply and reports it through AddUserActivity's response dialog, then
 * clears the activity's loading state. A SUCCESS status with StatusType ADDUSER shows the
 * description with false as the last argument. Any other status shows it with true. A reply that
 * fails to parse or lacks a field shows a fixed error text instead.
 */
package com.cloud.svspay;

import com.android.volley.Response;

import org.json.JSONObject;

public final class AddUserResponseListener
        implements Response.Listener<String> {

    public final AddUserActivity activity;

    public AddUserResponseListener(AddUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        String responseData =
                (String) response;

        try {

            JSONObject jsonObject =
                    new JSONObject(responseData);

            String status =
                    jsonObject.getString("Status");

            String description =
                    jsonObject.getString("StatusDescription");

            String type =
                    jsonObject.getString("StatusType");

            // A SUCCESS reply whose StatusType is anything other than ADDUSER shows no dialog at
            // all.
            if (status.equals("SUCCESS")) {

                if (type.equals("ADDUSER")) {

                    AddUserActivity.showResponseDialog(
                            activity,
                            status,
                            description,
                            false
                    );
                }

            } else {

                AddUserActivity.showResponseDialog(
                        activity,
                        status,
                        description,
                        true
                );
            }

        } catch (Exception e) {

            // Malformed JSON, or a missing Status, StatusDescription or StatusType key, makes
            // getString or the constructor throw and ends up here.
            AddUserActivity.showResponseDialog(
                    activity,
                    "ERROR",
                    "Error Occurred EX003",
                    true
            );
        }

        // Runs after every branch, including the catch, so loading is cleared whether or not a
        // dialog appeared.
        activity.setLoading(false);
    }
}
