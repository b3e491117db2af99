/*
 * Handles the server's text reply to a DTH recharge request for DTHRechargeActivity by parsing it
 * as JSON and branching on Status and StatusType. A failed status shows the description as an
 * error. A successful one does one of four things: it builds a confirmation dialog that can take a
 * PIN, it stores new balances and refreshes the recharge list, it reloads only the list, or it
 * shows a complaint reply. The confirmation views are stored on the activity, and the handler
 * itself is handed to PinTextWatcher3 and DthRechargeClickListener. Whatever the branch, loading
 * is then switched off and the waiting dialog, if any, is dismissed.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.app.Dialog;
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

public final class DthRechargeResponseHandler2 implements Response.Listener<String> {
    /**
     * These three strings are set at construction and nothing here reads them; they travel with
     * the handler to the listeners created in the confirm branch.
     */
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    /**
     * Dialog shown while the request runs. It may be null, which is checked before dismissing it.
     */
    public final AlertDialog dialog;
    public final DTHRechargeActivity activity;

    public DthRechargeResponseHandler2(DTHRechargeActivity dTHRechargeActivity, String str, String str2, String str3, AlertDialog alertDialog) {
        this.activity = dTHRechargeActivity;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.dialog = alertDialog;
    }

    @Override
    public final void onResponse(String obj) {
        String str = (String) obj;
        DTHRechargeActivity dTHRechargeActivity = this.activity;
        try {
            // A body that is not valid JSON, or that lacks any of the three keys read next, throws
            // into the outer catch, which shows the EX003 error dialog.
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("Status");
            String string2 = jSONObject.getString("StatusDescription");
            String string3 = jSONObject.getString("StatusType");
            // Any Status other than exactly "SUCCESS" counts as a failure: StatusDescription is
            // shown with the flag true, the value every error dialog here uses, and StatusType is
            // ignored.
            if (!string.equals("SUCCESS")) {
                DTHRechargeActivity.showResponseDialog(dTHRechargeActivity, "RECHARGE RESPONSE", string2, true);
            } else if (string3.equals("CONFIRM")) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(dTHRechargeActivity.self);
                    View inflate = LayoutInflater.from(dTHRechargeActivity.self).inflate(R.layout.confirmdthrecharge, null);
                    TextView textView = (TextView) inflate.findViewById(R.id.textView_ConfirmDTHRecharge_MobileNumber);
                    dTHRechargeActivity.viewStyler.getClass();
                    // Labels take the report label colour, size and style, while the matching
                    // value views take the report value set.
                    StyleUtils.applyTextViewStyle(textView, "", dTHRechargeActivity.reportLabelColor, dTHRechargeActivity.reportLabelFontSize, dTHRechargeActivity.reportLabelFontStyle);
                    dTHRechargeActivity.headerText = (TextView) inflate.findViewById(R.id.textView_ConfirmDTHRecharge_MobileNumberV);
                    dTHRechargeActivity.viewStyler.getClass();
                    StyleUtils.applyTextViewStyle(dTHRechargeActivity.headerText, "", dTHRechargeActivity.reportValueColor, dTHRechargeActivity.reportValueFontSize, dTHRechargeActivity.reportValueFontStyle);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.textView_ConfirmDTHRecharge_OperatorName);
                    dTHRechargeActivity.viewStyler.getClass();
                    StyleUtils.applyTextViewStyle(textView2, "", dTHRechargeActivity.reportLabelColor, dTHRechargeActivity.reportLabelFontSize, dTHRechargeActivity.reportLabelFontStyle);
                    dTHRechargeActivity.footerText = (TextView) inflate.findViewById(R.id.textView_ConfirmDTHRecharge_OperatorNameV);
                    dTHRechargeActivity.viewStyler.getClass();
                    StyleUtils.applyTextViewStyle(dTHRechargeActivity.footerText, "", dTHRechargeActivity.reportValueColor, dTHRechargeActivity.reportValueFontSize, dTHRechargeActivity.reportValueFontStyle);
                    TextView textView3 = (TextView) inflate.findViewById(R.id.textView_ConfirmDTHRecharge_Amount);
                    dTHRechargeActivity.viewStyler.getClass();
                    StyleUtils.applyTextViewStyle(textView3, "", dTHRechargeActivity.reportLabelColor, dTHRechargeActivity.reportLabelFontSize, dTHRechargeActivity.reportLabelFontStyle);
                    dTHRechargeActivity.spareText = (TextView) inflate.findViewById(R.id.textView_ConfirmDTHRecharge_AmountV);
                    dTHRechargeActivity.viewStyler.getClass();
                    StyleUtils.applyTextViewStyle(dTHRechargeActivity.spareText, "", dTHRechargeActivity.reportValueColor, dTHRechargeActivity.reportValueFontSize, dTHRechargeActivity.reportValueFontStyle);
                    dTHRechargeActivity.spareLayout = (TextInputLayout) inflate.findViewById(R.id.textInputLayout_ConfirmDTHRecharge_PinNumber);
                    dTHRechargeActivity.viewStyler.getClass();
                    StyleUtils.applyInputLayoutStyle(dTHRechargeActivity.spareLayout, dTHRechargeActivity.inputLabelColor, dTHRechargeActivity.inputHintColor, dTHRechargeActivity.inputFontSize);
                    dTHRechargeActivity.spareInput = (TextInputEditText) inflate.findViewById(R.id.textInputEditText_ConfirmDTHRecharge_PinNumber);
                    dTHRechargeActivity.viewStyler.getClass();
                    StyleUtils.applyEditTextStyle(dTHRechargeActivity.spareInput, dTHRechargeActivity.dropdownColor, dTHRechargeActivity.dropdownFontSize, dTHRechargeActivity.dropdownFontStyle);
                    dTHRechargeActivity.spareButton1 = (MaterialButton) inflate.findViewById(R.id.materialButton_ConfirmDTHRecharge_Submit);
                    StyleUtils styleUtils = dTHRechargeActivity.viewStyler;
                    String str2 = dTHRechargeActivity.submitColor;
                    String str3 = dTHRechargeActivity.submitTextColor;
                    MaterialButton materialButton = dTHRechargeActivity.spareButton1;
                    styleUtils.getClass();
                    StyleUtils.applyButtonStyle(materialButton, str2, str3, dTHRechargeActivity.submitFontSize, dTHRechargeActivity.submitFontStyle, dTHRechargeActivity.submitFontWeight);
                    dTHRechargeActivity.spareButton2 = (MaterialButton) inflate.findViewById(R.id.materialButton_ConfirmDTHRecharge_Cancel);
                    StyleUtils styleUtils2 = dTHRechargeActivity.viewStyler;
                    String str4 = dTHRechargeActivity.cancelColor;
                    String str5 = dTHRechargeActivity.cancelTextColor;
                    MaterialButton materialButton2 = dTHRechargeActivity.spareButton2;
                    styleUtils2.getClass();
                    StyleUtils.applyButtonStyle(materialButton2, str4, str5, dTHRechargeActivity.cancelFontSize, dTHRechargeActivity.cancelFontStyle, dTHRechargeActivity.cancelFontWeight);
                    // MobileNumber, OperatorName and Amount must all be present; a missing key
                    // throws, and the inner catch shows EX001 instead of the dialog.
                    dTHRechargeActivity.headerText.setText(jSONObject.getString("MobileNumber"));
                    dTHRechargeActivity.footerText.setText(jSONObject.getString("OperatorName"));
                    dTHRechargeActivity.spareText.setText(jSONObject.getString("Amount"));
                    // The PIN field is cleared in both cases so no earlier entry survives. When
                    // PinRequired is true the field is shown and focused; otherwise it is hidden
                    // with GONE so it takes no space.
                    if (jSONObject.getBoolean("PinRequired")) {
                        dTHRechargeActivity.spareInput.setText("");
                        dTHRechargeActivity.spareLayout.setVisibility(View.VISIBLE);
                        dTHRechargeActivity.spareInput.setFocusable(true);
                        dTHRechargeActivity.spareInput.setFocusableInTouchMode(true);
                        dTHRechargeActivity.spareInput.requestFocus();
                    } else {
                        dTHRechargeActivity.spareInput.setText("");
                        dTHRechargeActivity.spareLayout.setVisibility(View.GONE);
                    }
                    // The watcher goes on the freshly inflated field, so repeated confirmations do
                    // not stack watchers on one view. A failure here is ignored and the dialog
                    // still opens.
                    try {
                        dTHRechargeActivity.spareInput.addTextChangedListener(new PinTextWatcher3(this));
                    } catch (Exception unused) {
                    }
                    builder.setView(inflate);
                    // The dialog is not cancelable, so back presses and outside taps leave it open
                    // and only the two buttons wired below act on it.
                    builder.setCancelable(false);
                    AlertDialog create = builder.create();
                    create.show();
                    // Listeners are wired after create() so each one holds this exact dialog
                    // instance.
                    dTHRechargeActivity.spareButton1.setOnClickListener(new DthRechargeClickListener(this, create));
                    dTHRechargeActivity.spareButton2.setOnClickListener(new AlertCancelListener(create));
                } catch (Exception unused2) {
                    DTHRechargeActivity.showResponseDialog(dTHRechargeActivity, "ERROR", "Error Occurred EX001", true);
                }
            } else if (string3.equals("RECHARGE")) {
                try {
                    double d = jSONObject.getDouble("Balance");
                    double d2 = jSONObject.getDouble("DMRBalance");
                    MyCloudValues myCloudValues = (MyCloudValues) dTHRechargeActivity.getApplication();
                    myCloudValues.balance = String.valueOf(d);
                    myCloudValues.dmrBalance = String.valueOf(d2);
                } catch (Exception unused4) {
                }
                // The flag false is the value used for outcomes that are not errors.
                DTHRechargeActivity.showResponseDialog(dTHRechargeActivity, "RECHARGE RESPONSE", string2, false);
                try {
                    // Rebuilds the list from RechargesList using RechargeHistoryTypeToken. Unlike
                    // the RECHARGELIST branch, a failure here is ignored and the old list stays.
                    JSONArray jSONArray3 = jSONObject.getJSONArray("RechargesList");
                    List list = dTHRechargeActivity.rechargeList = (List) new Gson().fromJson(jSONArray3.toString(), new RechargeHistoryTypeToken().getType());
                    DTHRechargeActivity.RechargeListAdapter adapter = dTHRechargeActivity.new RechargeListAdapter(dTHRechargeActivity.self, list);
                    dTHRechargeActivity.rechargeRecyclerView.setHasFixedSize(true);
                    // Keeps up to 20 off-screen rows before they go to the shared recycle pool.
                    dTHRechargeActivity.rechargeRecyclerView.setItemViewCacheSize(20);
                    // Orientation 1 is vertical, and the list is not reversed.
                    dTHRechargeActivity.rechargeRecyclerView.setLayoutManager(new LinearLayoutManager(dTHRechargeActivity.self, 1, false));
                    dTHRechargeActivity.rechargeRecyclerView.setAdapter(adapter);
                } catch (Exception unused5) {
                }
            } else if (string3.equals("RECHARGELIST")) {
                try {
                    JSONArray jSONArray = jSONObject.getJSONArray("RechargesList");
                    List list = dTHRechargeActivity.rechargeList = (List) new Gson().fromJson(jSONArray.toString(), new RechargeReportItemListType2().getType());
                    DTHRechargeActivity.RechargeListAdapter adapter = dTHRechargeActivity.new RechargeListAdapter(dTHRechargeActivity.self, list);
                    dTHRechargeActivity.rechargeRecyclerView.setHasFixedSize(true);
                    dTHRechargeActivity.rechargeRecyclerView.setItemViewCacheSize(20);
                    dTHRechargeActivity.rechargeRecyclerView.setLayoutManager(new LinearLayoutManager(dTHRechargeActivity.self, 1, false));
                    dTHRechargeActivity.rechargeRecyclerView.setAdapter(adapter);
                } catch (Exception unused3) {
                    DTHRechargeActivity.showResponseDialog(dTHRechargeActivity, "ERROR", "Error Occurred EX002", true);
                }
            } else if (string3.equals("COMPLIANT")) {
                DTHRechargeActivity.showResponseDialog(dTHRechargeActivity, "COMPLIANT RESPONSE", string2, false);
            }
        } catch (Exception unused6) {
            DTHRechargeActivity.showResponseDialog(dTHRechargeActivity, "ERROR", "Error Occurred EX003", true);
        }
        int i2 = DTHRechargeActivity.DEFAULT_CODE;
        // This is reached after every branch and after the outer catch, so loading ends whatever
        // the reply held.
        dTHRechargeActivity.setLoading(false);
        // Any exception from dismissing is swallowed so onResponse returns normally.
        try {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused7) {
        }
    }
}
