/*
 * Handles the reply to a recharge request by storing the first two objects of its jresponse array
 * on the activity as JSON text, then calling setupRecharge with the request type.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MobileRechargeResponseHandler implements Response.Listener<String> {
    public final MobileRechargeActivity activity;
    public final String requestType;

    @Override
    public final void onResponse(final String responseObject) {
        final String response = (String) responseObject;
        try {
            final JSONObject responseObj = new JSONObject(response);
            final JSONArray jarry = responseObj.getJSONArray("jresponse");
            // jresponse needs at least two objects; with fewer, getJSONObject throws,
            // setupRecharge is skipped and the error toast shows.
            activity.firstResponse = jarry.getJSONObject(0).toString();
            activity.secondResponse = jarry.getJSONObject(1).toString();

            MobileRechargeActivity.setupRecharge(activity, requestType);

        } catch (Exception e) {
            Toast.makeText(this.activity.context, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        // Runs after both the success path and the caught error path.
        activity.setLoading(false);
    }

    public MobileRechargeResponseHandler(final MobileRechargeActivity activity, final String requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }
}
