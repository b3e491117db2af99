/*
 * Volley success callback for DTHRefreshActivity that parses the JSON reply. On a SUCCESS status
 * it stores the operator name and shows it in the operator field.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

public final class DthOperatorResponseListener implements Response.Listener<String> {
    public final DTHRefreshActivity activity;

    public DthOperatorResponseListener(DTHRefreshActivity dTHRefreshActivity) {
        this.activity = dTHRefreshActivity;
    }

    @Override
    public final void onResponse(String obj) {
        String str = (String) obj;
        DTHRefreshActivity dTHRefreshActivity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("Status");
            // These two values are not used, but getString throws when a key is missing. The reply
            // then goes to the catch, and no operator is set.
            jSONObject.getString("StatusDescription");
            jSONObject.getString("StatusType");
            if (string.equals("SUCCESS")) {
                dTHRefreshActivity.selectedOperator = jSONObject.getString("OperatorName");
                dTHRefreshActivity.operatorInput.setText(jSONObject.getString("OperatorName"), false);
            }
        } catch (Exception e) {
            Toast.makeText(dTHRefreshActivity.activity, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        int unused = DTHRefreshActivity.DEFAULT_FLAG;
        // Runs after both the success and error paths, so the loading state always ends.
        dTHRefreshActivity.setLoading(false);
    }
}
