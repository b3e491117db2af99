/*
 * Handles a Volley text response for the electricity recharge screen: it parses the body as JSON
 * and, when Status is SUCCESS, picks a branch by StatusType. A GETBILL reply stores the bill on
 * the activity and shows its details. A CONFIRM reply builds and shows a confirmation dialog whose
 * submit button goes to ElectricityPinClickListener. RECHARGE and RECHARGELIST replies rebuild the
 * report list, and RECHARGE also updates the balances held on the application object. All state it
 * reads or writes lives on the activity given to the constructor, and each path ends by clearing
 * that activity's loading state.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.List;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Volley listener for one request; it keeps no state of its own beyond the constructor arguments
 * and writes its results straight into the activity's fields and views.
 */
public final class ElectricityRechargeCallback implements Response.Listener<String> {
    /**
     * Target of every write in onResponse: bill fields, input views, the dialog's views and the
     * report list all belong to this activity.
     */
    public final ElectricityRechargeActivity activity;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    @Override
    public final void onResponse(String obj) {
        // str is reused below to hold the formatted bill text in the GETBILL branch.
        String str = (String) obj;
        ElectricityRechargeActivity electricityRechargeActivity = this.activity;
        String string;
        String string2;
        String str2;
        try {
            JSONObject jsonObject = new JSONObject(str);
            string = jsonObject.getString("Status");
            string2 = jsonObject.getString("StatusDescription");
            str2 = jsonObject.getString("StatusType");
            // Case-sensitive comparison, so "success" or "Success" falls to the INFORMATION dialog
            // below.
            if (string.equals("SUCCESS")) {
                if (str2.equals("GETBILL")) {
                    try {
                        // Each getString throws if its key is absent, and the catch below swallows
                        // it silently. So a reply missing, say, DueAmount leaves billId through
                        // dueDate updated from this reply, while dueAmount, referenceId and the
                        // views keep their earlier values.
                        electricityRechargeActivity.billId = jsonObject.getString("BillID");
                        electricityRechargeActivity.billNumber = jsonObject.getString("BillNumber");
                        // Strips every backslash, so an escaped slash sequence such as x\/y
                        // arrives as x/y. The same stripping is done for DueDate and again in the
                        // CONFIRM branch.
                        electricityRechargeActivity.billDate = jsonObject.getString("BillDate").replace("\\", "");
                        electricityRechargeActivity.billPeriod = jsonObject.getString("BillPeriod");
                        electricityRechargeActivity.dueDate = jsonObject.getString("DueDate").replace("\\", "");
                        electricityRechargeActivity.dueAmount = jsonObject.getString("DueAmount");
                        electricityRechargeActivity.referenceId = jsonObject.getString("ReferenceID");
                        String customerName = jsonObject.getString("CustomerName");
                        electricityRechargeActivity.customerNameValue = customerName;
                        // CONFIRM sends the bill back from the activity's *Value fields.
                        electricityRechargeActivity.billIdValue = electricityRechargeActivity.billId;
                        electricityRechargeActivity.billNumberValue = electricityRechargeActivity.billNumber;
                        electricityRechargeActivity.billDateValue = electricityRechargeActivity.billDate;
                        electricityRechargeActivity.billPeriodValue = electricityRechargeActivity.billPeriod;
                        electricityRechargeActivity.dueDateValue = electricityRechargeActivity.dueDate;
                        electricityRechargeActivity.dueAmountValue = electricityRechargeActivity.dueAmount;
                        electricityRechargeActivity.referenceIdValue = electricityRechargeActivity.referenceId;
                        // The due amount is copied into the editable amount field, so a later
                        // request made from that field carries the billed amount unless the user
                        // changes it.
                        electricityRechargeActivity.customerNameInput.setText(customerName);
                        electricityRechargeActivity.amountInput.setText(electricityRechargeActivity.dueAmount);
                        // CustomerName is read from the JSON a second time rather than from the
                        // local, giving lines such as "Customer Name: A\nBill Number: 12\n...\nDue
                        // Amount: 250". Unlike the CONFIRM branch, no value here is checked
                        // against the text null.
                        str = "Customer Name: " + jsonObject.getString("CustomerName") + "\nBill Number: " + electricityRechargeActivity.billNumber + "\nBill Date: " + electricityRechargeActivity.billDate + "\nBill Period: " + electricityRechargeActivity.billPeriod + "\nDue Date: " + electricityRechargeActivity.dueDate + "\nDue Amount: " + electricityRechargeActivity.dueAmount;
                        electricityRechargeActivity.billDetailsView.setText(str);
                        electricityRechargeActivity.billDetailsView.setVisibility(View.VISIBLE);
                        // The details view is only made visible once the text is set. If any step
                        // above fails, the view keeps whatever visibility it had before.
                        electricityRechargeActivity.billDetailsView.setBackground(electricityRechargeActivity.getResources().getDrawable(R.drawable.listviewitembackground));
                    } catch (Exception ignored) {}
                } else if (str2.equals("CONFIRM")) {
                    try {
                        // Each CONFIRM reply inflates a fresh layout, so the view fields saved on
                        // the activity below always point at the newest dialog's views. Listeners
                        // added later attach to those new views, not to earlier ones.
                        AlertDialog.Builder builder = new AlertDialog.Builder(electricityRechargeActivity.self);
                        View inflate = LayoutInflater.from(electricityRechargeActivity.self).inflate(R.layout.confirmelectricityrecharge, null);
                        // Label views receive an empty string and the detail style. The paired
                        // value views (the V ids) receive the report style and are stored on the
                        // activity so they can be filled from the reply.
                        StyleUtils.applyTextViewStyle((TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_OperatorName), "", electricityRechargeActivity.detailTextColor, electricityRechargeActivity.detailFontSize, electricityRechargeActivity.detailFontStyle);
                        electricityRechargeActivity.operatorNameValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_OperatorNameV);
                        StyleUtils.applyTextViewStyle(electricityRechargeActivity.operatorNameValueView, "", electricityRechargeActivity.reportTextColor, electricityRechargeActivity.reportFontSize, electricityRechargeActivity.reportFontStyle);
                        StyleUtils.applyTextViewStyle((TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_MobileNumber), "", electricityRechargeActivity.detailTextColor, electricityRechargeActivity.detailFontSize, electricityRechargeActivity.detailFontStyle);
                        electricityRechargeActivity.mobileNumberValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_MobileNumberV);
                        StyleUtils.applyTextViewStyle(electricityRechargeActivity.mobileNumberValueView, "", electricityRechargeActivity.reportTextColor, electricityRechargeActivity.reportFontSize, electricityRechargeActivity.reportFontStyle);
                        StyleUtils.applyTextViewStyle((TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_CustomerMobileNumber), "", electricityRechargeActivity.detailTextColor, electricityRechargeActivity.detailFontSize, electricityRechargeActivity.detailFontStyle);
                        electricityRechargeActivity.customerMobileValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_CustomerMobileNumberV);
                        StyleUtils.applyTextViewStyle(electricityRechargeActivity.customerMobileValueView, "", electricityRechargeActivity.reportTextColor, electricityRechargeActivity.reportFontSize, electricityRechargeActivity.reportFontStyle);
                        StyleUtils.applyTextViewStyle((TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_CustomerName), "", electricityRechargeActivity.detailTextColor, electricityRechargeActivity.detailFontSize, electricityRechargeActivity.detailFontStyle);
                        electricityRechargeActivity.customerNameValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_CustomerNameV);
                        StyleUtils.applyTextViewStyle(electricityRechargeActivity.customerNameValueView, "", electricityRechargeActivity.reportTextColor, electricityRechargeActivity.reportFontSize, electricityRechargeActivity.reportFontStyle);
                        StyleUtils.applyTextViewStyle((TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_BillNumber), "", electricityRechargeActivity.detailTextColor, electricityRechargeActivity.detailFontSize, electricityRechargeActivity.detailFontStyle);
                        electricityRechargeActivity.billNumberValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_BillNumberV);
                        StyleUtils.applyTextViewStyle(electricityRechargeActivity.billNumberValueView, "", electricityRechargeActivity.reportTextColor, electricityRechargeActivity.reportFontSize, electricityRechargeActivity.reportFontStyle);
                        StyleUtils.applyTextViewStyle((TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_BillDate), "", electricityRechargeActivity.detailTextColor, electricityRechargeActivity.detailFontSize, electricityRechargeActivity.detailFontStyle);
                        electricityRechargeActivity.billDateValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_BillDateV);
                        StyleUtils.applyTextViewStyle(electricityRechargeActivity.billDateValueView, "", electricityRechargeActivity.reportTextColor, electricityRechargeActivity.reportFontSize, electricityRechargeActivity.reportFontStyle);
                        StyleUtils.applyTextViewStyle((TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_BillPeriod), "", electricityRechargeActivity.detailTextColor, electricityRechargeActivity.detailFontSize, electricityRechargeActivity.detailFontStyle);
                        electricityRechargeActivity.billPeriodValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_BillPeriodV);
                        StyleUtils.applyTextViewStyle(electricityRechargeActivity.billPeriodValueView, "", electricityRechargeActivity.reportTextColor, electricityRechargeActivity.reportFontSize, electricityRechargeActivity.reportFontStyle);
                        StyleUtils.applyTextViewStyle((TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_DueDate), "", electricityRechargeActivity.detailTextColor, electricityRechargeActivity.detailFontSize, electricityRechargeActivity.detailFontStyle);
                        electricityRechargeActivity.dueDateValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_DueDateV);
                        StyleUtils.applyTextViewStyle(electricityRechargeActivity.dueDateValueView, "", electricityRechargeActivity.reportTextColor, electricityRechargeActivity.reportFontSize, electricityRechargeActivity.reportFontStyle);
                        StyleUtils.applyTextViewStyle((TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_Amount), "", electricityRechargeActivity.detailTextColor, electricityRechargeActivity.detailFontSize, electricityRechargeActivity.detailFontStyle);
                        electricityRechargeActivity.amountValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_AmountV);
                        StyleUtils.applyTextViewStyle(electricityRechargeActivity.amountValueView, "", electricityRechargeActivity.reportTextColor, electricityRechargeActivity.reportFontSize, electricityRechargeActivity.reportFontStyle);
                        StyleUtils.applyTextViewStyle((TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_ExtraAmount), "", electricityRechargeActivity.detailTextColor, electricityRechargeActivity.detailFontSize, electricityRechargeActivity.detailFontStyle);
                        electricityRechargeActivity.extraAmountValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_ExtraAmountV);
                        StyleUtils.applyTextViewStyle(electricityRechargeActivity.extraAmountValueView, "", electricityRechargeActivity.reportTextColor, electricityRechargeActivity.reportFontSize, electricityRechargeActivity.reportFontStyle);
                        StyleUtils.applyTextViewStyle((TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_TotalAmount), "", electricityRechargeActivity.detailTextColor, electricityRechargeActivity.detailFontSize, electricityRechargeActivity.detailFontStyle);
                        electricityRechargeActivity.totalAmountValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmElectricityRecharge_TotalAmountV);
                        StyleUtils.applyTextViewStyle(electricityRechargeActivity.totalAmountValueView, "", electricityRechargeActivity.reportTextColor, electricityRechargeActivity.reportFontSize, electricityRechargeActivity.reportFontStyle);
                        // The PIN layout and field are styled here and then shown or hidden
                        // further down according to PinRequired.
                        electricityRechargeActivity.pinInputLayout = (TextInputLayout) inflate.findViewById(R.id.textInputLayout_ConfirmElectricityRecharge_PinNumber);
                        StyleUtils.applyInputLayoutStyle(electricityRechargeActivity.pinInputLayout, electricityRechargeActivity.labelHintColor, electricityRechargeActivity.labelTextColor, electricityRechargeActivity.labelFontSize);
                        electricityRechargeActivity.pinInput = (TextInputEditText) inflate.findViewById(R.id.textInputEditText_ConfirmElectricityRecharge_PinNumber);
                        StyleUtils.applyEditTextStyle(electricityRechargeActivity.pinInput, electricityRechargeActivity.fieldColor, electricityRechargeActivity.dropdownFontSize, electricityRechargeActivity.dropdownFontStyle);
                        electricityRechargeActivity.confirmSubmitButton = (MaterialButton) inflate.findViewById(R.id.materialButton_ConfirmElectricityRecharge_Submit);
                        StyleUtils.applyButtonStyle(electricityRechargeActivity.confirmSubmitButton, electricityRechargeActivity.submitBackgroundColor, electricityRechargeActivity.submitTextColor, electricityRechargeActivity.submitFontSize, electricityRechargeActivity.submitFontStyle, electricityRechargeActivity.submitFontType);
                        electricityRechargeActivity.confirmCancelButton = (MaterialButton) inflate.findViewById(R.id.materialButton_ConfirmElectricityRecharge_Cancel);
                        StyleUtils.applyButtonStyle(electricityRechargeActivity.confirmCancelButton, electricityRechargeActivity.cancelBackgroundColor, electricityRechargeActivity.cancelTextColor, electricityRechargeActivity.cancelFontSize, electricityRechargeActivity.cancelFontStyle, electricityRechargeActivity.cancelFontType);
                        // ElectricityPinClickListener reads the confirmed values from these views
                        // under its own names.
                        electricityRechargeActivity.consumerNumberInput = electricityRechargeActivity.operatorNameValueView;
                        electricityRechargeActivity.emailInput = electricityRechargeActivity.mobileNumberValueView;
                        electricityRechargeActivity.billerInput = electricityRechargeActivity.amountValueView;
                        electricityRechargeActivity.remarkInput = electricityRechargeActivity.customerMobileValueView;
                        electricityRechargeActivity.extraInput1 = electricityRechargeActivity.customerNameValueView;
                        electricityRechargeActivity.extraInput2 = electricityRechargeActivity.billNumberValueView;
                        electricityRechargeActivity.extraInput3 = electricityRechargeActivity.billDateValueView;
                        electricityRechargeActivity.extraInput4 = electricityRechargeActivity.billPeriodValueView;
                        electricityRechargeActivity.extraInput5 = electricityRechargeActivity.dueDateValueView;
                        electricityRechargeActivity.pinLayout = electricityRechargeActivity.pinInputLayout;
                        // These four keys are set without a null check. A missing key throws into
                        // the EX001 catch before the dialog is shown, so the user sees an error
                        // instead of a half-filled confirmation.
                        electricityRechargeActivity.operatorNameValueView.setText(jsonObject.getString("OperatorName"));
                        electricityRechargeActivity.mobileNumberValueView.setText(jsonObject.getString("MobileNumber"));
                        electricityRechargeActivity.customerMobileValueView.setText(jsonObject.getString("CustomerMobileNumber"));
                        electricityRechargeActivity.amountValueView.setText(jsonObject.getString("Amount"));
                        // The activity's own amount field is overwritten with the confirmed
                        // Amount, which replaces any due amount prefilled by an earlier GETBILL
                        // reply.
                        electricityRechargeActivity.amountInput.setText(jsonObject.getString("Amount"));
                        // getBoolean throws if PinRequired is missing, which also ends in EX001.
                        // In both cases the PIN text is cleared, so a PIN typed for an earlier
                        // confirmation is not carried over.
                        if (jsonObject.getBoolean("PinRequired")) {
                            electricityRechargeActivity.pinInput.setText("");
                            electricityRechargeActivity.pinInputLayout.setVisibility(View.VISIBLE);
                            // Focusability is set before requestFocus, because requestFocus has no
                            // effect on a view that cannot take focus.
                            electricityRechargeActivity.pinInput.setFocusable(true);
                            electricityRechargeActivity.pinInput.setFocusableInTouchMode(true);
                            electricityRechargeActivity.pinInput.requestFocus();
                        } else {
                            electricityRechargeActivity.pinInput.setText("");
                            electricityRechargeActivity.pinInputLayout.setVisibility(View.GONE);
                        }
                        // From here on, each optional field is compared with the literal text
                        // null. Text fields fall back to an empty string, and the two amounts
                        // below fall back to 0.00.
                        if (jsonObject.getString("CustomerName").equals("null")) {
                            electricityRechargeActivity.customerNameValueView.setText("");
                        } else {
                            electricityRechargeActivity.customerNameValueView.setText(jsonObject.getString("CustomerName"));
                            // customerNameInput is only updated when a real name came back, so a
                            // null name leaves the name typed or fetched earlier in place.
                            electricityRechargeActivity.customerNameInput.setText(jsonObject.getString("CustomerName"));
                        }
                        if (jsonObject.getString("BillNumber").equals("null")) {
                            electricityRechargeActivity.billNumberValueView.setText("");
                        } else {
                            electricityRechargeActivity.billNumberValueView.setText(jsonObject.getString("BillNumber"));
                        }
                        if (jsonObject.getString("BillDate").equals("null")) {
                            electricityRechargeActivity.billDateValueView.setText("");
                        } else {
                            electricityRechargeActivity.billDateValueView.setText(jsonObject.getString("BillDate").replace("\\", ""));
                        }
                        if (jsonObject.getString("BillPeriod").equals("null")) {
                            electricityRechargeActivity.billPeriodValueView.setText("");
                        } else {
                            electricityRechargeActivity.billPeriodValueView.setText(jsonObject.getString("BillPeriod"));
                        }
                        if (jsonObject.getString("DueDate").equals("null")) {
                            electricityRechargeActivity.dueDateValueView.setText("");
                        } else {
                            electricityRechargeActivity.dueDateValueView.setText(jsonObject.getString("DueDate").replace("\\", ""));
                        }
                        if (jsonObject.getString("ExtraAmount").equals("null")) {
                            electricityRechargeActivity.extraAmountValueView.setText("0.00");
                        } else {
                            electricityRechargeActivity.extraAmountValueView.setText(jsonObject.getString("ExtraAmount"));
                        }
                        if (jsonObject.getString("TotalAmount").equals("null")) {
                            electricityRechargeActivity.totalAmountValueView.setText("0.00");
                        } else {
                            electricityRechargeActivity.totalAmountValueView.setText(jsonObject.getString("TotalAmount"));
                        }
                        // dueAmount, referenceId and billId are taken from this CONFIRM reply,
                        // with null turned into an empty string, and handed directly to the submit
                        // listener instead of being stored on the activity.
                        String dueAmount;
                        if (jsonObject.getString("DueAmount").equals("null")) {
                            dueAmount = "";
                        } else {
                            dueAmount = jsonObject.getString("DueAmount");
                        }
                        String referenceId;
                        if (jsonObject.getString("ReferenceID").equals("null")) {
                            referenceId = "";
                        } else {
                            referenceId = jsonObject.getString("ReferenceID");
                        }
                        String billId;
                        if (jsonObject.getString("BillID").equals("null")) {
                            billId = "";
                        } else {
                            billId = jsonObject.getString("BillID");
                        }
                        // Wrapped separately so a failure while adding the watcher is ignored and
                        // the dialog is still shown.
                        try {
                            electricityRechargeActivity.pinInput.addTextChangedListener(new PinTextWatcher(this));
                        } catch (Exception ignored) {}
                        // Not cancelable, so the dialog can only be closed through the buttons
                        // wired up below.
                        builder.setView(inflate);
                        builder.setCancelable(false);
                        AlertDialog create = builder.create();
                        create.show();
                        // The listeners are attached after show() because both need the created
                        // dialog instance. The submit listener also receives this callback, which
                        // gives it access to the activity through the activity field.
                        electricityRechargeActivity.confirmSubmitButton.setOnClickListener(new ElectricityPinClickListener(this, dueAmount, referenceId, billId, create));
                        electricityRechargeActivity.confirmCancelButton.setOnClickListener(new DismissDialogClickListener(create));
                    } catch (Exception e) {
                        // Any failure while building or filling the dialog ends here. If it
                        // happens before show(), no confirmation dialog appears.
                        ElectricityRechargeActivity.showResponseDialog(electricityRechargeActivity, "ERROR", "Error Occurred EX001", true);
                    }
                } else if (str2.equals("RECHARGE")) {
                    try {
                        // getDouble throws if either balance is missing or not numeric, and the
                        // cast throws if the application is not a MyCloudValues. Both failures are
                        // swallowed, so the old balances stay, and the result dialog below still
                        // appears.
                        Double newBalance = jsonObject.getDouble("Balance");
                        Double newDmrBalance = jsonObject.getDouble("DMRBalance");
                        MyCloudValues myCloudValues = (MyCloudValues) electricityRechargeActivity.getApplication();
                        // String.valueOf on a Double always includes a decimal part, for example
                        // 100 becomes "100.0" and 150.5 stays "150.5".
                        myCloudValues.balance = String.valueOf(newBalance);
                        myCloudValues.dmrBalance = String.valueOf(newDmrBalance);
                    } catch (Exception ignored) {}
                    // Shown after the balance update and before the list rebuild, so a list
                    // failure below cannot stop the user from seeing the recharge result.
                    ElectricityRechargeActivity.showResponseDialog(electricityRechargeActivity, string, string2, false);
                    try {
                        // RechargeReportListType supplies the generic list type that Gson needs to
                        // build typed elements. Any failure in this block is ignored here, unlike
                        // the RECHARGELIST branch, which reports EX002.
                        List rechargeReportTSList = (List) new Gson().fromJson(jsonObject.getJSONArray("RechargesList").toString(), new RechargeReportListType().getType());
                        ElectricityRechargeActivity electricityRechargeActivity2 = electricityRechargeActivity.self;
                        // rechargeReportAdapter is an inner class of the activity, so it is
                        // created through an activity instance, with self passed as its context.
                        ElectricityRechargeActivity.rechargeReportAdapter rechargeReportAdapter = electricityRechargeActivity.new rechargeReportAdapter(electricityRechargeActivity2, rechargeReportTSList);
                        electricityRechargeActivity.reportRecyclerView.setHasFixedSize(true);
                        // Keeps up to 20 rows cached off screen before they are recycled.
                        // setHasFixedSize tells RecyclerView that adapter changes do not alter its
                        // own size.
                        electricityRechargeActivity.reportRecyclerView.setItemViewCacheSize(20);
                        // The orientation value 1 is LinearLayoutManager.VERTICAL, and false means
                        // items are not laid out in reverse.
                        electricityRechargeActivity.reportRecyclerView.setLayoutManager(new LinearLayoutManager(electricityRechargeActivity.self, 1, false));
                        electricityRechargeActivity.reportRecyclerView.setAdapter(rechargeReportAdapter);
                    } catch (Exception ignored) {}
                } else if (str2.equals("RECHARGELIST")) {
                    try {
                        // A missing RechargesList key or a Gson parse failure shows EX002, and the
                        // previous adapter stays on the list.
                        JSONArray jsonArray = jsonObject.getJSONArray("RechargesList");
                        List rechargeReportTSList = (List) new Gson().fromJson(jsonArray.toString(), new RechargeReportListType().getType());
                        ElectricityRechargeActivity electricityRechargeActivity2 = electricityRechargeActivity.self;
                        ElectricityRechargeActivity.rechargeReportAdapter rechargeReportAdapter = electricityRechargeActivity.new rechargeReportAdapter(electricityRechargeActivity2, rechargeReportTSList);
                        electricityRechargeActivity.reportRecyclerView.setHasFixedSize(true);
                        electricityRechargeActivity.reportRecyclerView.setItemViewCacheSize(20);
                        electricityRechargeActivity.reportRecyclerView.setLayoutManager(new LinearLayoutManager(electricityRechargeActivity.self, 1, false));
                        electricityRechargeActivity.reportRecyclerView.setAdapter(rechargeReportAdapter);
                    } catch (Exception e) {
                        ElectricityRechargeActivity.showResponseDialog(electricityRechargeActivity, "ERROR", "Error Occurred EX002", true);
                    }
                } else if (str2.equals("COMPLIANT")) {
                    // The result is shown as sent by the server, using the same title and message
                    // arguments as the RECHARGE result dialog.
                    ElectricityRechargeActivity.showResponseDialog(electricityRechargeActivity, string, string2, false);
                }
            } else {
                // Any status other than SUCCESS shows the server's description under an
                // INFORMATION title, whatever the StatusType says.
                ElectricityRechargeActivity.showResponseDialog(electricityRechargeActivity, "INFORMATION", string2, true);
            }
        } catch (Exception e) {
            ElectricityRechargeActivity.showResponseDialog(electricityRechargeActivity, "ERROR", "Error Occurred EX003", true);
        }
        String rechargeUrl = ElectricityRechargeActivity.rechargeUrl;
        // Reached after every branch and its catch blocks, because the outer try catches any
        // Exception thrown above. This makes sure the loading state is cleared even when the reply
        // could not be parsed.
        electricityRechargeActivity.setLoading(false);
    }

    /**
     * The three strings are only stored here. onResponse() reads none of them.
     */
    public ElectricityRechargeCallback(ElectricityRechargeActivity electricityRechargeActivity, String str, String str2, String str3) {
        // The activity reference is kept for the whole life of this listener, and onResponse
        // writes into it.
        this.activity = electricityRechargeActivity;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
    }
}
