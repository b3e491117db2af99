package com.cloud.svspay;

import android.widget.Toast;

import org.json.JSONObject;

public final class BroadbandResponseListener implements o1.p_2.b_2 {

    public final BroadbandRechargeActivity activity;

    public BroadbandResponseListener(BroadbandRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object responseObject) {
        String response = (String) responseObject;
        try {
            JSONObject jsonObject = new JSONObject(response);
            String statusTag = jsonObject.getString("Status");
            jsonObject.getString("StatusDescription");
            jsonObject.getString("StatusType");
            if (statusTag.equals("SUCCESS")) {
                activity.notificationText.setText(jsonObject.getString("Notification"));
                activity.notificationText.setSelected(true);
            }
        } catch (Exception ex) {
            Toast.makeText(activity.self, "Error: " + ex.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        activity.showProgress(false);
    }
}
