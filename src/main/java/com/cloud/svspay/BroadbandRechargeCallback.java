/*
 * Handles the server's reply to a broadband recharge request and updates the recharge screen to
 * match. The JSON reply's Status and StatusType fields choose the branch: a bill lookup prefills
 * the form, a confirm step opens a PIN dialog, a recharge updates the app-wide balances and the
 * recent list, a list reply refreshes the recent list, a plan reply opens a plan picker, and a
 * complaint reply shows a message. Every branch works by writing into fields and views of the
 * BroadbandRechargeActivity it was built with. After the outer try/catch completes, the progress
 * indicator is turned off.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Volley calls onResponse on success with the raw response body; the class keeps no state of its
 * own beyond the constructor arguments.
 */
public final class BroadbandRechargeCallback implements Response.Listener<String> {

    /**
     * The screen whose fields, views, styler and dialogs every branch reads and writes.
     */
    public final BroadbandRechargeActivity activity;
    public final String statusText;
    public final String statusCode;
    public final String payload;
    /** The screen, under the name DialogDismissListener reaches the plan dialog through. */
    public final BroadbandRechargeActivity host;

    /**
     * Both activity and host are set to the same screen object, so code using either name reaches
     * the same fields.
     */
    public BroadbandRechargeCallback(BroadbandRechargeActivity activity, String statusText, String statusCode, String payload) {
        this.activity = activity;
        this.host = activity;
        this.statusText = statusText;
        this.statusCode = statusCode;
        this.payload = payload;
    }

