/*
 * Parses the JSON string reply to a mobile recharge request and, when Status is SUCCESS, branches
 * on StatusType. CONFIRM builds a non-cancelable confirmation dialog with an optional PIN field
 * and wires its buttons. RECHARGE and RECHARGELIST update the application-wide balances and rebind
 * the recharge list in the activity's RecyclerView, and COMPLIANT only shows its description.
 * Inflated views are stored in fields of the activity, and this handler is passed to the PIN
 * watcher and the confirm listener. After the branch, the progress indicator is turned off and the
 * progress dialog given to the constructor is dismissed.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MobileRechargeResponseHandler2 implements Response.Listener<String> {

    public final MobileRechargeActivity activity;
    /**
     * Values from the originating request; onResponse() does not read them itself, but the handler
     * is passed on to the PIN watcher and the confirm listener.
     */
    public final String mobileNumber, operatorCode, circleCode;
    public final AlertDialog dialog;

    /**
     * The dialog argument may be null. It is dismissed at the end of onResponse() after the response has
     * been handled.
     */
    public MobileRechargeResponseHandler2(MobileRechargeActivity activity, String mobile, String operator, String circle, AlertDialog progressDialog) {
        this.activity = activity;
        mobileNumber = mobile;
        operatorCode = operator;
        circleCode = circle;
        dialog = progressDialog;
    }

    @Override
    public final void onResponse(String response) {

        MobileRechargeActivity act = activity;

        try {

            // A body that is not a JSON object, or that lacks any of the three status keys below,
            // throws JSONException and ends in the outer catch, which shows an EX003 error.
            JSONObject json = new JSONObject((String) response);

            String status = json.getString("Status");
            String statusDescription = json.getString("StatusDescription");
            String statusType = json.getString("StatusType");
            // Status must equal "SUCCESS" exactly, case included; any other value, even "success",
            // goes to the else branch.
            if (status.equals("SUCCESS")) {

                // A StatusType that matches no case shows nothing and falls through to the
                // progress cleanup at the end.
                switch (statusType) {

                    case "CONFIRM":

                        AlertDialog.Builder alertDialogBuilder;
                        View confirm_view;

                        // All lookups and styling share one try; if any step fails, an EX001
                        // dialog is shown and the break skips dialog creation, so
                        // alertDialogBuilder and confirm_view are never used unassigned.
                        try {

                            alertDialogBuilder = new AlertDialog.Builder(act.self);
                            LayoutInflater confirm_inflater = LayoutInflater.from(act.self);
                            confirm_view = confirm_inflater.inflate(R.layout.confirmmobilerecharge, null);

                            TextView label_number = confirm_view.findViewById(R.id.textView_ConfirmMobileRecharge_MobileNumber);
                            act.styler.applyTextViewStyle(label_number, "", act.labelFontName, act.labelFontSize, act.labelFontStyle);
                            TextView label_operator = confirm_view.findViewById(R.id.textView_ConfirmMobileRecharge_OperatorName);
                            act.styler.applyTextViewStyle(label_operator, "", act.labelFontName, act.labelFontSize, act.labelFontStyle);
                            TextView label_circle = confirm_view.findViewById(R.id.textView_ConfirmMobileRecharge_CircleName);
                            act.styler.applyTextViewStyle(label_circle, "", act.labelFontName, act.labelFontSize, act.labelFontStyle);
                            TextView label_type = confirm_view.findViewById(R.id.textView_ConfirmMobileRecharge_RechargeType);
                            act.styler.applyTextViewStyle(label_type, "", act.labelFontName, act.labelFontSize, act.labelFontStyle);
                            TextView label_amount = confirm_view.findViewById(R.id.textView_ConfirmMobileRecharge_Amount);
                            act.styler.applyTextViewStyle(label_amount, "", act.labelFontName, act.labelFontSize, act.labelFontStyle);

                            // Each value label is stored on the activity as well as in a local,
                            // and the text is set further down through the activity fields.
                            TextView value_number = act.mobileNumberValueLabel = confirm_view.findViewById(R.id.textView_ConfirmMobileRecharge_MobileNumberV);
                            act.styler.applyTextViewStyle(value_number, "", act.valueFontName, act.valueFontSize, act.valueFontStyle);
                            TextView value_operator = act.operatorNameValueLabel = confirm_view.findViewById(R.id.textView_ConfirmMobileRecharge_OperatorNameV);
                            act.styler.applyTextViewStyle(value_operator, "", act.valueFontName, act.valueFontSize, act.valueFontStyle);
                            TextView value_circle = act.circleNameValueLabel = confirm_view.findViewById(R.id.textView_ConfirmMobileRecharge_CircleNameV);
                            act.styler.applyTextViewStyle(value_circle, "", act.valueFontName, act.valueFontSize, act.valueFontStyle);
                            TextView value_type = act.rechargeTypeValueLabel = confirm_view.findViewById(R.id.textView_ConfirmMobileRecharge_RechargeTypeV);
                            act.styler.applyTextViewStyle(value_type, "", act.valueFontName, act.valueFontSize, act.valueFontStyle);
                            TextView value_amount = act.amountValueLabel = confirm_view.findViewById(R.id.textView_ConfirmMobileRecharge_AmountV);
                            act.styler.applyTextViewStyle(value_amount, "", act.valueFontName, act.valueFontSize, act.valueFontStyle);

                            act.pinLayout = confirm_view.findViewById(R.id.textInputLayout_ConfirmMobileRecharge_PinNumber);
                            act.styler.applyInputLayoutStyle(act.pinLayout, act.pinHintColor, act.pinLabelColor, act.pinLabelSize);
                            act.pinInput = confirm_view.findViewById(R.id.textInputEditText_ConfirmMobileRecharge_PinNumber);
                            // The confirm listener reads the same field as pinEditText.
                            act.pinEditText = act.pinInput;
                            act.styler.applyEditTextStyle(act.pinInput, act.pinFontName, act.pinInputSize, act.pinInputStyle);

                            act.confirmButton = confirm_view.findViewById(R.id.materialButton_ConfirmMobileRecharge_Submit);
                            act.styler.applyButtonStyle(act.confirmButton, act.submitBackColor, act.submitTextColor, act.submitFontSize, act.submitFontStyle, act.submitFontWeight);
                            act.cancelButton = confirm_view.findViewById(R.id.materialButton_ConfirmMobileRecharge_Cancel);
                            act.styler.applyButtonStyle(act.cancelButton, act.cancelBackColor, act.cancelTextColor, act.cancelFontSize, act.cancelFontStyle, act.cancelFontWeight);

                            // Values are written only after every view is found and styled; a
                            // missing key here also lands in the EX001 catch, leaving the labels
                            // partly filled.
                            act.mobileNumberValueLabel.setText(json.getString("MobileNumber"));
                            act.operatorNameValueLabel.setText(json.getString("OperatorName"));
                            act.circleNameValueLabel.setText(json.getString("CircleName"));
                            act.rechargeTypeValueLabel.setText(json.getString("RechargeType"));
                            act.amountValueLabel.setText(json.getString("Amount"));

                            // PinRequired must be a JSON boolean or the string "true" or "false";
                            // any other value throws and goes to the EX001 catch.
                            if (json.getBoolean("PinRequired")) {
                                act.pinInput.setText("");
                                act.pinLayout.setVisibility(View.VISIBLE);
                                // The field is made focusable and focused so it is ready for
                                // typing when the dialog opens.
                                act.pinInput.setFocusable(true);
                                act.pinInput.setFocusableInTouchMode(true);
                                act.pinInput.requestFocus();
                            } else {
                                act.pinInput.setText("");
                                // GONE hides the whole PIN layout and frees its space in the
                                // dialog.
                                act.pinLayout.setVisibility(View.GONE);
                            }

                        } catch (Exception ex) {
                            MobileRechargeActivity.showMessageDialog(act, "ERROR", "Error Occurred EX001", true);
                            break;
                        }

                        // Adding the watcher has its own try, so a failure here still lets the
                        // dialog be built and shown.
                        try {
                            act.pinInput.addTextChangedListener(new PinTextWatcher4(this));
                        } catch (Exception e) {
                        }

                        try {
                            alertDialogBuilder.setView(confirm_view);
                            // Back presses and outside touches do not close this dialog; the two
                            // buttons wired below are given the dialog itself.
                            alertDialogBuilder.setCancelable(false);
                            // This local shadows the dialog field. The field, the progress dialog,
                            // is what gets dismissed at the end of onResponse(), not this one.
                            android.app.AlertDialog dialog = alertDialogBuilder.create();
                            dialog.show();

                            // Both listeners receive the confirm dialog, not the progress dialog
                            // held in the field.
                            act.confirmButton.setOnClickListener(new PinConfirmClickListener(this, dialog));
                            act.cancelButton.setOnClickListener(new AlertCancelListener(dialog));

                        } catch (Exception e) {
                            MobileRechargeActivity.showMessageDialog(act, "ERROR", "Error Occurred EX001", true);
                        }

                        break;

                    // Balance update and list rebinding use separate try blocks, so a bad balance
                    // key skips only the balance update and the result message still shows.
                    case "RECHARGE":

                        try {

                            // Both values are read before either is stored, so a missing
                            // DMRBalance leaves both balances unchanged; a stored value is
                            // Double's text, for example 1500 becomes "1500.0".
                            Double mainBalance = json.getDouble("Balance");
                            Double openingBalance = json.getDouble("DMRBalance");
                            MyCloudValues mcv = (MyCloudValues) act.getApplication();
                            mcv.balance = String.valueOf(mainBalance);
                            mcv.dmrBalance = String.valueOf(openingBalance);

                        } catch (Exception e) {
                        }

                        // This and the other success messages pass false as the last argument,
                        // while the error dialogs pass true.
                        MobileRechargeActivity.showMessageDialog(act, "RECHARGE RESPONSE", statusDescription, false);

                        try {
                            JSONArray rechargeArray = json.getJSONArray("RechargesList");
                            Gson gsonString = new Gson();
                            // RECHARGE and RECHARGELIST build their element type from different
                            // TypeToken subclasses but assign the result to the same rechargesList
                            // field.
                            Type type = new RechargeReportTypeToken3().getType();
                            act.rechargesList = gsonString.fromJson(rechargeArray.toString(), type);
                            // The adapter is an inner class of the activity, so it is created
                            // through act.new.
                            MobileRechargeActivity.RechargeListAdapter adapter = act.new RechargeListAdapter(act.self, act.rechargesList);
                            act.rechargeRecyclerView.setHasFixedSize(true);
                            // Up to 20 off-screen item views are kept before they go to the
                            // recycled pool.
                            act.rechargeRecyclerView.setItemViewCacheSize(20);
                            // Each such response installs a new vertical, non-reversed layout
                            // manager and a new adapter in place of the previous ones.
                            RecyclerView.LayoutManager rechargeLayoutManager = new LinearLayoutManager(act.self, RecyclerView.VERTICAL, false);
                            act.rechargeRecyclerView.setLayoutManager(rechargeLayoutManager);
                            act.rechargeRecyclerView.setAdapter(adapter);
                        } catch (Exception ex) {
                        }

                        break;

                    case "RECHARGELIST":

                        try {

                            Double mainBalance = json.getDouble("Balance");
                            Double openingBalance = json.getDouble("DMRBalance");
                            MyCloudValues mcv = (MyCloudValues) act.getApplication();
                            mcv.balance = String.valueOf(mainBalance);
                            mcv.dmrBalance = String.valueOf(openingBalance);

                        } catch (Exception e) {
                        }

                        try {
                            JSONArray rechargeArray = json.getJSONArray("RechargesList");
                            Gson gsonString = new Gson();
                            Type type = new RechargeReportItemListType3().getType();
                            act.rechargesList = gsonString.fromJson(rechargeArray.toString(), type);
                            MobileRechargeActivity.RechargeListAdapter adapter = act.new RechargeListAdapter(act.self, act.rechargesList);
                            act.rechargeRecyclerView.setHasFixedSize(true);
                            act.rechargeRecyclerView.setItemViewCacheSize(20);
                            RecyclerView.LayoutManager rechargeLayoutManager = new LinearLayoutManager(act.self, RecyclerView.VERTICAL, false);
                            act.rechargeRecyclerView.setLayoutManager(rechargeLayoutManager);
                            act.rechargeRecyclerView.setAdapter(adapter);
                        } catch (Exception ex) {
                            // Unlike the RECHARGE case, where list errors are ignored, a list
                            // failure here shows EX002 with the exception message appended.
                            MobileRechargeActivity.showMessageDialog(act, "ERROR", "Error Occurred EX002" + ex.getMessage().toString(), true);
                        }

                        break;


                    case "COMPLIANT":

                        // COMPLIANT leaves the balances and the list as they were.
                        MobileRechargeActivity.showMessageDialog(act, "COMPLIANT RESPONSE", statusDescription, false);
                        break;
                }

            } else {

                MobileRechargeActivity.showMessageDialog(act, "RECHARGE RESPONSE", statusDescription, true);

            }

        } catch (Exception ex) {
            // This also catches exceptions from the message dialogs shown directly inside the
            // switch, such as those at RECHARGE and COMPLIANT.
            MobileRechargeActivity.showMessageDialog(act, "ERROR", ex.getMessage().toString() + "Error Occurred EX003", true);
        }

        // Reached after every branch that completes normally, including an unmatched StatusType.
        act.showProgress(false);

        // A null progress dialog is skipped, and any failure while dismissing it is ignored.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }

    }

}
