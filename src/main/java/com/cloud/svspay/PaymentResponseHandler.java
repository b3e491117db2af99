/*
 * Volley success callback for payment requests: parses the JSON reply and, by StatusType, stores
 * new balances and shows the payment list, shows the list alone, or fills the payee name, balance
 * and discount fields. A non-SUCCESS status shows the server's StatusDescription in a dialog,
 * first blanking the detail fields for user-detail lookups. Failures inside the inner try blocks
 * show an EX002 dialog, failures outside them an EX003 dialog, and the activity's loading state is
 * cleared at the end.
 */
package com.cloud.svspay;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PaymentResponseHandler implements Response.Listener<String> {
    public final String isDmr;
    public final PaymentActivity activity;

    public PaymentResponseHandler(PaymentActivity activity, String isDmr) {
        this.activity = activity;
        this.isDmr = isDmr;
    }

    @Override
    public final void onResponse(String str) {
        String response = (String) str;

        PaymentActivity activity = this.activity;

        try {
            JSONObject jsonObject = new JSONObject(response);
            // Status, StatusDescription and StatusType are all required; a missing key throws
            // JSONException, which lands in the EX003 dialog.
            String status = jsonObject.getString("Status");
            String statusdescription = jsonObject.getString("StatusDescription");

            String statusType = jsonObject.getString("StatusType");

            if (status.equals("SUCCESS")) {
                if (statusType.equals("PAYMENT")) {
                    try {
                        // Both balances are read before either is stored, so if one is missing or
                        // not numeric neither is updated, and the dialog and list below still run.
                        Double newFundBalance = jsonObject.getDouble("Balance");
                        Double newDmrFundBalance = jsonObject.getDouble("DMRBalance");

                        // Balances are kept on the shared Application object as strings; a Balance
                        // of 150.5 is stored as "150.5".
                        MyCloudValues myCloudValues = (MyCloudValues) activity.getApplication();
                        myCloudValues.balance = String.valueOf(newFundBalance);
                        myCloudValues.dmrBalance = String.valueOf(newDmrFundBalance);

                    } catch (Exception ignored) {
                    }
                    // The success dialog is shown before the list is built; if the list step
                    // fails, an EX002 error dialog follows it.
                    PaymentActivity.showResponseDialog(activity, "PAYMENT RESPONSE", statusdescription, false);
                    try {
                        JSONArray respObj = jsonObject.getJSONArray("PaymentsList");
                        Gson gson = new Gson();
                        Type listType = new PaymentReportListToken().getType();
                        // Raw List: Gson builds elements of the type named by the token, and the
                        // adapter receives them unchecked.
                        List paymentReportItems = gson.fromJson(respObj.toString(), listType);
                        PaymentActivity context = activity.context;
                        // The adapter is an inner class of the activity, so it is created through
                        // that instance; each response installs a new adapter over the old one.
                        PaymentActivity.PaymentListAdapter adapter = activity.new PaymentListAdapter(context, paymentReportItems);
                        // These RecyclerView settings are reapplied on every list response before
                        // the adapter is swapped in.
                        activity.paymentRecyclerView.setHasFixedSize(true);
                        activity.paymentRecyclerView.setItemViewCacheSize(20);
                        activity.paymentRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        activity.paymentRecyclerView.setAdapter(adapter);
                    } catch (Exception ignored) {
                        PaymentActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
                    }
                } else if (statusType.equals("PAYMENTLIST")) {
                    try {
                        JSONArray respObj = jsonObject.getJSONArray("PaymentsList");
                        Gson gson = new Gson();
                        // PAYMENTLIST uses a different TypeToken subclass from PAYMENT but feeds
                        // the same adapter and RecyclerView setup.
                        Type listType = new PaymentReportListTokenAlt().getType();
                        List paymentReportItems = gson.fromJson(respObj.toString(), listType);
                        PaymentActivity context = activity.context;
                        PaymentActivity.PaymentListAdapter adapter = activity.new PaymentListAdapter(context, paymentReportItems);
                        activity.paymentRecyclerView.setHasFixedSize(true);
                        activity.paymentRecyclerView.setItemViewCacheSize(20);
                        activity.paymentRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        activity.paymentRecyclerView.setAdapter(adapter);
                    } catch (Exception ignored) {
                        PaymentActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
                    }
                } else if (statusType.equals("PAYMENTUSERDETAILS")) {
                    try {
                        activity.nameText.setText(jsonObject.getString("Name"));
                        // isDmr is compared with the exact string "true"; any other value takes
                        // the main balance branch, and a null isDmr throws, which shows the EX002
                        // dialog.
                        if (isDmr.equals("true")) {
                            activity.balanceText.setText(jsonObject.getString("DMRBalance"));
                            // The DMR branch always shows a discount of 0 and never reads
                            // FundTransferDiscount.
                            activity.discountText.setText("0");
                        } else {
                            activity.balanceText.setText(jsonObject.getString("Balance"));
                            activity.discountText.setText(jsonObject.getString("FundTransferDiscount"));
                        }
                    } catch (Exception ignored) {
                        PaymentActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
                    }
                }
            } else {
                // On a failed user-detail lookup the fields are blanked so earlier payee data is
                // not left next to the error.
                if (statusType.equals("PAYMENTUSERDETAILS")) {
                    activity.nameText.setText("");
                    activity.balanceText.setText("");
                    activity.discountText.setText("0");
                }
                // The last argument is false only for the PAYMENT success dialog and true for
                // every error dialog in this handler.
                PaymentActivity.showResponseDialog(activity, "PAYMENT RESPONSE", statusdescription, true);
            }

        } catch (Exception ignored) {
            // Covers malformed JSON and missing top-level keys, plus any exception thrown in the
            // non-success branch.
            PaymentActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
        }
        // Runs after every branch, so loading ends whether the request succeeded or not; a SUCCESS
        // with an unknown StatusType reaches here without any dialog.
        activity.setLoading(false);
    }
}
