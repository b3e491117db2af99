/*
 * Handles the JSON reply to a DTH lookup on DTHRechargeActivity. On SUCCESS it records and
 * displays the operator the server identified and stores the BestOffer payload. When that payload
 * is non-empty, it opens DTHPlanActivity with it and expects a result back. Failures show a toast,
 * and loading is always switched off at the end.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

public final class DthResponseListener implements Response.Listener<String> {

    public final DTHRechargeActivity activity;

    public DthResponseListener(DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String responseObject) {
        String response = (String) responseObject;
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("Status");
            jsonObject.getString("StatusDescription");
            jsonObject.getString("StatusType");
            if (status.equals("SUCCESS")) {
                activity.selectedOperatorName = jsonObject.getString("OperatorName");
                // Passing false to setText keeps the dropdown from filtering and popping up its
                // list while the text is set from code.
                activity.operatorInput.setText(jsonObject.getString("OperatorName"), false);
                activity.planResponse = jsonObject.getString("BestOffer");
                if (!activity.planResponse.equals("")) {
                    Intent i = new Intent(activity.self, DTHPlanActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("response", activity.planResponse);
                    i.putExtras(bundle);
                    // Request code 1 identifies this launch when the plan screen's result returns
                    // to the activity.
                    activity.startActivityForResult(i, 1);
                }
            }
        } catch (Exception ex) {
            Toast.makeText(activity.self, "Error: " + ex.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        activity.setLoading(false);
    }
}
