/*
 * Volley success listener for the EMS payment screen that parses the JSON reply and updates the
 * app state and the payment list. It reads Status, StatusDescription and StatusType. A SUCCESS
 * with type PAYMENT stores the new balances on the application object, shows the description and
 * fills the payment list, while PAYMENTLIST only refills the list. Any status other than SUCCESS
 * shows the description as a message. Loading is switched off at the end whichever branch runs,
 * including after a parse failure.
 */
package com.cloud.svspay;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

public final class PaymentResponseHandler2 implements Response.Listener<String> {
        public final EMSPayActivity activity;

        public PaymentResponseHandler2(EMSPayActivity eMSPayActivity) {
            this.activity = eMSPayActivity;
        }

        @Override
        public final void onResponse(String obj) {
            List list;
            String str = (String) obj;
            EMSPayActivity eMSPayActivity = this.activity;
            try {
                // A reply that is not valid JSON, or that lacks any of the three status keys,
                // drops to the outer catch and shows the EX003 error.
                JSONObject jSONObject = new JSONObject(str);
                String string = jSONObject.getString("Status");
                final String string2 = jSONObject.getString("StatusDescription");
                String string3 = jSONObject.getString("StatusType");
                if (string.equals("SUCCESS")) {
                    if (string3.equals("PAYMENT")) {
                        try {
                            // Both balances are stored as strings on the shared MyCloudValues
                            // application object, so a Balance of 150.5 becomes "150.5". If either
                            // key is missing or not numeric, neither value is stored and the flow
                            // still goes on to show the message.
                            Double valueOf = jSONObject.getDouble("Balance");
                            Double dmrBalance = jSONObject.getDouble("DMRBalance");
                            MyCloudValues myCloudValues = (MyCloudValues) eMSPayActivity.getApplication();
                            myCloudValues.balance = String.valueOf(valueOf);
                            myCloudValues.dmrBalance = String.valueOf(dmrBalance);
                        } catch (Exception unused) {
                        }
                        EMSPayActivity.showMessage(eMSPayActivity, "PAYMENT RESPONSE", string2, false);
                        try {
                            // PaymentsList is decoded with Gson, and each reply gets a new adapter
                            // that replaces any earlier one. A missing or malformed array shows
                            // EX002, after the success message has already been shown.
                            list = (List) new Gson().fromJson(jSONObject.getJSONArray("PaymentsList").toString(), new PaymentReportItemTypeToken().getType());
                            EMSPayActivity.PaymentListAdapter paymentListAdapter = eMSPayActivity.new PaymentListAdapter(eMSPayActivity.context, list);
                            eMSPayActivity.paymentList.setHasFixedSize(true);
                            eMSPayActivity.paymentList.setItemViewCacheSize(20);
                            eMSPayActivity.paymentList.setLayoutManager(new LinearLayoutManager(eMSPayActivity.context, LinearLayoutManager.VERTICAL, false));
                            eMSPayActivity.paymentList.setAdapter(paymentListAdapter);
                        } catch (Exception unused3) {
                            EMSPayActivity.showMessage(eMSPayActivity, "ERROR", "Error Occurred EX002", true);
                        }
                    } else if (string3.equals("PAYMENTLIST")) {
                        try {
                            List list2 = (List) new Gson().fromJson(jSONObject.getJSONArray("PaymentsList").toString(), new PaymentReportListToken2().getType());
                            EMSPayActivity.PaymentListAdapter paymentListAdapter2 = eMSPayActivity.new PaymentListAdapter(eMSPayActivity.context, list2);
                            eMSPayActivity.paymentList.setHasFixedSize(true);
                            eMSPayActivity.paymentList.setItemViewCacheSize(20);
                            eMSPayActivity.paymentList.setLayoutManager(new LinearLayoutManager(eMSPayActivity.context, LinearLayoutManager.VERTICAL, false));
                            eMSPayActivity.paymentList.setAdapter(paymentListAdapter2);
                        } catch (Exception unused4) {
                            EMSPayActivity.showMessage(eMSPayActivity, "ERROR", "Error Occurred EX002", true);
                        }
                    }
                } else {
                    string3.equals("PAYMENTUSERDETAILS");
                    EMSPayActivity.showMessage(eMSPayActivity, "PAYMENT RESPONSE", string2, true);
                }
            } catch (Exception unused5) {
                EMSPayActivity.showMessage(eMSPayActivity, "ERROR", "Error Occurred EX003", true);
            }
            int i = EMSPayActivity.retryCount;
            eMSPayActivity.setLoading(false);
        }
    }
