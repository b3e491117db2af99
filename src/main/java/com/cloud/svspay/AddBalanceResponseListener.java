/*
 * Handles the server's reply to an add-balance request from AddBalanceRequestActivity. It parses
 * the JSON, shows StatusDescription in a response dialog, refreshes both balance labels and the
 * balances kept on the MyCloudValues application object, then cancels the countdown, closes the
 * held dialog and calls sendRequest again. The constructor captures the recharge type, mobile and
 * amount so that follow-up call repeats the same recharge.
 */
package com.cloud.svspay;

import android.app.AlertDialog;

import com.android.volley.Response;

import org.json.JSONObject;

public final class AddBalanceResponseListener implements Response.Listener<String> {
    public final AddBalanceRequestActivity activity;
    public final AlertDialog dialog;
    /**
     * rechargeType, mobile and amount go unchanged into the follow-up sendRequest call; the five
     * empty strings there fill its unused slots.
     */
    public final String rechargeType;
    public final String mobile;
    public final String amount;

    public AddBalanceResponseListener(AddBalanceRequestActivity activity, AlertDialog dialog, String rechargeType, String mobile, String amount) {
        this.activity = activity;
        this.dialog = dialog;
        this.rechargeType = rechargeType;
        this.mobile = mobile;
        this.amount = amount;
    }

    @Override
    public final void onResponse(String response) {
        String it = (String) response;
        try {
            JSONObject jSONObject = new JSONObject(it);
            String string = jSONObject.getString("Status");
            String string2 = jSONObject.getString("StatusDescription");
            String string3 = jSONObject.getString("StatusType");
            // Only SUCCESS with StatusType CHECKBALANCEREQUEST, or FAILURE, acts; any other
            // Status, or SUCCESS with another StatusType, changes nothing.
            if (string.equals("SUCCESS")) {
                if (string3.equals("CHECKBALANCEREQUEST")) {
                    AddBalanceRequestActivity.showResponseDialog(this.activity, "ADD BALANCE RESPONSE", string2, false);
                    // Two decimals are shown, so a Balance of 1234.5 becomes ₹ 1234.50.
                    this.activity.balanceText.setText("₹ " + String.format("%.2f", Double.valueOf(jSONObject.getDouble("Balance"))));
                    this.activity.dmrBalanceText.setText("₹ " + String.format("%.2f", Double.valueOf(jSONObject.getDouble("DMRBalance"))));
                    try {
                        Double d3 = jSONObject.getDouble("Balance");
                        Double d4 = jSONObject.getDouble("DMRBalance");
                        // The application keeps the raw String.valueOf text (1234.5, not 1234.50);
                        // an error here is ignored so the dialog still closes and the request
                        // still goes out.
                        MyCloudValues myCloudValues = (MyCloudValues) this.activity.getApplication();
                        myCloudValues.balance = String.valueOf(d3);
                        myCloudValues.dmrBalance = String.valueOf(d4);
                    } catch (Exception e2) {
                    }
                    // A null timer or a failing dismiss is caught here, so sendRequest below still
                    // runs.
                    try {
                        this.activity.countDownTimer.cancel();
                        this.dialog.dismiss();
                    } catch (Exception e3) {
                    }
                    this.activity.sendRequest(this.rechargeType, this.mobile, this.amount, this.activity.requestType, "", "", "", "", "", this.activity.requestUrl);
                }
            } else if (string.equals("FAILURE")) {
                // FAILURE passes true as the last flag where SUCCESS passes false, then repeats
                // the same refresh, dismiss and resend steps.
                AddBalanceRequestActivity.showResponseDialog(this.activity, "ADD BALANCE RESPONSE", string2, true);
                this.activity.balanceText.setText("₹ " + String.format("%.2f", Double.valueOf(jSONObject.getDouble("Balance"))));
                this.activity.dmrBalanceText.setText("₹ " + String.format("%.2f", Double.valueOf(jSONObject.getDouble("DMRBalance"))));
                try {
                    Double d7 = jSONObject.getDouble("Balance");
                    Double d8 = jSONObject.getDouble("DMRBalance");
                    MyCloudValues myCloudValues2 = (MyCloudValues) this.activity.getApplication();
                    myCloudValues2.balance = String.valueOf(d7);
                    myCloudValues2.dmrBalance = String.valueOf(d8);
                } catch (Exception e5) {
                }
                try {
                    this.activity.countDownTimer.cancel();
                    this.dialog.dismiss();
                } catch (Exception e6) {
                }
                this.activity.sendRequest(this.rechargeType, this.mobile, this.amount, this.activity.requestType, "", "", "", "", "", this.activity.requestUrl);
            }
        } catch (Exception ex) {
            // Malformed JSON or a missing key lands here, so the user sees EX004 instead of a
            // crash.
            AddBalanceRequestActivity.showResponseDialog(this.activity, "ERROR", "Error Occurred EX004", true);
        }
    }
}
