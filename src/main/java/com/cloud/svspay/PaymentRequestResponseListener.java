/*
 * Volley success callback for PaymentRequestActivity that parses the JSON reply and acts on its
 * StatusType. A new payment request shows a dialog and submits a follow-up request. A request list
 * fills the RecyclerView, and user details fill the from-bank dropdown. The four constructor
 * strings are used only for that follow-up submit. Loading is switched off at the end in every
 * case.
 */
package com.cloud.svspay;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PaymentRequestResponseListener implements Response.Listener<String> {
    public final PaymentRequestActivity activity;
    public final String mobileNumber;
    public final String beneficiaryName;
    public final String accountNumber;
    public final String ifscCode;

    public PaymentRequestResponseListener(PaymentRequestActivity paymentRequestActivity, String mobileNumber, String str2, String str3, String str4) {
        this.activity = paymentRequestActivity;
        this.mobileNumber = mobileNumber;
        this.beneficiaryName = str2;
        this.accountNumber = str3;
        this.ifscCode = str4;
    }

    @Override
    public final void onResponse(String obj) {
        PaymentRequestActivity paymentRequestActivity = this.activity;
        String str = (String) obj;
        int i10 = PaymentRequestActivity.requestCode;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // All three keys must be present; a missing one throws and ends in the outer EX003
            // dialog.
            String string = jSONObject.getString("Status");
            String string2 = jSONObject.getString("StatusDescription");
            String string3 = jSONObject.getString("StatusType");
            // A SUCCESS reply with any other StatusType changes nothing except ending the loading
            // state.
            if (string.equals("SUCCESS")) {
                if (string3.equals("PAYMENTREQUEST")) {
                    // Shows StatusDescription with false as the last argument, while every error
                    // path below passes true.
                    PaymentRequestActivity.showResponseDialog(paymentRequestActivity, "PAYREQ RESPONSE", string2, false);
                    // Submits again with the constructor's mobile number, beneficiary name,
                    // account number and IFSC code, six empty strings and the activity's
                    // requestPayload.
                    PaymentRequestActivity.submitPaymentRequest(paymentRequestActivity, mobileNumber, beneficiaryName, accountNumber, ifscCode, "", "", "", "", "", "", paymentRequestActivity.requestPayload);
                } else if (string3.equals("PAYMENTREQUESTLIST")) {
                    try {
                        JSONArray jSONArray = jSONObject.getJSONArray("PaymentRequestsList");
                        Gson gson = new Gson();
                        String jSONArray2 = jSONArray.toString();
                        List list = (List) gson.fromJson(jSONArray2, new PaymentRequestReportListType().getType());
                        PaymentRequestActivity.PaymentRequestAdapter paymentRequestAdapter = paymentRequestActivity.new PaymentRequestAdapter(paymentRequestActivity.self, list);
                        // Each list reply builds a fresh adapter. The fixed size and the 20-view
                        // cache are set before that adapter is attached.
                        paymentRequestActivity.requestRecyclerView.setHasFixedSize(true);
                        paymentRequestActivity.requestRecyclerView.setItemViewCacheSize(20);
                        paymentRequestActivity.requestRecyclerView.setLayoutManager(new LinearLayoutManager(paymentRequestActivity.self, LinearLayoutManager.VERTICAL, false));
                        paymentRequestActivity.requestRecyclerView.setAdapter(paymentRequestAdapter);
                    } catch (Exception e) {
                        // A failure inside this branch, such as a missing PaymentRequestsList
                        // array, shows EX002 rather than EX003.
                        PaymentRequestActivity.showResponseDialog(paymentRequestActivity, "ERROR", "Error Occurred EX002", true);
                    }
                } else if (string3.equals("PAYMENTREQUESTUSERDETAILS")) {
                    try {
                        JSONArray jSONArray3 = jSONObject.getJSONArray("FBankList");
                        paymentRequestActivity.fromBankList.clear();
                        Gson gson2 = new Gson();
                        String jSONArray4 = jSONArray3.toString();
                        Object b10 = gson2.fromJson(jSONArray4, new StringListTypeToken().getType());
                        // The parsed list replaces fromBankList. The dropdown then gets a new
                        // adapter over it that uses the activity's dropdown text color, size and
                        // style.
                        paymentRequestActivity.fromBankList = (ArrayList) b10;
                        paymentRequestActivity.fromBankDropdown.setAdapter(new StyledDropdownAdapter(paymentRequestActivity.self, R.layout.dropdownrow, paymentRequestActivity.fromBankList, paymentRequestActivity.dropdownTextColor, paymentRequestActivity.dropdownTextSize, paymentRequestActivity.dropdownTextStyle));
                    } catch (Exception e10) {
                        PaymentRequestActivity.showResponseDialog(paymentRequestActivity, "ERROR", "Error Occurred EX002", true);
                    }
                }
            } else {
                string3.equals("PAYMENTREQUESTUSERDETAILS");
                // Any non-SUCCESS status shows StatusDescription with the error flag true,
                // whatever the StatusType.
                PaymentRequestActivity.showResponseDialog(paymentRequestActivity, "PAYREQ RESPONSE", string2, true);
            }
        } catch (Exception e11) {
            PaymentRequestActivity.showResponseDialog(paymentRequestActivity, "ERROR", "Error Occurred EX003", true);
        }
        // Runs after every branch, including both catches, so the loading state always ends.
        paymentRequestActivity.setLoading(false);
    }
}
