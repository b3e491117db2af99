/*
 * Handles the text reply to postpaid recharge requests: it parses the JSON, checks Status, then
 * branches on StatusType to do one of four things. It fills bill fields, refreshes balances and
 * the recharge list, shows a notice, or builds the PIN confirmation dialog. Results are written
 * straight into public fields of the owning PostpaidRechargeActivity and the application object,
 * so those fields are the state shared with the rest of the screen. The confirmation dialog passes
 * this whole handler to PinTextWatcher2 and PostpaidPinSubmitListener. Each branch, and each parse
 * failure, falls through to clearing the activity's loading state.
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

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PostpaidRechargeResponseHandler implements Response.Listener<String> {
    /**
     * The activity whose fields and views every branch below updates.
     */
    public final PostpaidRechargeActivity activity;
    /**
     * Request values kept on the handler; the listeners built in the CONFIRM branch receive the
     * handler itself, so these public fields are reachable from them.
     */
    public final String mobileNumber;
    public final String operatorId;
    public final String customerMobile;

    public PostpaidRechargeResponseHandler(PostpaidRechargeActivity activity, String mobileNumber, String operatorId, String customerMobile) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
        this.operatorId = operatorId;
        this.customerMobile = customerMobile;
    }

    @Override
    public final void onResponse(String result) {
        String response = (String) result;
        PostpaidRechargeActivity postpaidRechargeActivity = PostpaidRechargeResponseHandler.this.activity;
        String status,description,statusType;
        boolean error;
        try {
            // The three keys read next are required. A body that is not JSON, or one missing
            // Status, StatusDescription or StatusType, throws JSONException and lands in the outer
            // catch with code EX003.
            JSONObject jsonObject = new JSONObject(response);
            status = jsonObject.getString("Status");
            description = jsonObject.getString("StatusDescription");
            statusType = jsonObject.getString("StatusType");
            // Only an exact, case-sensitive SUCCESS enters the StatusType branches. Any other
            // status, for example FAILED, shows the server's own description under an INFORMATION
            // title.
            if(status.equals("SUCCESS")) {
                if(statusType.equals("GETBILL"))
                {
                    error = false;
                    // Each getString throws on a missing key, so the fill stops at the first
                    // absent field and keeps whatever was already assigned; the empty catch means
                    // no dialog reports this.
                    try {
                        postpaidRechargeActivity.billReference = jsonObject.getString("BillID");
                        postpaidRechargeActivity.billField1 =jsonObject.getString("BillNumber");
                        // Each backslash is removed from the date, so an escaped slash written as
                        // \/ displays as /; DueDate below gets the same treatment.
                        postpaidRechargeActivity.billField2 = jsonObject.getString("BillDate").replace("\\","");
                        postpaidRechargeActivity.billField3 = jsonObject.getString("BillPeriod");
                        postpaidRechargeActivity.billField5 = jsonObject.getString("DueDate").replace("\\","");
                        postpaidRechargeActivity.billField4 = jsonObject.getString("DueAmount");
                        postpaidRechargeActivity.billField6 = jsonObject.getString("ReferenceID");
                        postpaidRechargeActivity.customerName = jsonObject.getString("CustomerName");
                        // CustomerName and DueAmount also prefill the editable form fields, not
                        // just the summary text.
                        postpaidRechargeActivity.customerNameInput.setText(postpaidRechargeActivity.customerName);
                        postpaidRechargeActivity.amountInput.setText(postpaidRechargeActivity.billField4);
                        // The summary puts one label per line in a fixed order; CustomerName is
                        // read again from the JSON here rather than from the field stored above.
                        String getBillString ="Customer Name: "+jsonObject.getString("CustomerName")+
                                "\nBill Number: "+postpaidRechargeActivity.billField1 +
                                "\nBill Date: "+postpaidRechargeActivity.billField2 +
                                "\nBill Period: "+ postpaidRechargeActivity.billField3+
                                "\nDue Date: "+ postpaidRechargeActivity.billField5+
                                "\nDue Amount: "+ postpaidRechargeActivity.billField4;
                        postpaidRechargeActivity.billDetailsView.setText(getBillString);
                        // The details view is only made visible once the whole summary has been
                        // built, so a partial fill leaves it in its previous state.
                        postpaidRechargeActivity.billDetailsView.setVisibility(View.VISIBLE);
                        postpaidRechargeActivity.billDetailsView.setBackground(postpaidRechargeActivity.getResources().getDrawable(R.drawable.listviewitembackground));
                    }catch (Exception exception)
                    {
                    }
                }
                else if((statusType.equals("RECHARGE")))
                {
                    error = false;
                    try {
                        // Balances arrive as JSON numbers and are stored as strings on the
                        // application object. For example, 1500 becomes "1500.0" through
                        // String.valueOf(double), and a failure here silently keeps the old
                        // balances.
                        double balance = jsonObject.getDouble("Balance");
                        double DMRBalance = jsonObject.getDouble("DMRBalance");
                        MyCloudValues myCloud = (MyCloudValues) postpaidRechargeActivity.getApplication();
                        myCloud.balance = String.valueOf(balance);
                        myCloud.dmrBalance = String.valueOf(DMRBalance);
                    } catch (Exception exception) {
                    }
                    // The result dialog is shown before the list is rebuilt, so a missing or
                    // malformed RechargesList still leaves the user with the status message.
                    PostpaidRechargeActivity.showResponseDialog(postpaidRechargeActivity, status,description,error);
                    try {
                        // The JSON array is re-serialized to text and parsed by Gson into a raw
                        // List using the token's generic type. The activity's inner adapter needs
                        // an enclosing instance, hence the postpaidRechargeActivity.new syntax.
                        JSONArray list = jsonObject.getJSONArray("RechargesList");
                        Type type = new RechargeReportListTypeToken().getType();
                        List tempList = new Gson().fromJson(list.toString(), type);
                        PostpaidRechargeActivity.RechargeReportAdapter reportAdapter = postpaidRechargeActivity.new RechargeReportAdapter(postpaidRechargeActivity.self, tempList);
                        // setHasFixedSize tells RecyclerView that its own size does not depend on
                        // adapter contents, and caching 20 off-screen item views reduces rebinding
                        // while scrolling.
                        postpaidRechargeActivity.reportList.setHasFixedSize(true);
                        postpaidRechargeActivity.reportList.setItemViewCacheSize(20);
                        postpaidRechargeActivity.reportList.setLayoutManager(new LinearLayoutManager(postpaidRechargeActivity.self));
                        postpaidRechargeActivity.reportList.setAdapter(reportAdapter);
                    } catch (Exception ex) {
                    }
                }
                else if((statusType.equals("COMPLIANT")))
                {
                    // Only the server's message is shown; no activity fields change in this
                    // branch.
                    error = false;
                    PostpaidRechargeActivity.showResponseDialog(postpaidRechargeActivity, status, description, error);
                }
                else if((statusType.equals("RECHARGELIST")))
                {
                    error = false;
                    // This is the same list rebuild as in RECHARGE, but with
                    // RechargeReportListTypeToken2 and with no balance update or success dialog.
                    // Unlike RECHARGE, a failure here is reported to the user as EX002.
                    try {
                        JSONArray temp = jsonObject.getJSONArray("RechargesList");
                        Type type = new RechargeReportListTypeToken2().getType();
                        List list = new Gson().fromJson(temp.toString(), type);
                        PostpaidRechargeActivity.RechargeReportAdapter rechargeReportAdapter = postpaidRechargeActivity.new RechargeReportAdapter(postpaidRechargeActivity.self, list);
                        postpaidRechargeActivity.reportList.setHasFixedSize(true);
                        postpaidRechargeActivity.reportList.setItemViewCacheSize(20);
                        postpaidRechargeActivity.reportList.setLayoutManager(new LinearLayoutManager(postpaidRechargeActivity.self));
                        postpaidRechargeActivity.reportList.setAdapter(rechargeReportAdapter);
                    } catch (Exception ex) {
                        description = "Error Occurred EX002";
                        error = true;
                        PostpaidRechargeActivity.showResponseDialog(postpaidRechargeActivity, "ERROR", description, error);
                    }

                }
                else if(statusType.equals("CONFIRM"))
                {
                    // Any failure while building or showing the confirmation dialog is reported as EX001
                    try {
                        PostpaidRechargeActivity postpaidRechargeActivity2 = PostpaidRechargeResponseHandler.this.activity;
                        final String transactionId;
                        final String billNumber;
                        final String customerMobileNumber;
                        // A fresh dialog view is inflated for every CONFIRM reply, with no parent,
                        // so the views below belong only to this dialog.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(postpaidRechargeActivity2.self);
                        View view = LayoutInflater.from(postpaidRechargeActivity2.self).inflate(R.layout.confirmpostpaidrecharge, null);
                        // The eleven label views share the report colour, text size and style
                        // taken from the activity.
                        StyleUtils.applyTextViewStyle((TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_OperatorName), "", activity.getBillColor, activity.reportTextSize, activity.reportStyle);
                        StyleUtils.applyTextViewStyle((TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_MobileNumber), "", activity.getBillColor, activity.reportTextSize, activity.reportStyle);
                        StyleUtils.applyTextViewStyle((TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_CustomerMobileNumber), "", activity.getBillColor, activity.reportTextSize, activity.reportStyle);
                        StyleUtils.applyTextViewStyle((TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_CustomerName), "", activity.getBillColor, activity.reportTextSize, activity.reportStyle);
                        StyleUtils.applyTextViewStyle((TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillNumber), "", activity.getBillColor, activity.reportTextSize, activity.reportStyle);
                        StyleUtils.applyTextViewStyle((TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillDate), "", activity.getBillColor, activity.reportTextSize, activity.reportStyle);
                        StyleUtils.applyTextViewStyle((TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillPeriod), "", activity.getBillColor, activity.reportTextSize, activity.reportStyle);
                        StyleUtils.applyTextViewStyle((TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_DueDate), "", activity.getBillColor, activity.reportTextSize, activity.reportStyle);
                        StyleUtils.applyTextViewStyle((TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_Amount), "", activity.getBillColor, activity.reportTextSize, activity.reportStyle);
                        StyleUtils.applyTextViewStyle((TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_ExtraAmount), "", activity.getBillColor, activity.reportTextSize, activity.reportStyle);
                        StyleUtils.applyTextViewStyle((TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_TotalAmount), "", activity.getBillColor, activity.reportTextSize, activity.reportStyle);
                        // Activity fields are rebound to this dialog's value views, so later reads
                        // of them see the newest dialog. Each field shows what its layout ID
                        // names: subtitleView the operator name, titleView the mobile number,
                        // hintView the customer mobile, and so on down to mobileView for the total
                        // amount.
                        postpaidRechargeActivity2.subtitleView = (TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_OperatorNameV);
                        StyleUtils.applyTextViewStyle(postpaidRechargeActivity2.subtitleView, "", activity.valueColor, activity.valueTextSize, activity.valueStyle);
                        postpaidRechargeActivity2.titleView = (TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_MobileNumberV);
                        StyleUtils.applyTextViewStyle(postpaidRechargeActivity2.titleView, "", activity.valueColor, activity.valueTextSize, activity.valueStyle);
                        postpaidRechargeActivity2.hintView = (TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_CustomerMobileNumberV);
                        StyleUtils.applyTextViewStyle(postpaidRechargeActivity2.hintView, "", activity.valueColor, activity.valueTextSize, activity.valueStyle);
                        postpaidRechargeActivity2.errorView = (TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_CustomerNameV);
                        StyleUtils.applyTextViewStyle(postpaidRechargeActivity2.errorView, "", activity.valueColor, activity.valueTextSize, activity.valueStyle);
                        postpaidRechargeActivity2.amountView = (TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillNumberV);
                        StyleUtils.applyTextViewStyle(postpaidRechargeActivity2.amountView, "", activity.valueColor, activity.valueTextSize, activity.valueStyle);
                        postpaidRechargeActivity2.dateView = (TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillDateV);
                        StyleUtils.applyTextViewStyle(postpaidRechargeActivity2.dateView, "", activity.valueColor, activity.valueTextSize, activity.valueStyle);
                        postpaidRechargeActivity2.statusView = (TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillPeriodV);
                        StyleUtils.applyTextViewStyle(postpaidRechargeActivity2.statusView, "", activity.valueColor, activity.valueTextSize, activity.valueStyle);
                        postpaidRechargeActivity2.balanceView = (TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_DueDateV);
                        StyleUtils.applyTextViewStyle(postpaidRechargeActivity2.balanceView, "", activity.valueColor, activity.valueTextSize, activity.valueStyle);
                        postpaidRechargeActivity2.transactionView = (TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_AmountV);
                        StyleUtils.applyTextViewStyle(postpaidRechargeActivity2.transactionView, "", activity.valueColor, activity.valueTextSize, activity.valueStyle);
                        postpaidRechargeActivity2.typeView = (TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_ExtraAmountV);
                        StyleUtils.applyTextViewStyle(postpaidRechargeActivity2.typeView, "", activity.valueColor, activity.valueTextSize, activity.valueStyle);
                        postpaidRechargeActivity2.mobileView = (TextView) view.findViewById(R.id.textView_ConfirmPostpaidRecharge_TotalAmountV);
                        StyleUtils.applyTextViewStyle(postpaidRechargeActivity2.mobileView, "", activity.valueColor, activity.valueTextSize, activity.valueStyle);
                        // The PIN input and its layout get the input styles. The submit button is
                        // stored in refreshButton and the cancel button in payButton, as the
                        // layout IDs show.
                        postpaidRechargeActivity2.extraInputLayout = (TextInputLayout) view.findViewById(R.id.textInputLayout_ConfirmPostpaidRecharge_PinNumber);
                        StyleUtils.applyInputLayoutStyle(postpaidRechargeActivity2.extraInputLayout, activity.hintColor, activity.hintText, activity.inputTextSize);
                        postpaidRechargeActivity2.extraInput = (TextInputEditText) view.findViewById(R.id.textInputEditText_ConfirmPostpaidRecharge_PinNumber);
                        StyleUtils.applyEditTextStyle(postpaidRechargeActivity2.extraInput, activity.inputColor, activity.hintTextSize, activity.hintStyle);
                        postpaidRechargeActivity2.refreshButton = (MaterialButton) view.findViewById(R.id.materialButton_ConfirmPostpaidRecharge_Submit);
                        StyleUtils.applyButtonStyle(postpaidRechargeActivity2.refreshButton, activity.submitColor,activity.submitTextColor,activity.submitTextSize,activity.submitStyle,activity.submitFont);
                        postpaidRechargeActivity2.payButton = (MaterialButton) view.findViewById(R.id.materialButton_ConfirmPostpaidRecharge_Cancel);
                        StyleUtils.applyButtonStyle(postpaidRechargeActivity2.payButton,activity.cancelColor,activity.cancelTextColor,activity.cancelTextSize,activity.cancelStyle,activity.cancelFont);
                        // OperatorName, MobileNumber, CustomerMobileNumber and Amount are
                        // required. A missing key throws before the dialog is shown, and the user
                        // sees EX001 instead.
                        postpaidRechargeActivity2.subtitleView.setText(jsonObject.getString("OperatorName"));
                        postpaidRechargeActivity2.titleView.setText(jsonObject.getString("MobileNumber"));
                        postpaidRechargeActivity2.hintView.setText(jsonObject.getString("CustomerMobileNumber"));
                        postpaidRechargeActivity2.transactionView.setText(jsonObject.getString("Amount"));
                        // The form's amount field is overwritten with the server's Amount, so it
                        // matches the figure in the dialog.
                        postpaidRechargeActivity2.amountInput.setText(jsonObject.getString("Amount"));
                        // getBoolean accepts a JSON boolean or the strings "true"/"false", and any
                        // other value throws into EX001. The PIN field is cleared in both cases,
                        // but it is only shown and focused when PinRequired is true.
                        if(jsonObject.getBoolean("PinRequired"))
                        {
                            postpaidRechargeActivity2.extraInput.setText("");
                            postpaidRechargeActivity2.extraInputLayout.setVisibility(View.VISIBLE);
                            postpaidRechargeActivity2.extraInput.setFocusable(true);
                            postpaidRechargeActivity2.extraInput.setFocusableInTouchMode(true);
                            postpaidRechargeActivity2.extraInput.requestFocus();
                        }
                        else
                        {
                            postpaidRechargeActivity2.extraInput.setText("");
                            postpaidRechargeActivity2.extraInputLayout.setVisibility(View.GONE);
                        }
                        // org.json's getString returns the text "null" for a JSON null, so that
                        // text is treated as absent and shown blank. A key that is missing
                        // entirely still throws.
                        if(jsonObject.getString("CustomerName").equals("null"))
                        {
                            postpaidRechargeActivity2.errorView.setText("");
                        }
                        else
                        {
                            postpaidRechargeActivity2.errorView.setText(jsonObject.getString("CustomerName"));
                            // The form's customer name is only replaced when a real name arrives,
                            // so a name filled earlier by GETBILL survives a null here.
                            postpaidRechargeActivity2.customerNameInput.setText(jsonObject.getString("CustomerName"));
                        }
                        if(jsonObject.getString("BillNumber").equals("null"))
                        {
                            postpaidRechargeActivity2.amountView.setText("");
                        }
                        else
                        {
                            postpaidRechargeActivity2.amountView.setText(jsonObject.getString("BillNumber"));
                        }
                        if(jsonObject.getString("BillDate").equals("null"))
                        {
                            postpaidRechargeActivity2.dateView.setText("");
                        }
                        else
                        {
                            // Backslashes are stripped from BillDate here and from DueDate below,
                            // matching the GETBILL branch.
                            postpaidRechargeActivity2.dateView.setText(jsonObject.getString("BillDate").replace("\\",""));
                        }
                        if(jsonObject.getString("BillPeriod").equals("null"))
                        {
                            postpaidRechargeActivity2.statusView.setText("");
                        }
                        else
                        {
                            postpaidRechargeActivity2.statusView.setText(jsonObject.getString("BillPeriod"));
                        }
                        if(jsonObject.getString("DueDate").equals("null"))
                        {
                            postpaidRechargeActivity2.balanceView.setText("");
                        }
                        else
                        {
                            postpaidRechargeActivity2.balanceView.setText(jsonObject.getString("DueDate").replace("\\",""));
                        }
                        // Null amounts show as 0.00 instead of blank, unlike the text fields
                        // above.
                        if(jsonObject.getString("ExtraAmount").equals("null"))
                        {
                            postpaidRechargeActivity2.typeView.setText("0.00");
                        }
                        else
                        {
                            postpaidRechargeActivity2.typeView.setText(jsonObject.getString("ExtraAmount"));
                        }
                        if(jsonObject.getString("TotalAmount").equals("null"))
                        {
                            postpaidRechargeActivity2.mobileView.setText("0.00");
                        }
                        else
                        {
                            postpaidRechargeActivity2.mobileView.setText(jsonObject.getString("TotalAmount"));
                        }
                        // These three locals are filled from DueAmount, ReferenceID and BillID
                        // respectively, with a JSON null turned into an empty string. Being final,
                        // they fix the values handed to this dialog's submit listener.
                        transactionId = jsonObject.getString("DueAmount").equals("null")?"": jsonObject.getString("DueAmount");
                        billNumber = jsonObject.getString("ReferenceID").equals("null")?"": jsonObject.getString("ReferenceID");
                        customerMobileNumber = jsonObject.getString("BillID").equals("null") ? "" : jsonObject.getString("BillID");
                        // The watcher is attached in its own try so that a failure there does not
                        // stop the dialog from opening. Because the PIN field is newly inflated
                        // each time, watchers do not pile up across confirmations.
                        try {
                            postpaidRechargeActivity2.extraInput.addTextChangedListener(new PinTextWatcher2(PostpaidRechargeResponseHandler.this));
                        } catch (Exception ignored) {

                        }
                        builder.setView(view);
                        // The dialog is not cancelable, so back presses and outside taps leave it
                        // open until code dismisses it. Both button listeners are handed the
                        // created dialog for that purpose.
                        builder.setCancelable(false);
                        final AlertDialog create = builder.create();
                        create.show();
                        // Listeners are set after create() because both need the AlertDialog
                        // instance. Setting them after show() still works, since the buttons live
                        // in the custom view.
                        postpaidRechargeActivity2.refreshButton.setOnClickListener(new PostpaidPinSubmitListener(PostpaidRechargeResponseHandler.this, transactionId,billNumber,customerMobileNumber,create));
                        postpaidRechargeActivity2.payButton.setOnClickListener(new DismissClickListener3(create));
                    } catch (Exception exception) {
                        description = "Error Occurred EX001";
                        error = true;
                        PostpaidRechargeActivity.showResponseDialog(postpaidRechargeActivity, "ERROR", description, error);
                    }
                }
                else{
                    // An unrecognised StatusType after SUCCESS sets error but shows no dialog;
                    // only the loading state is cleared below.
                    error = true;
                }
            }
            else{
                error = true;
                PostpaidRechargeActivity.showResponseDialog(postpaidRechargeActivity, "INFORMATION", description, error);
            }
        }
        catch (Exception ex){
            error = true;
            status = "ERROR";
            description = "Error Occurred EX003";
            PostpaidRechargeActivity.showResponseDialog(postpaidRechargeActivity, status, description, error);
        }
        // This line is reached after every branch and after the handled parse failures, so the
        // loading indicator clears whether or not a dialog was shown.
        this.activity.setLoading(false);
    }
}
