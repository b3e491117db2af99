/*
 * Handles the server reply to a money transfer beneficiary request. When Status is SUCCESS,
 * ResponseDetails is parsed as a second JSON object whose statuscode and status text pick the
 * outcome. An OTP reply to a BENEFICIARYREMOVE request opens a styled OTP dialog whose submit
 * button hands the code to OtpConfirmListener. A TXN reply confirming removal drops the
 * beneficiary at beneficiaryIndex, and other replies toast the description.
 */
package com.cloud.svspay;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

public final class MoneyTransferResponseListener3 implements Response.Listener<String> {
    public final MoneyTransferActivity activity;
    public final String remitterMobile;
    public final String beneficiaryId;
    public final String beneficiaryName;
    public final int beneficiaryIndex;
    public final String referenceNumber;
    public final String otpReference;

    public MoneyTransferResponseListener3(MoneyTransferActivity activity, String remitterMobile, String beneficiaryId, String beneficiaryName, int beneficiaryIndex, String referenceNumber, String otpReference) {
        this.activity = activity;
        this.remitterMobile = remitterMobile;
        this.beneficiaryId = beneficiaryId;
        this.beneficiaryName = beneficiaryName;
        this.beneficiaryIndex = beneficiaryIndex;
        this.referenceNumber = referenceNumber;
        this.otpReference = otpReference;
    }

    @Override
    public final void onResponse(String object) {
        String it = (String)object;
        String status;
        try {
            JSONObject jsonObject = new JSONObject(it);
            // getString throws JSONException when any of these three keys is missing; the outer
            // catch then toasts the exception message.
            String status2 = jsonObject.getString("Status");
            String description = jsonObject.getString("StatusDescription");
            String statusType = jsonObject.getString("StatusType");
            if(status2.equals("SUCCESS")) {
                // ResponseDetails is read as a string and parsed again, so it must hold a nested
                // JSON object with statuscode, status and, for OTP replies, data.
                String details = jsonObject.getString("ResponseDetails");
                JSONObject json1 = new JSONObject(details);
                status = json1.getString("statuscode");
                String status2_ = json1.getString("status");
                // The code and the exact status phrase must both match; an OTP code without that
                // phrase falls to the else branch and is reported with the error toast.
                if(status.equals("OTP") && status2_.contains("OTP sent to remitter mobile number")) {
                    // Removing a beneficiary needs the OTP sent to the remitter
                    if(statusType.equals("BENEFICIARYREMOVE")) {
                        try {
                            JSONObject json2 = json1.getJSONObject("data");
                            // This local otpReference, taken from the reply's data object, is the
                            // one handed to the submit listener, not the field set at
                            // construction.
                            String otpReference = json2.getString("otpReference");
                            Dialog dialog = new Dialog(activity.context);
                            dialog.setContentView(R.layout.moneytransferotp);
                            dialog.setCancelable(false);
                            dialog.show();
                            dialog.getWindow().setLayout(-1, -2);
                            TextInputLayout layout = (TextInputLayout)dialog.findViewById(R.id.textInputLayout_MoneyTransferOTP_OTP);
                            // getClass() throws if styleUtils is null, so a missing helper lands
                            // in the EX001 catch before any styling is applied.
                            activity.styleUtils.getClass();
                            StyleUtils.applyInputLayoutStyle(layout, activity.inputLayoutStrokeColor, activity.inputLayoutHintColor, activity.inputLayoutCornerRadius);
                            TextInputEditText editText = (TextInputEditText)dialog.findViewById(R.id.textInputEditText_MoneyTransferOTP_OTP);
                            activity.styleUtils.getClass();
                            StyleUtils.applyEditTextStyle(editText, activity.editTextColor, activity.editTextSize, activity.editTextPadding);
                            MaterialButton button = (MaterialButton)dialog.findViewById(R.id.materialButton_MoneyTransferOTP_Submit);
                            activity.styleUtils.getClass();
                            StyleUtils.applyButtonStyle(button, activity.submitButtonBackgroundColor, activity.submitButtonTextColor, activity.submitButtonCornerRadius, activity.submitButtonStrokeWidth, activity.submitButtonTextSize);
                            MaterialButton button1 = (MaterialButton)dialog.findViewById(R.id.materialButton_MoneyTransferOTP_Cancel);
                            activity.styleUtils.getClass();
                            StyleUtils.applyButtonStyle(button1, activity.cancelButtonBackgroundColor, activity.cancelButtonTextColor, activity.cancelButtonCornerRadius, activity.cancelButtonStrokeWidth, activity.cancelButtonTextSize);
                            // Because setCancelable(false) was set, back presses and outside
                            // touches do not close the dialog, so closing depends on these two
                            // buttons.
                            button.setOnClickListener(new OtpConfirmListener(this, editText, otpReference, dialog));
                            button1.setOnClickListener(new DialogCancelClickListener(dialog));
                        }
                        catch(Exception ex) {
                            // Any failure while building the dialog, such as a reply without a
                            // data object, shows a fixed error dialog instead of a toast.
                            MoneyTransferActivity.showMessageDialog(activity, "ERROR", "Error Occurred EX001", true);
                        }
                    }
                }
                else {
                    if (status.equals("TXN") && status2_.contains("Beneficiary removed successfully")) {
                        // beneficiaryIndex was fixed at construction, so it must still point at
                        // the same entry of beneficiaryList when the reply arrives.
                        activity.beneficiaryList.remove(beneficiaryIndex);
                        Toast.makeText(activity.context, status2_, Toast.LENGTH_LONG).show();
                    }
                    else {
                        Toast.makeText(activity.context, "Error: " + description, Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        catch(Exception ex) {
            Toast.makeText(activity.context, "Error: " + ex.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        String serviceUrl = MoneyTransferActivity.serviceUrl;
        // This call sits outside the try, so the progress indicator is hidden after a success,
        // after an error toast, and when Status is not SUCCESS.
        this.activity.showProgress(false);
    }
}
