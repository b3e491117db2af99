/*
 * Handles the server's reply to a broadband customer lookup. The body is parsed as JSON, and only
 * when "success" is true are the name, mobile number and amount copied from "results" into the
 * activity's inputs, with the name and post code also kept in its submitted fields. Any parsing
 * failure shows a toast, and the progress indicator is hidden afterwards on every path.
 */
package com.cloud.svspay;

import android.widget.Toast;

import org.json.JSONObject;

import com.android.volley.Response;

// Populate the broadband recharge screen from the server's response and hide the loading indicator.
public final class BroadbandRechargeResponseListener implements Response.Listener<String> {

    public final BroadbandRechargeActivity activity;

    public BroadbandRechargeResponseListener(BroadbandRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject json = new JSONObject((String) response);
            Boolean success = json.getBoolean("success");
            json.getString("message");
            if (success) {
                JSONObject jsonResults = json.getJSONObject("results");
                // Fields are set one at a time, so a key missing further down (say "mobile")
                // throws after the name was already stored and shown. For example, f_name "A" and
                // l_name "B" give "A B".
                this.activity.submittedCustomerName = jsonResults.getString("f_name")+ " "+jsonResults.getString("l_name");
                this.activity.customerNameInput.setText(jsonResults.getString("f_name")+" "+jsonResults.getString("l_name"));
                this.activity.mobileInput.setText(jsonResults.getString("mobile"));
                this.activity.amountInput.setText(jsonResults.getString("total_price"));
                this.activity.submittedExtra1 = jsonResults.getString("post_code");
            }
        } catch (Exception e) {
            Toast.makeText(this.activity.self, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        String url = BroadbandRechargeActivity.rechargeUrl;
        // This call comes after the try/catch, so both the success and the error paths end the
        // loading state.
        this.activity.showProgress(false);
    }
}