    @Override
    public final void onResponse(String response) {
        // The body is expected to be a JSON object; plain text or an array fails at the next line
        // and ends in the EX003 dialog.
        String responseText = (String) response;

        try {
            JSONObject json = new JSONObject(responseText);
            // All three keys must be present even in a failure reply, because a missing key throws
            // here and the reply is then reported as EX003 rather than with its own description.
            String status = json.getString("Status");
            String statusDescription = json.getString("StatusDescription");
            String statusType = json.getString("StatusType");

            // The comparison is exact and case-sensitive, so "Success" goes to the INFORMATION
            // branch at the bottom.
            if (status.equals("SUCCESS")) {
                if (statusType.equals("GETBILL")) {
                    try {
                        // A missing key at any step throws and skips the rest of this block, so
                        // fields assigned before it keep their new values while later ones keep
                        // their old ones.
                        activity.submittedExtra1 = json.getString("BillID");
                        activity.submittedExtra2 = json.getString("BillNumber");
                        // Removes every backslash still in the parsed text, so a value read as a\b
                        // is stored as ab; the due date gets the same treatment.
                        activity.submittedExtra3 = json.getString("BillDate").replace("\\", "");
                        activity.submittedExtra4 = json.getString("BillPeriod");
                        activity.submittedExtra6 = json.getString("DueDate").replace("\\", "");
                        activity.submittedExtra5 = json.getString("DueAmount");
                        activity.submittedExtra7 = json.getString("ReferenceID");
                        activity.submittedCustomerName = json.getString("CustomerName");
                        // Prefills the form's name and amount inputs with the customer name and
                        // due amount just read.
                        activity.customerNameInput.setText(activity.submittedCustomerName);
                        activity.amountInput.setText(activity.submittedExtra5);
                        // Six label lines joined by newlines; the summary view is made visible and
                        // given the list item background only after its text is set.
                        String billDetails = "Customer Name: " + json.getString("CustomerName") + "\n" +
                                "Bill Number: " + activity.submittedExtra2 + "\n" +
                                "Bill Date: " + activity.getSubmittedExtra3() + "\n" +
                                "Bill Period: " + activity.getSubmittedExtra4() + "\n" +
                                "Due Date: " + activity.getSubmittedExtra6() + "\n" +
                                "Due Amount: " + activity.getSubmittedExtra5();
                        activity.getBillDetailsView().setText(billDetails);
                        activity.getBillDetailsView().setVisibility(View.VISIBLE);
                        activity.getBillDetailsView().setBackground(activity.getResources().getDrawable(R.drawable.listviewitembackground));
                    } catch (Exception ex) {
                        // parse bill failed
                    }
                } else if (statusType.equals("CONFIRM")) {
                    try {
                        // The dialog view is built from a fresh inflation of the confirm layout on
                        // each CONFIRM reply, using activity.self as the context.
                        AlertDialog.Builder confirmDialog = new AlertDialog.Builder(activity.self);
                        View confirmView = LayoutInflater.from(activity.self).inflate(R.layout.confirmbroadbandrecharge, null);
                        // This label is styled but only kept locally; the views that follow are
                        // stored on the activity so the listeners and later code can reach them.
                        TextView operatorNameLabel = confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_OperatorName);
                        activity.styler.applyTextViewStyle(operatorNameLabel, "", activity.billDetailsColor, activity.billFontSize, activity.billFontStyle);
                        activity.statusLabel = confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_OperatorNameV);
                        activity.styler.applyTextViewStyle(activity.statusLabel, "", activity.dialogMessageColor, activity.reportFontSize, activity.reportFontStyle);
                        // From here the views come in label and value pairs: labels get the bill
                        // details colour with the bill font size and style, values get the dialog
                        // message colour with the report font size and style.
                        activity.dateLabel = confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_AccountNumber);
                        activity.getStyler().applyTextViewStyle(activity.getDateLabel(), "", activity.getBillDetailsColor(), activity.getBillFontSize(), activity.getBillFontStyle());
                        activity.setBalanceTypeLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_AccountNumberV));
                        activity.getStyler().applyTextViewStyle(activity.getMobileNumberView(), "", activity.getDialogMessageColor(), activity.getReportFontSize(), activity.getReportFontStyle());
                        activity.setMobileNumberLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_LandlineNumber));
                        activity.getStyler().applyTextViewStyle(activity.getMobileNumberLabel(), "", activity.getBillDetailsColor(), activity.getBillFontSize(), activity.getBillFontStyle());
                        activity.setTransactionIdLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_LandlineNumberV));
                        activity.getStyler().applyTextViewStyle(activity.getLandlineNumberValueLabel(), "", activity.getDialogMessageColor(), activity.getReportFontSize(), activity.getReportFontStyle());
                        activity.setAmountLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerMobileNumber));
                        activity.getStyler().applyTextViewStyle(activity.getAmountLabel(), "", activity.getBillDetailsColor(), activity.getBillFontSize(), activity.getBillFontStyle());
                        activity.setUserBalanceLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerMobileNumberV));
                        activity.getStyler().applyTextViewStyle(activity.getUserBalanceLabel(), "", activity.getDialogMessageColor(), activity.getReportFontSize(), activity.getReportFontStyle());
                        activity.setDateValueLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerName));
                        activity.getStyler().applyTextViewStyle(activity.getDateValueLabel(), "", activity.getBillDetailsColor(), activity.getBillFontSize(), activity.getBillFontStyle());
                        activity.setSTimeLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerNameV));
                        activity.getStyler().applyTextViewStyle(activity.getSTimeLabel(), "", activity.getDialogMessageColor(), activity.getReportFontSize(), activity.getReportFontStyle());
                        activity.setRTimeLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillNumber));
                        activity.getStyler().applyTextViewStyle(activity.getRTimeLabel(), "", activity.getBillDetailsColor(), activity.getBillFontSize(), activity.getBillFontStyle());
                        activity.setBalanceTypeValueLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillNumberV));
                        activity.getStyler().applyTextViewStyle(activity.getBalanceTypeValueLabel(), "", activity.getDialogMessageColor(), activity.getReportFontSize(), activity.getReportFontStyle());
                        activity.setMobileNumberValueLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillDate));
                        activity.getStyler().applyTextViewStyle(activity.getMobileNumberValueLabel(), "", activity.getBillDetailsColor(), activity.getBillFontSize(), activity.getBillFontStyle());
                        activity.setTransactionIdValueLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillDateV));
                        activity.getStyler().applyTextViewStyle(activity.getTransactionIdValueLabel(), "", activity.getDialogMessageColor(), activity.getReportFontSize(), activity.getReportFontStyle());
                        activity.setStatusValueLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillPeriod));
                        activity.getStyler().applyTextViewStyle(activity.getStatusValueLabel(), "", activity.getBillDetailsColor(), activity.getBillFontSize(), activity.getBillFontStyle());
                        activity.setAmountValueLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillPeriodV));
                        activity.getStyler().applyTextViewStyle(activity.getAmountValueLabel(), "", activity.getDialogMessageColor(), activity.getReportFontSize(), activity.getReportFontStyle());
                        activity.setDueDateLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_DueDate));
                        activity.getStyler().applyTextViewStyle(activity.getDueDateLabel(), "", activity.getBillDetailsColor(), activity.getBillFontSize(), activity.getBillFontStyle());
                        activity.setField3Label(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_DueDateV));
                        activity.getStyler().applyTextViewStyle(activity.getField3Label(), "", activity.getDialogMessageColor(), activity.getReportFontSize(), activity.getReportFontStyle());
                        activity.setHelperLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_Amount));
                        activity.getStyler().applyTextViewStyle(activity.getHelperLabel(), "", activity.getBillDetailsColor(), activity.getBillFontSize(), activity.getBillFontStyle());
                        activity.setErrorLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_AmountV));
                        activity.getStyler().applyTextViewStyle(activity.getErrorLabel(), "", activity.getDialogMessageColor(), activity.getReportFontSize(), activity.getReportFontStyle());
                        activity.setRemarkLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_ExtraAmount));
                        activity.getStyler().applyTextViewStyle(activity.getRemarkLabel(), "", activity.getBillDetailsColor(), activity.getBillFontSize(), activity.getBillFontStyle());
                        activity.setHeaderLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_ExtraAmountV));
                        activity.getStyler().applyTextViewStyle(activity.getHeaderLabel(), "", activity.getDialogMessageColor(), activity.getReportFontSize(), activity.getReportFontStyle());
                        activity.setFooterLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_TotalAmount));
                        activity.getStyler().applyTextViewStyle(activity.getFooterLabel(), "", activity.getBillDetailsColor(), activity.getBillFontSize(), activity.getBillFontStyle());
                        activity.setHintLabel(confirmView.findViewById(R.id.textView_ConfirmBroadbandRecharge_TotalAmountV));
                        activity.getStyler().applyTextViewStyle(activity.getHintLabel(), "", activity.getDialogMessageColor(), activity.getReportFontSize(), activity.getReportFontStyle());
                        // The PIN text input layout and its edit text use the field hint, label
                        // and input text styles rather than the label styles above.
                        activity.setOperatorLayout(confirmView.findViewById(R.id.textInputLayout_ConfirmBroadbandRecharge_PinNumber));
                        activity.getStyler().applyInputLayoutStyle(activity.getOperatorLayout(), activity.getFieldHintColor(), activity.getFieldLabelColor(), activity.getLabelFontStyle());
                        activity.setOperatorInput(confirmView.findViewById(R.id.textInputEditText_ConfirmBroadbandRecharge_PinNumber));
                        activity.getStyler().applyEditTextStyle(activity.getOperatorInput(), activity.getInputTextColor(), activity.getOperatorFontSize(), activity.getOperatorFontStyle());
                        // The same PIN views are also stored under pinLayout and pinEditText, so
                        // code reading either pair of fields finds the views of this dialog.
                        activity.pinLayout = activity.getOperatorLayout();
                        activity.pinEditText = activity.getOperatorInput();
                        // The Submit button is stored as the retry button and the Cancel button as
                        // the OK button; their click listeners are attached only after the dialog
                        // exists.
                        activity.setRetryButton(confirmView.findViewById(R.id.materialButton_ConfirmBroadbandRecharge_Submit));
                        activity.getStyler().applyButtonStyle(activity.getRetryButton(), activity.getSubmitTextColor(), activity.getSubmitBackColor(), activity.getSubmitFontSize(), activity.getSubmitFontStyle(), activity.getSubmitFontWeight());
                        activity.setOkButton(confirmView.findViewById(R.id.materialButton_ConfirmBroadbandRecharge_Cancel));
                        activity.getStyler().applyButtonStyle(activity.getOkButton(), activity.getCancelTextColor(), activity.getCancelBackColor(), activity.getCancelFontSize(), activity.getCancelFontStyle(), activity.getCancelFontWeight());
                        // These keys are read without a null check, and any missing one throws to
                        // the EX001 handler below; Amount goes both into the dialog and into the
                        // screen's amount input.
                        activity.getStatusLabel().setText(json.getString("OperatorName"));
                        activity.getMobileNumberView().setText(json.getString("MobileNumber"));
                        activity.getUserBalanceLabel().setText(json.getString("CustomerMobileNumber"));
                        activity.getErrorLabel().setText(json.getString("Amount"));
                        activity.getAmountInput().setText(json.getString("Amount"));

                        // On Android, org.json getBoolean accepts a JSON boolean or the text true
                        // or false; the PIN field is cleared in both branches so text from an
                        // earlier dialog never carries over.
                        if (json.getBoolean("PinRequired")) {
                            activity.getOperatorInput().setText("");
                            activity.getOperatorLayout().setVisibility(View.VISIBLE);
                            activity.getOperatorInput().setFocusable(true);
                            activity.getOperatorInput().setFocusableInTouchMode(true);
                            // The field is made focusable before focus is requested, so the cursor
                            // lands in the PIN box when the dialog opens.
                            activity.getOperatorInput().requestFocus();
                        } else {
                            activity.getOperatorInput().setText("");
                            activity.getOperatorLayout().setVisibility(View.GONE);
                        }

                        // Android's getString turns a JSON null into the text "null", so a reply
                        // with "LandlineNumber": null shows an empty value instead of the word
                        // null.
                        if (json.getString("LandlineNumber").equals("null")) {
                            activity.getLandlineNumberValueLabel().setText("");
                        } else {
                            activity.getLandlineNumberValueLabel().setText(json.getString("LandlineNumber"));
                        }

                        if (json.getString("CustomerName").equals("null")) {
                            activity.getSTimeLabel().setText("");
                        } else {
                            activity.getSTimeLabel().setText(json.getString("CustomerName"));
                        }

                        if (json.getString("BillNumber").equals("null")) {
                            activity.getBalanceTypeValueLabel().setText("");
                        } else {
                            activity.getBalanceTypeValueLabel().setText(json.getString("BillNumber"));
                        }

                        if (json.getString("BillDate").equals("null")) {
                            activity.getTransactionIdValueLabel().setText("");
                        } else {
                            activity.getTransactionIdValueLabel().setText(json.getString("BillDate").replace("\\", ""));
                        }

                        if (json.getString("BillPeriod").equals("null")) {
                            activity.getAmountValueLabel().setText("");
                        } else {
                            activity.getAmountValueLabel().setText(json.getString("BillPeriod"));
                        }

                        if (json.getString("DueDate").equals("null")) {
                            activity.getField3Label().setText("");
                        } else {
                            activity.getField3Label().setText(json.getString("DueDate").replace("\\", ""));
                        }

                        // The two money fields fall back to 0.00 instead of an empty string, so a
                        // reply with "ExtraAmount": null shows 0.00.
                        if (json.getString("ExtraAmount").equals("null")) {
                            activity.getHeaderLabel().setText("0.00");
                        } else {
                            activity.getHeaderLabel().setText(json.getString("ExtraAmount"));
                        }

                        if (json.getString("TotalAmount").equals("null")) {
                            activity.getHintLabel().setText("0.00");
                        } else {
                            activity.getHintLabel().setText(json.getString("TotalAmount"));
                        }

                        // These three values are captured as finals for the Submit listener, with
                        // a JSON null turned into an empty string in the same way as above.
                        final String tempExtra5 = json.getString("DueAmount").equals("null") ? "" : json.getString("DueAmount");
                        final String tempExtra7 = json.getString("ReferenceID").equals("null") ? "" : json.getString("ReferenceID");
                        final String tempExtra1 = json.getString("BillID").equals("null") ? "" : json.getString("BillID");

                        // A failure adding the PIN watcher is swallowed so that the confirm dialog
                        // still opens.
                        try {
                            activity.getOperatorInput().addTextChangedListener(new PinTextWatcher5(this));
                        } catch (Exception ignored) {
                        }

                        confirmDialog.setView(confirmView);
                        // Non-cancelable, so back and outside taps do not close it; only the two
                        // buttons wired below act on it.
                        confirmDialog.setCancelable(false);
                        AlertDialog dialog = confirmDialog.create();
                        dialog.show();

                        // Submit gets this callback, the due amount, reference and bill ID
                        // captured above, and the dialog; Cancel gets only the dialog.
                        activity.getRetryButton().setOnClickListener(new BroadbandRechargeConfirmClickListener(this, tempExtra5, tempExtra7, tempExtra1, dialog));
                        activity.getOkButton().setOnClickListener(new DialogDismissListener6(dialog));
                    } catch (Exception ignored) {
                        // Any exception in the confirm branch, such as a missing key, shows the
                        // EX001 error in place of the dialog.
                        activity.showResponseDialog("ERROR", "Error Occurred EX001", true);
                    }
                } else if (statusType.equals("RECHARGE")) {
                    try {
                        // getDouble accepts a number or numeric text; String.valueOf then stores,
                        // for example, 1500 as 1500.0 in the application-wide values other screens
                        // read.
                        Double newAppBalance = json.getDouble("Balance");
                        Double newDMRBalance = json.getDouble("DMRBalance");
                        MyCloudValues globalVariable = (MyCloudValues) activity.getApplication();
                        globalVariable.balance = String.valueOf(newAppBalance);
                        globalVariable.dmrBalance = String.valueOf(newDMRBalance);
                    } catch (Exception ignored) {
                    }

                    // This call is outside any inner try, so an exception thrown from it reaches
                    // the outer handler and the EX003 dialog.
                    activity.showResponseDialog(status, statusDescription, false);

                    try {
                        // Gson maps the RechargesList array into a list using the type from
                        // RechargeReportListType, and a new adapter over that list replaces the
                        // screen's current one.
                        JSONArray recentTransactionArray = json.getJSONArray("RechargesList");
                        List recentTransactionList = new Gson().fromJson(recentTransactionArray.toString(), new RechargeReportListType().getType());
                        BroadbandRechargeActivity.RechargeReportAdapter adapter = activity.new RechargeReportAdapter(activity.self, recentTransactionList);
                        // The layout manager and adapter are set again on every refresh, with up
                        // to twenty off-screen item views kept in the cache.
                        activity.reportList.setHasFixedSize(true);
                        activity.reportList.setItemViewCacheSize(20);
                        activity.reportList.setLayoutManager(new LinearLayoutManager(activity.self, RecyclerView.VERTICAL, false));
                        activity.reportList.setAdapter(adapter);
                    } catch (Exception ignored) {
                    }
                } else if (statusType.equals("RECHARGELIST")) {
                    try {
                        JSONArray recentTransactionArray = json.getJSONArray("RechargesList");
                        // Same list refresh as after a recharge, but with the type from
                        // RechargeReportItemTypeToken, and a failure here shows EX002.
                        List recentTransactionList = new Gson().fromJson(recentTransactionArray.toString(), new RechargeReportItemTypeToken().getType());
                        BroadbandRechargeActivity.RechargeReportAdapter adapter = activity.new RechargeReportAdapter(activity.self, recentTransactionList);
                        activity.reportList.setHasFixedSize(true);
                        activity.reportList.setItemViewCacheSize(20);
                        activity.reportList.setLayoutManager(new LinearLayoutManager(activity.self, RecyclerView.VERTICAL, false));
                        activity.reportList.setAdapter(adapter);
                    } catch (Exception ignored) {
                        activity.showResponseDialog("ERROR", "Error Occurred EX002", true);
                    }
                } else if (statusType.equals("PLANLIST")) {
                    List planListObject;
                    try {
                        // A missing PlanList key or a Gson mapping failure shows EX002 and sets
                        // the list to null, which skips the plan dialog below.
                        JSONArray planListArray = json.getJSONArray("PlanList");
                        planListObject = new Gson().fromJson(planListArray.toString(), new MyPlanReportListType().getType());
                    } catch (Exception e) {
                        activity.showResponseDialog("ERROR", "Error Occurred EX002", true);
                        planListObject = null;
                    }

                    // Failures while building the plan dialog are ignored
                    if (planListObject != null) {
                        try {
                            // responseDialog and dialog both point to the new plan dialog, so code
                            // using either field reaches the same window.
                            activity.responseDialog = new Dialog(activity.self);
                            activity.dialog = activity.responseDialog;
                            activity.responseDialog.setContentView(R.layout.myplanlayout);
                            activity.responseDialog.setCancelable(false);
                            // The window is shown first and then sized with -1 width (match
                            // parent) and -2 height (wrap content); an exception after this point
                            // leaves the dialog open but only partly filled.
                            activity.responseDialog.show();
                            activity.getResponseDialog().getWindow().setLayout(-1, -2);
                            ((RelativeLayout) activity.getResponseDialog().findViewById(R.id.relativeLayout_MyPlanLayout_TitleBar)).setBackgroundColor(Color.parseColor(activity.getToolbarColor()));
                            // The title text and its title styling are set in code here, after the
                            // title bar has been coloured from the toolbar colour value.
                            TextView planTitleLabel = activity.getResponseDialog().findViewById(R.id.textView_MyPlanLayout_Title);
                            planTitleLabel.setText("Select Plan");
                            activity.getStyler().applyTextViewStyle(planTitleLabel, "", activity.titleColor, activity.getTitleFontSize(), activity.getTitleFontStyle());
                            ImageView planCloseButton = activity.getResponseDialog().findViewById(R.id.imageView_MyPlanLayout_Close);
                            // Glide loads whatever getFooterText returns as the image source for
                            // the close button, cropped to a circle.
                            com.bumptech.glide.Glide.with(activity.self).load(activity.getFooterText()).circleCrop().into(planCloseButton);
                            RecyclerView planList = activity.getResponseDialog().findViewById(R.id.recyclerView_MyPlanLayout_MyPlanList);
                            // The plan adapter is an inner class of the activity and gets the
                            // mapped plan list; a vertical layout manager is set before the
                            // adapter.
                            BroadbandRechargeActivity.MyPlanAdapter myPlanAdapter = activity.new MyPlanAdapter(activity.self, planListObject);
                            planList.setLayoutManager(new LinearLayoutManager(activity.self));
                            planList.setAdapter(myPlanAdapter);
                            // The listener is given this callback.
                            planCloseButton.setOnClickListener(new DialogDismissListener(this));
                        } catch (Exception ignored) {
                        }
                    }
                } else if (statusType.equals("COMPLIANT")) {
                    // A SUCCESS reply whose StatusType matches none of the branches shows nothing
                    // and only hides the progress indicator.
                    activity.showResponseDialog(status, statusDescription, false);
                }
            } else {
                // Non-success replies show the server's own description under an INFORMATION
                // title; the error dialogs pass true like this one, while the RECHARGE and
                // COMPLIANT results pass false.
                activity.showResponseDialog("INFORMATION", statusDescription, true);
            }
        } catch (Exception e) {
            // Reached for unparsable JSON, a missing Status, StatusDescription or StatusType key,
            // and exceptions from branches that have no inner handler, such as the
            // showResponseDialog call after a recharge.
            activity.showResponseDialog("ERROR", "Error Occurred EX003", true);
        }

        // Runs after the outer try/catch, so the progress indicator is hidden on success and on
        // every handled failure.
        activity.showProgress(false);
    }
}
