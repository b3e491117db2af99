/*
 * Parses the recharge report response. On SUCCESS with type RECHARGELIST, it converts the
 * RechargesList array into report items with Gson and shows them in the activity's recycler view.
 * Any other status shows the server's description in a dialog, while other success types are
 * ignored. Failures during parsing or display open EX002 or EX003 error dialogs.
 */
package com.cloud.svspay;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class RechargeResponseListener implements Response.Listener<String> {
    public final MobileRechargeActivity activity;

    public RechargeResponseListener(MobileRechargeActivity mobileRechargeActivity) {
        this.activity = mobileRechargeActivity;
    }

    @Override
    public final void onResponse(String obj) {
        String response = (String) obj;
        MobileRechargeActivity mobileRechargeActivity = this.activity;
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("Status");
            String statusDescription = jsonObject.getString("StatusDescription");
            String statusType = jsonObject.getString("StatusType");
            // Status, StatusDescription and StatusType are all read first, so a response missing
            // any one of them falls to the outer catch (EX003), even on success.
            if (!status.equals("SUCCESS")) {
                MobileRechargeActivity.showMessageDialog(mobileRechargeActivity, "RECHARGE RESPONSE", statusDescription, true);
                return;
            }
            // A SUCCESS response of any other type leaves the screen unchanged and shows no
            // message.
            if (!statusType.equals("RECHARGELIST")) {
                return;
            }
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("RechargesList");
                // The list is stored on the activity before the adapter is built, and the adapter
                // receives that same list.
                mobileRechargeActivity.rechargeList = (List) new Gson().fromJson(jsonArray.toString(), new RechargeReportItemListType().getType());
                MobileRechargeActivity.MobileRechargeHolder mobileRechargeHolder = mobileRechargeActivity.new MobileRechargeHolder(mobileRechargeActivity.context, mobileRechargeActivity.rechargeList);
                // A fresh adapter and layout manager replace the previous ones on every successful
                // response.
                mobileRechargeActivity.rechargeRecyclerView.setHasFixedSize(true);
                mobileRechargeActivity.rechargeRecyclerView.setItemViewCacheSize(20);
                mobileRechargeActivity.rechargeRecyclerView.setLayoutManager(new LinearLayoutManager(mobileRechargeActivity.context, LinearLayoutManager.VERTICAL, false));
                mobileRechargeActivity.rechargeRecyclerView.setAdapter(mobileRechargeHolder);
            } catch (Exception e) {
                MobileRechargeActivity.showMessageDialog(mobileRechargeActivity, "ERROR", "Error Occurred EX002", true);
            }
        } catch (Exception e) {
            MobileRechargeActivity.showMessageDialog(mobileRechargeActivity, "ERROR", e.getMessage().toString() + "Error Occurred EX003", true);
        }
    }
}
