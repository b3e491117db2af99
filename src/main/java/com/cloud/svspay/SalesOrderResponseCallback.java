/*
 * Volley response handler for sales order requests that parses the JSON reply and branches on
 * Status and StatusType. On SUCCESS, a SALESORDER reply shows the description in a dialog and then
 * lists the returned orders, while a SALESORDERLIST reply only lists them. Both read
 * SalesOrdersList with Gson and install a new SalesOrderAdapter on the activity's RecyclerView. A
 * failure status shows the description in a dialog, a parse error shows a fixed error code, and
 * the progress indicator is hidden last.
 */
package com.cloud.svspay;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SalesOrderResponseCallback implements Response.Listener<String> {
    public final SalesOrderActivity activity;

    public SalesOrderResponseCallback(SalesOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        String response = (String) result;
        try {
            JSONObject json = new JSONObject(response);
            String status = json.getString("Status");
            String description = json.getString("StatusDescription");
            String type = json.getString("StatusType");
            if (status.equals("SUCCESS")) {
                // With SUCCESS, any StatusType other than these two shows nothing but still hides
                // the progress indicator.
                if (type.equals("SALESORDER")) {
                    SalesOrderActivity.showResponseDialog(activity, "SALES ORDER RESPONSE", description, false);
                    // A list or adapter failure here is ignored; the description dialog has
                    // already been shown.
                    try {
                        JSONArray jsonArray = json.getJSONArray("SalesOrdersList");
                        List salesOrderList = (List) new Gson().fromJson(jsonArray.toString(), new SalesOrderReportItemListType().getType());
                        SalesOrderActivity.SalesOrderAdapter adapter = activity.new SalesOrderAdapter(activity.self, salesOrderList);
                        activity.recyclerView.setHasFixedSize(true);
                        // Up to 20 off-screen item views are cached before recycling, and fixed
                        // size lets the RecyclerView skip relayout when adapter contents change.
                        activity.recyclerView.setItemViewCacheSize(20);
                        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity.self, LinearLayoutManager.VERTICAL, false));
                        activity.recyclerView.setAdapter(adapter);
                    } catch (Exception e) {
                    }
                } else if (type.equals("SALESORDERLIST")) {
                    try {
                        JSONArray jsonArray = json.getJSONArray("SalesOrdersList");
                        List salesOrderList = (List) new Gson().fromJson(jsonArray.toString(), new SalesOrderReportTypeToken().getType());
                        SalesOrderActivity.SalesOrderAdapter adapter = activity.new SalesOrderAdapter(activity.self, salesOrderList);
                        activity.recyclerView.setHasFixedSize(true);
                        activity.recyclerView.setItemViewCacheSize(20);
                        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity.self, LinearLayoutManager.VERTICAL, false));
                        activity.recyclerView.setAdapter(adapter);
                    } catch (Exception e) {
                        // Unlike the SALESORDER branch, a list failure here is reported as EX002.
                        SalesOrderActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
                    }
                }
            } else {
                SalesOrderActivity.showResponseDialog(activity, "SALES ORDER RESPONSE", description, true);
            }
        } catch (Exception e) {
            // EX003 covers a reply that is not JSON or lacks the Status, StatusDescription or
            // StatusType key.
            SalesOrderActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
        }
        activity.showProgress(false);
    }
}
