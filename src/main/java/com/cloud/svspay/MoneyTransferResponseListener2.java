/*
 * Handles the server reply to a money-transfer sender step. The JSON envelope holds Status,
 * StatusDescription and StatusType, and on SUCCESS a nested ResponseDetails string. Its statuscode
 * picks one of three paths: load the sender, beneficiaries and bank list into the activity; open
 * an OTP dialog; or open an add-sender form. Both dialogs are given this listener, along with its
 * stored request values, for their submit handlers. The activity's loading state is cleared at the
 * end.
 */
package com.cloud.svspay;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MoneyTransferResponseListener2 implements Response.Listener<String> {
    public final MoneyTransferActivity activity;

    /**
     * Request values kept on the listener; the OTP and add-sender submit handlers receive this
     * listener object, which gives them access to these values.
     */
    public final String userId;
    public final String token;
    public final String androidId;
    public final String mobileNumber;

    public MoneyTransferResponseListener2(MoneyTransferActivity activity, String userId, String token, String androidId, String mobileNumber) {
        this.activity = activity;

        this.userId = userId;
        this.token = token;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final void onResponse(String o) {
        String response = (String) o;
        MoneyTransferActivity self = this.activity;
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("Status");
            String statusDescription = jsonObject.getString("StatusDescription");
            String statusType = jsonObject.getString("StatusType");
            // When Status is not SUCCESS nothing is shown here; only the loading state is reset at
            // the end.
            if(status.equals("SUCCESS")){
                // ResponseDetails is a JSON string inside the envelope, so it is parsed a second
                // time into its own object.
                String responseDetails = jsonObject.getString("ResponseDetails");
                JSONObject responseDetailsO = new JSONObject(responseDetails);
                String statusCode = responseDetailsO.getString("statuscode");
                String msg = responseDetailsO.getString("status");


                // This path needs statuscode TXN and status exactly Success. A TXN reply whose
                // StatusType is neither SENDERDETAILS nor SENDEROTP falls through with no change
                // to the screen.
                if(statusCode.equals("TXN") && msg.equals("Success")){

                    if(statusType.equals("SENDERDETAILS")||statusType.equals("SENDEROTP")){
                        JSONObject data = responseDetailsO.getJSONObject("data");
                        // The sender mobile and the available limit are stored on the activity for
                        // the later transfer steps.
                        self.senderMobile = data.getString("mobile");

                        String senderName = data.getString("firstName")+" "+data.getString("lastName");
                        // limitAvailable arrives as a string. A non-numeric value throws
                        // NumberFormatException, which reaches the outer catch as an error toast.
                        self.availableLimit = Double.parseDouble(data.getString("limitAvailable"));

                        self.senderDetailsLayout.setVisibility(View.VISIBLE);
                        self.senderNameText.setText(senderName);
                        // Shown with two decimals: a limit of 25000 is displayed as ₹25000.00.
                        self.availableLimitText.setText("₹"+String.format("%.2f", self.availableLimit));

                        JSONArray beneficiariesA = data.getJSONArray("beneficiaries");

                        // Gson needs a type token to keep the generic list type, so the
                        // beneficiaries array is turned back into text and parsed into the
                        // activity's beneficiary list.
                        InstantPayBeneficiaryListTypeToken beneficiaryListTypeToken = new InstantPayBeneficiaryListTypeToken();
                        self.beneficiaryList = (new Gson()).fromJson(beneficiariesA.toString(),beneficiaryListTypeToken.getType());


                        // Set Bank List
                        String bankList = jsonObject.getString("BankList");
                        // The bank list sits at the top level of the envelope, under BankList and
                        // then data, not inside ResponseDetails.
                        JSONObject bankListO = new JSONObject(bankList);
                        JSONArray bankListA = bankListO.getJSONArray("data");

                        InstantPayBankReportListType bankReportListType = new InstantPayBankReportListType();
                        self.bankList = (new Gson()).fromJson(bankListA.toString(), bankReportListType.getType());


                        Thread.sleep(100);


                        // The current selection is reset before the list is shown, and the list
                        // opens only when at least one beneficiary came back.
                        self.currentSelection = "";
                        if(self.beneficiaryList.size()!=0){
                            MoneyTransferActivity.showBeneficiaryList(self);
                        }
                    }

                }

                else if(statusCode.equals("OTP") && msg.contains("OTP sent to remitter mobile number")){
                    try {
                        JSONObject data = responseDetailsO.getJSONObject("data");
                        // otpReference ties the user's OTP entry to this request and is passed to
                        // the submit handler.
                        String otpReference = data.getString("otpReference");


                        // The dialog cannot be cancelled, so it closes only through its own
                        // buttons. Its width is set to full width after show().
                        Dialog otpDialog = new Dialog(self.self);
                        otpDialog.setContentView(R.layout.moneytransferotp);
                        otpDialog.setCancelable(false);
                        otpDialog.show();
                        otpDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        TextInputLayout otpValueL = otpDialog.findViewById(R.id.textInputLayout_MoneyTransferOTP_OTP);
                        // Input, text and button styles come from activity fields, so the dialog
                        // matches the main form.
                        self.viewStyler.applyInputLayoutStyle(otpValueL, self.inputLayoutBoxColor, self.inputLayoutHintColor, self.inputLayoutStrokeWidth);

                        TextInputEditText otpValue = otpDialog.findViewById(R.id.textInputEditText_MoneyTransferOTP_OTP);
                        self.viewStyler.applyEditTextStyle(otpValue, self.editTextColor, self.editTextSize, self.editTextPadding);

                        MaterialButton submit = otpDialog.findViewById(R.id.materialButton_MoneyTransferOTP_Submit);
                        self.viewStyler.applyButtonStyle(submit, self.submitButtonColor, self.submitButtonTextColor, self.submitButtonCornerRadius, self.submitButtonStrokeWidth, self.submitButtonTextSize);

                        MaterialButton close = otpDialog.findViewById(R.id.materialButton_MoneyTransferOTP_Cancel);
                        self.viewStyler.applyButtonStyle(close, self.cancelButtonColor, self.cancelButtonTextColor, self.cancelButtonCornerRadius, self.cancelButtonStrokeWidth, self.cancelButtonTextSize);

                        // Event Listeners

                        submit.setOnClickListener(
                                new OtpSubmitListener(this,otpValue,otpReference,otpDialog));

                        // Submit gets this listener, the OTP field, the reference and the dialog;
                        // close is wired to DialogCloseListener with the same dialog.
                        close.setOnClickListener(
                                new DialogCloseListener(otpDialog));
                    }
                    catch (Exception ee){
                        // Any failure while building the OTP dialog, including a missing data or
                        // otpReference key, shows error EX001 instead of the outer toast.
                        MoneyTransferActivity.showResponseDialog(self, "ERROR", "Error Occurred EX001", true);
                    }
                }

                else if(statusCode.equals("RNF") && msg.equals("Remitter Not Found") && statusType.equals("SENDERDETAILS")){

                    // Reached only for RNF with StatusType SENDERDETAILS: the remitter is unknown,
                    // so a registration form with mobile, names and pin code is opened.
                    try {
                        Dialog addSenderDialog = new Dialog(self.self);
                        addSenderDialog.setContentView(R.layout.addsenderlayout);
                        addSenderDialog.setCancelable(false);
                        addSenderDialog.show();
                        addSenderDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        TextInputLayout mobileNumberL = addSenderDialog.findViewById(R.id.textInputLayout_AddSender_MobileNumber);
                        self.viewStyler.applyInputLayoutStyle(mobileNumberL, self.inputLayoutBoxColor, self.inputLayoutHintColor, self.inputLayoutStrokeWidth);

                        TextInputLayout firstNameL = addSenderDialog.findViewById(R.id.textInputLayout_AddSender_FirstName);
                        self.viewStyler.applyInputLayoutStyle(firstNameL, self.inputLayoutBoxColor, self.inputLayoutHintColor, self.inputLayoutStrokeWidth);

                        TextInputLayout lastNameL = addSenderDialog.findViewById(R.id.textInputLayout_AddSender_LastName);
                        self.viewStyler.applyInputLayoutStyle(lastNameL, self.inputLayoutBoxColor, self.inputLayoutHintColor, self.inputLayoutStrokeWidth);

                        TextInputLayout pinCodeL = addSenderDialog.findViewById(R.id.textInputLayout_AddSender_PinCode);
                        self.viewStyler.applyInputLayoutStyle(pinCodeL, self.inputLayoutBoxColor, self.inputLayoutHintColor, self.inputLayoutStrokeWidth);

                        TextInputEditText mobileNumber = addSenderDialog.findViewById(R.id.textInputEditText_AddSender_MobileNumber);
                        self.viewStyler.applyEditTextStyle(mobileNumber, self.editTextColor, self.editTextSize, self.editTextPadding);

                        TextInputEditText firstName = addSenderDialog.findViewById(R.id.textInputEditText_AddSender_FristName);
                        self.viewStyler.applyEditTextStyle(firstName, self.editTextColor, self.editTextSize, self.editTextPadding);

                        TextInputEditText lastName = addSenderDialog.findViewById(R.id.textInputEditText_AddSender_LastName);
                        self.viewStyler.applyEditTextStyle(lastName, self.editTextColor, self.editTextSize, self.editTextPadding);

                        TextInputEditText pinCode = addSenderDialog.findViewById(R.id.textInputEditText_AddSender_PinCode);
                        self.viewStyler.applyEditTextStyle(pinCode, self.editTextColor, self.editTextSize, self.editTextPadding);


                        MaterialButton submit = addSenderDialog.findViewById(R.id.materialButton_AddSender_Submit);
                        self.viewStyler.applyButtonStyle(submit, self.submitButtonColor, self.submitButtonTextColor, self.submitButtonCornerRadius, self.submitButtonStrokeWidth, self.submitButtonTextSize);

                        MaterialButton close = addSenderDialog.findViewById(R.id.materialButton_AddSender_Cancel);
                        self.viewStyler.applyButtonStyle(close, self.cancelButtonColor, self.cancelButtonTextColor, self.cancelButtonCornerRadius, self.cancelButtonStrokeWidth, self.cancelButtonTextSize);


                        // Event Listeners


                        mobileNumber.setText(this.mobileNumber);

                        // The mobile field is prefilled with the looked-up number before submit is
                        // wired. Submit receives this listener, all four fields and the dialog.
                        submit.setOnClickListener(
                            new MoneyTransferSubmitListener(this,mobileNumber,firstName,lastName,pinCode,addSenderDialog));

                        close.setOnClickListener(new DialogDismissListener5(addSenderDialog));
                    }
                    catch (Exception ee){
                        // This uses the same EX001 code as the OTP path, so the message alone does
                        // not tell which dialog failed to build.
                        MoneyTransferActivity.showResponseDialog(self, "ERROR", "Error Occurred EX001", true);
                    }
                }

                else {
                    // Any other statuscode inside a SUCCESS envelope shows the server's
                    // StatusDescription.
                    Toast.makeText(self.self, "Error: "+statusDescription, Toast.LENGTH_LONG).show();
                }

            }
        }
        catch (Exception ee){
            // Covers a reply that is not JSON, missing keys in the envelope or details, and parse
            // errors in the sender branch.
            Toast.makeText(self.self, "Error: "+ee.getMessage().toString(), Toast.LENGTH_LONG).show();
        }


        String logTag = MoneyTransferActivity.logTag;
        // Runs after every branch and after the catch, so the spinner is cleared on errors too.
        self.setLoading(false);
    }
}
