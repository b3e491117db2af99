/*
 * Handles the string reply to a money-transfer request by parsing it as JSON and branching on
 * Status and then StatusType. A CONFIRM reply inflates a confirmation dialog, stores its views on
 * activity fields, fills them from the reply, keeps APIBID and BankID on the activity, and wires
 * the PIN watcher and the Submit and Cancel listeners, which all receive this handler.
 * GETBENEFICIARYNAME fills the name input, RECHARGE updates balances and shows the result before
 * rebuilding the recharge list, RECHARGELIST only rebuilds the list, and COMPLIANT shows the
 * description. Afterwards it hides the activity's progress indicator and dismisses the dialog
 * given at construction, if there is one.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MoneyTransferResponseHandler implements Response.Listener<String> {
    public final MoneyTransferActivity activity;
    // MoneyTransferActivity.sendRequest passes the username, password, android id, recharge type and
    // bank id in these five fields; the confirm dialog's Submit sends them back with the transfer.
    public final String mobileNumber;
    public final String accountNumber;
    public final String bankName;
    public final String ifscCode;
    public final String beneficiaryName;
    /**
     * The dialog that was open while the request ran. It may be null, which the end of onResponse
     * checks before dismissing.
     */
    public final AlertDialog dialog;

    public MoneyTransferResponseHandler(MoneyTransferActivity activity, String mobileNumber, String accountNumber, String bankName, String ifscCode, String beneficiaryName, AlertDialog dialog) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
        this.accountNumber = accountNumber;
        this.bankName = bankName;
        this.ifscCode = ifscCode;
        this.beneficiaryName = beneficiaryName;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(String o) {
        String response = (String) o;
        try {
            JSONObject jsonResponse = new JSONObject(response);
            // getString throws JSONException when any of these three keys is absent. That
            // exception drops to the outer catch, which shows an EX003 error dialog.
            String responseStatusKey = jsonResponse.getString("Status");
            String responseDescriptionKey = jsonResponse.getString("StatusDescription");
            String responseTypeKey = jsonResponse.getString("StatusType");
            // The comparisons are case-sensitive. Any Status other than SUCCESS shows the
            // description with the true flag that the error paths pass; a SUCCESS with a
            // StatusType matching no branch shows nothing.
            if (responseStatusKey.equals("SUCCESS")) {
                if (responseTypeKey.equals("CONFIRM")) {
                    try {
                        // This inner try means a failure while inflating or filling the dialog,
                        // such as a missing key among those read below, shows EX001 instead of
                        // reaching the outer EX003 handler.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                        LayoutInflater inflater = LayoutInflater.from(activity.context);
                        View view = inflater.inflate(R.layout.confirmmoneytransfer, null);
                        TextView mobileNumberLabel = (TextView) view.findViewById(R.id.textView_ConfirmMoneyTransfer_MobileNumber);
                        activity.styleHelper.applyTextViewStyle(mobileNumberLabel, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                        TextView accountNumberLabel = (TextView) view.findViewById(R.id.textView_ConfirmMoneyTransfer_AccountNumber);
                        activity.styleHelper.applyTextViewStyle(accountNumberLabel, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                        TextView bankNameLabel = (TextView) view.findViewById(R.id.textView_ConfirmMoneyTransfer_BankName);
                        activity.styleHelper.applyTextViewStyle(bankNameLabel, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                        TextView ifscLabel = (TextView) view.findViewById(R.id.textView_ConfirmMoneyTransfer_IFSC);
                        activity.styleHelper.applyTextViewStyle(ifscLabel, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                        TextView nameLabel = (TextView) view.findViewById(R.id.textView_ConfirmMoneyTransfer_Name);
                        activity.styleHelper.applyTextViewStyle(nameLabel, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                        TextView amountLabel = (TextView) view.findViewById(R.id.textView_ConfirmMoneyTransfer_Amount);
                        activity.styleHelper.applyTextViewStyle(amountLabel, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
                        // These assignments overwrite the activity fields each time a CONFIRM
                        // reply arrives. After that the fields point into the newly inflated view,
                        // not into any earlier dialog.
                        activity.mobileNumberValue = (TextView) view.findViewById(R.id.textView_ConfirmMoneyTransfer_MobileNumberV);
                        activity.styleHelper.applyTextViewStyle(activity.mobileNumberValue, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                        activity.accountNumberValue = (TextView) view.findViewById(R.id.textView_ConfirmMoneyTransfer_AccountNumberV);
                        activity.styleHelper.applyTextViewStyle(activity.accountNumberValue, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                        activity.bankNameValue = (TextView) view.findViewById(R.id.textView_ConfirmMoneyTransfer_BankNameV);
                        activity.styleHelper.applyTextViewStyle(activity.bankNameValue, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                        activity.ifscValue = (TextView) view.findViewById(R.id.textView_ConfirmMoneyTransfer_IFSCV);
                        activity.styleHelper.applyTextViewStyle(activity.ifscValue, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                        activity.beneficiaryNameValue = (TextView) view.findViewById(R.id.textView_ConfirmMoneyTransfer_NameV);
                        activity.styleHelper.applyTextViewStyle(activity.beneficiaryNameValue, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                        activity.amountValue = (TextView) view.findViewById(R.id.textView_ConfirmMoneyTransfer_AmountV);
                        activity.styleHelper.applyTextViewStyle(activity.amountValue, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                        activity.pinInputLayout = (TextInputLayout) view.findViewById(R.id.textInputLayout_ConfirmMoneyTransfer_PinNumber);
                        activity.styleHelper.applyInputLayoutStyle(activity.pinInputLayout, activity.inputLayoutPrimaryColor, activity.inputLayoutSecondaryColor, activity.inputLayoutStyle);
                        activity.pinEditText = (TextInputEditText) view.findViewById(R.id.textInputEditText_ConfirmMoneyTransfer_PinNumber);
                        activity.styleHelper.applyEditTextStyle(activity.pinEditText, activity.inputTextColor, activity.inputTextSize, activity.inputTextStyle);
                        // The PIN field and its layout under the names the pin watcher and the submit listener read.
                        activity.pinInput = activity.pinEditText;
                        activity.pinLayout = activity.pinInputLayout;
                        activity.confirmSubmitButton = (MaterialButton) view.findViewById(R.id.materialButton_ConfirmMoneyTransfer_Submit);
                        activity.styleHelper.applyButtonStyle(activity.confirmSubmitButton, activity.submitButtonBackground, activity.submitButtonTextColor, activity.submitButtonTextSize, activity.submitButtonTextStyle, activity.submitButtonCornerRadius);
                        activity.confirmCancelButton = (MaterialButton) view.findViewById(R.id.materialButton_ConfirmMoneyTransfer_Cancel);
                        activity.styleHelper.applyButtonStyle(activity.confirmCancelButton, activity.cancelButtonBackground, activity.cancelButtonTextColor, activity.cancelButtonTextSize, activity.cancelButtonTextStyle, activity.cancelButtonCornerRadius);
                        // The account-number view takes the reply's MobileNumber key, and the
                        // mobile-number view takes CustomerMobileNumber.
                        activity.accountNumberValue.setText(jsonResponse.getString("MobileNumber"));
                        activity.mobileNumberValue.setText(jsonResponse.getString("CustomerMobileNumber"));
                        activity.bankNameValue.setText(jsonResponse.getString("BankName"));
                        activity.ifscValue.setText(jsonResponse.getString("IFSC"));
                        activity.beneficiaryNameValue.setText(jsonResponse.getString("BeneficiaryName"));
                        activity.amountValue.setText(jsonResponse.getString("Amount"));
                        // These two ids are kept on the activity rather than shown in the dialog.
                        activity.apiBankId = jsonResponse.getString("APIBID");
                        activity.bankId = jsonResponse.getString("BankID");
                        // org.json getBoolean accepts a JSON boolean or the strings true and false
                        // in any case. When a PIN is needed, the field is cleared, shown and
                        // focused. Otherwise it is cleared and set to GONE, so it takes no space.
                        if (jsonResponse.getBoolean("PinRequired")) {
                            activity.pinEditText.setText("");
                            activity.pinInputLayout.setVisibility(View.VISIBLE);
                            activity.pinEditText.setFocusable(true);
                            activity.pinEditText.setFocusableInTouchMode(true);
                            activity.pinEditText.requestFocus();
                        } else {
                            activity.pinEditText.setText("");
                            activity.pinInputLayout.setVisibility(View.GONE);
                        }
                        try {
                            // The edit text is freshly inflated for each CONFIRM reply, so this
                            // watcher is the only one added to it here. Any failure while
                            // attaching the watcher is swallowed and the dialog still shows.
                            activity.pinEditText.addTextChangedListener(new MoneyTransferPinWatcher(this));
                        } catch (Exception ex) {
                        }
                        builder.setView(view);
                        // Being non-cancelable, the dialog ignores the back key and outside
                        // touches. The Submit and Cancel listeners set below are given the dialog.
                        builder.setCancelable(false);
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        // The listeners are attached after show(). They receive this handler,
                        // through which they can reach the activity and the stored strings.
                        activity.confirmSubmitButton.setOnClickListener(new MoneyTransferConfirmClickListener(this, dialog));
                        activity.confirmCancelButton.setOnClickListener(new DismissClickListener2(dialog));
                    } catch (Exception ex) {
                        MoneyTransferActivity.showResultDialog(activity, "ERROR", "Error Occurred EX001", true);
                    }
                } else if (responseTypeKey.equals("GETBENEFICIARYNAME")) {
                    // requestFocus does nothing on a view that cannot take focus, so
                    // focusTargetInput is made focusable in both modes before focus is requested.
                    activity.beneficiaryNameInput.setText(jsonResponse.getString("BeneficiaryName"));
                    activity.focusTargetInput.setFocusable(true);
                    activity.focusTargetInput.setFocusableInTouchMode(true);
                    activity.focusTargetInput.requestFocus();
                } else if (responseTypeKey.equals("RECHARGE")) {
                    // Both numbers are parsed into locals before the application object is
                    // touched. If either key is missing or not numeric, neither balance is updated
                    // and the result dialog still shows. String.valueOf stores a balance of 150 as
                    // 150.0.
                    try {
                        Double balance;
                        Double dmrbalance;
                        balance = jsonResponse.getDouble("Balance");
                        dmrbalance = jsonResponse.getDouble("DMRBalance");
                        MyCloudValues application = (MyCloudValues) activity.getApplication();
                        application.balance = String.valueOf(balance);
                        application.dmrBalance = String.valueOf(dmrbalance);
                    } catch (Exception ex) {

                    }
                    // The success path passes false as the last flag, where the error paths pass
                    // true.
                    MoneyTransferActivity.showResultDialog(activity, "RECHARGE RESPONSE", responseDescriptionKey, false);
                    try {
                        // Refreshing the list here is best effort: a failure is swallowed because
                        // the recharge result is already on screen. The RECHARGELIST branch
                        // reports the same failure as EX002.
                        JSONArray list = jsonResponse.getJSONArray("RechargesList");
                        // Gson turns the JSON array into RechargeReportItem objects using the
                        // generic list type from RechargeReportListType. A new inner adapter
                        // replaces any earlier one on each reply.
                        List<RechargeReportItem> recharges = new Gson().fromJson(list.toString(), new RechargeReportListType().getType());
                        MoneyTransferActivity.RechargeListAdapter adapter = activity.new RechargeListAdapter(activity.context, recharges);
                        activity.rechargesRecyclerView.setHasFixedSize(true);
                        // Keeps up to 20 off-screen item views cached before they go back to the
                        // shared pool.
                        activity.rechargesRecyclerView.setItemViewCacheSize(20);
                        activity.rechargesRecyclerView.setLayoutManager(new LinearLayoutManager(activity.context, LinearLayoutManager.VERTICAL, false));
                        activity.rechargesRecyclerView.setAdapter(adapter);
                    } catch (Exception ex) {
                    }
                } else if (responseTypeKey.equals("RECHARGELIST")) {
                    try {
                        // Rebuilds the list exactly as the RECHARGE branch does, but without a
                        // result dialog. A missing RechargesList or a parse failure shows EX002.
                        JSONArray list = jsonResponse.getJSONArray("RechargesList");
                        List<RechargeReportItem> recharges = new Gson().fromJson(list.toString(), new RechargeReportListType().getType());
                        MoneyTransferActivity.RechargeListAdapter adapter = activity.new RechargeListAdapter(activity.context, recharges);
                        activity.rechargesRecyclerView.setHasFixedSize(true);
                        activity.rechargesRecyclerView.setItemViewCacheSize(20);
                        activity.rechargesRecyclerView.setLayoutManager(new LinearLayoutManager(activity.context, LinearLayoutManager.VERTICAL, false));
                        activity.rechargesRecyclerView.setAdapter(adapter);
                    } catch (Exception ex) {
                        MoneyTransferActivity.showResultDialog(activity, "ERROR", "Error Occurred EX002", true);
                    }
                } else if (responseTypeKey.equals("COMPLIANT")) {
                    // A complaint reply only shows its description, with the false flag used for
                    // success.
                    MoneyTransferActivity.showResultDialog(activity, "COMPLIANT RESPONSE", responseDescriptionKey, false);
                }
            } else {
                MoneyTransferActivity.showResultDialog(activity, "RECHARGE RESPONSE", responseDescriptionKey, true);
            }
        } catch (Exception e) {
            // Catches errors from the top-level reads and from branches that have no try of their
            // own, such as a missing BeneficiaryName in GETBENEFICIARYNAME. The exception message
            // is placed before the EX003 code in the text.
            MoneyTransferActivity.showResultDialog(activity, "ERROR", e.getMessage().toString() + "Error Occurred EX003", true);
        }
        // Placed after the branches so the progress indicator stops for both success and error
        // replies.
        activity.showProgress(false);
        try {
            // Only a non-null dialog is dismissed, and any failure while dismissing it is
            // swallowed.
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ex) {
        }
    }
}
