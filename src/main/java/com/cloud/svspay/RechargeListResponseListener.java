/*
 * Handles a recharge report reply. It parses the JSON and shows any status other than SUCCESS as
 * an error dialog. A RECHARGELIST reply has its RechargesList array turned into RechargeReportItem
 * rows with Gson; the rows go into activity.rechargeList, where the refresh timer checks them, and
 * into a new RechargeReportAdapter on the activity's report list. Parse and adapter failures show
 * EX002, and anything else thrown shows EX003.
 */
package com.cloud.svspay;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RechargeListResponseListener implements Response.Listener<String> {

    public final DTHRechargeActivity activity;

    public RechargeListResponseListener(DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onResponse(String responseObject) {
        String response = (String) responseObject;
        try {

            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            String statusType = object.getString("StatusType");

            // Any Status other than exactly "SUCCESS" shows StatusDescription as an error. A
            // missing Status, StatusDescription or StatusType key throws and ends in the EX003
            // dialog.
            if (!status.equals("SUCCESS")) {
                DTHRechargeActivity.showResponseDialog(activity, "RECHARGE RESPONSE", description, true);
                return;
            }

            // A successful reply of any other StatusType is dropped without a message.
            if (!statusType.equals("RECHARGELIST")) return;

            List<RechargeReportItem> reportItems;
            try {
                JSONArray reportArray = object.getJSONArray("RechargesList");

                Type listType = new RechargeReportListType3().getType();
                Gson gson = new Gson();
                // If fromJson throws, the assignment never happens, so rechargeList keeps the
                // previous rows and the refresh timer keeps checking them.
                reportItems = activity.rechargeList = (List<RechargeReportItem>) gson.fromJson(reportArray.toString(), listType);
            } catch (Exception e) {

                DTHRechargeActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
                return;
            }

            DTHRechargeActivity context = activity.self;
            try {

                // The adapter is an inner class, so it is created through the activity instance.
                // Each reply replaces the previous adapter rather than updating it.
                DTHRechargeActivity.RechargeReportAdapter reportAdapter = activity.new RechargeReportAdapter(context, reportItems);
                activity.reportRecyclerView.setHasFixedSize(true);
                activity.reportRecyclerView.setItemViewCacheSize(20);
                activity.reportRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                activity.reportRecyclerView.setAdapter(reportAdapter);
            } catch (Exception e) {

                DTHRechargeActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
            }

        } catch (Exception e) {

            // The exception's message is put in front of the EX003 code in the dialog text.
            DTHRechargeActivity.showResponseDialog(activity, "ERROR", e.getMessage().toString() + "Error Occurred EX003", true);
        }
    }
}
