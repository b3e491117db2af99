/*
 * Handles the server's text reply for the contact screen by parsing it as JSON. When Status is
 * SUCCESS, Gson turns ContactDetailsList into a list, which is shown in the activity's contactList
 * as a vertical list. Any other status shows StatusDescription in a short toast, and a parse
 * failure shows a long toast. Both failures are caught, so the progress indicator is hidden at the
 * end on every path.
 */
package com.cloud.svspay;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContactResponseListener implements Response.Listener<String> {

    public final ContactActivity activity;

    public ContactResponseListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {

        final ContactActivity activity = this.activity;
        final String mResponse = (String) response;

        try {
            final JSONObject object = new JSONObject(mResponse);

            // Both keys are read before the status check, so a reply without StatusDescription
            // falls to the outer catch even when Status is SUCCESS.
            final String mStatus = object.getString("Status");
            final String mMessage = object.getString("StatusDescription");

            // The comparison is exact and case-sensitive, so "success" takes the toast branch.
            if (mStatus.equals("SUCCESS")) {
                // Failures while building the list are swallowed here, so a malformed
                // ContactDetailsList leaves the list unchanged and shows no toast.
                try {
                    final JSONArray jsonArray = object.getJSONArray("ContactDetailsList");
                    final List reportItems = new Gson().fromJson(
                            jsonArray.toString(),
                            new ContactReportListType().getType()
                    );

                    // ContactReportAdapter is an inner class, so it needs the activity instance as
                    // its outer object.
                    final ContactActivity.ContactReportAdapter reportAdapter = activity.new ContactReportAdapter(
                            activity.self, reportItems
                    );

                    activity.contactList.setHasFixedSize(true);
                    activity.contactList.setItemViewCacheSize(20);
                    activity.contactList.setLayoutManager(new LinearLayoutManager(activity.self, LinearLayoutManager.VERTICAL, false));
                    activity.contactList.setAdapter(reportAdapter);

                } catch (Exception ignored) {

                }
            } else {
                Toast.makeText(activity.self, mMessage, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Toast.makeText(activity.self, "Error" + e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }

        activity.setProgressVisible(false);
    }
}
