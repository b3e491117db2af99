/*
 * Volley reply handler for MobileRechargeActivity. On a SUCCESS reply it copies the operator,
 * circle, RC type flag, recharge type and best offer from the JSON into the activity's fields and
 * widgets, then calls applyCircle with the new circle. Any other Status changes only the loading
 * state.
 */
package com.cloud.svspay;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

public final class MobileRechargeResponseListener implements Response.Listener<String> {
    public final MobileRechargeActivity activity;

    public MobileRechargeResponseListener(MobileRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        String it = (String) response;
        try {
            JSONObject responseObject = new JSONObject(it);
            String Status = responseObject.getString("Status");
            String StatusDescription = responseObject.getString("StatusDescription");
            String StatusType = responseObject.getString("StatusType");
            if (Status.equals("SUCCESS")) {
                this.activity.operatorName = responseObject.getString("OperatorName");
                this.activity.circleName = responseObject.getString("CircleName");
                // Passing false sets the dropdown text without filtering its suggestion list.
                this.activity.operatorDropdown.setText(this.activity.operatorName, false);
                this.activity.circleDropdown.setText(this.activity.circleName, false);
                // Only the exact text True shows the RC type row; anything else, including true,
                // hides it.
                if (responseObject.getString("RCType").equals("True")) {
                    this.activity.rcTypeLayout.setVisibility(View.VISIBLE);
                } else {
                    this.activity.rcTypeLayout.setVisibility(View.GONE);
                }
                ((responseObject.getString("RechargeType").equals("RECHARGE") ? this.activity.rechargeRadio : this.activity.otherTypeRadio)).setChecked(true);
                this.activity.bestOffer = responseObject.getString("BestOffer");
                MobileRechargeActivity.applyCircle(this.activity, this.activity.circleName);
            }
        } catch (Exception error) {
            Toast.makeText(this.activity.context, "Error: " + error.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        // Reached after both the success path and a caught parse error, so loading is cleared
        // either way.
        this.activity.setLoading(false);
    }
}
