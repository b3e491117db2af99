/*
 * Volley response handler for the user settings screen. On SUCCESS it reads UserSettingDetailsList
 * with Gson into UserSettingItem objects and shows them through a new UserSettingsAdapter on the
 * activity's RecyclerView. Any other status shows the description in a short toast, and a reply
 * that cannot be parsed shows a fixed error toast. The progress indicator is hidden at the end.
 */
package com.cloud.svspay;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserSettingsResponseCallback
        implements Response.Listener<String> {
    public final UserSettingsActivity activity;

    public UserSettingsResponseCallback(UserSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        String response = (String) result;
        try {
            JSONObject json = new JSONObject(response);
            String status = json.getString("Status");
            String statusDescription = json.getString("StatusDescription");
            // A reply missing StatusDescription or StatusType throws here and leads to the EX001
            // toast.
            json.getString("StatusType");
            if (status.equals("SUCCESS")) {
                // Failures while reading the list or building the adapter are ignored, so the list
                // stays as it was with no message.
                try {
                    JSONArray jsonArray = json.getJSONArray("UserSettingDetailsList");
                    List<UserSettingItem> userSettingsList = new Gson().fromJson(jsonArray.toString(), new UserSettingItemListType().getType());
                    try {
                        UserSettingsActivity.UserSettingsAdapter adapter = activity.new UserSettingsAdapter(activity.self, userSettingsList);
                        activity.recyclerView.setHasFixedSize(true);
                        activity.recyclerView.setItemViewCacheSize(20);
                        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity.self, LinearLayoutManager.VERTICAL, false));
                        activity.recyclerView.setAdapter(adapter);
                    } catch (Exception e) {
                    }
                } catch (Exception e2) {
                }
            } else {
                Toast.makeText(activity.self, statusDescription, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e3) {
            // Reached when the reply is not JSON or lacks Status, StatusDescription or StatusType.
            Toast.makeText(activity.self, "Error Occurred EX001", Toast.LENGTH_LONG).show();
        }
        activity.setProgressVisible(false);
    }
}
