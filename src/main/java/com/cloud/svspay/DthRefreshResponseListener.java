/*
 * Turns the JSON reply of a DTH refresh request into a read-only dialog. A first try block reads
 * the subscriber number, operator and the nested records fields into locals. A second block builds
 * the dialog from the dthrefreshinformation layout, styles each label and value view from the
 * activity's shared style settings, fills in the values and shows it. Because the two blocks are
 * separate, a bad reply still produces a dialog with whatever was read, and loading is switched
 * off at the end in every case.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.android.material.button.MaterialButton;

import org.json.JSONObject;

public final class DthRefreshResponseListener implements Response.Listener<String> {
    
    public final DTHRefreshActivity activity;

    public DthRefreshResponseListener(DTHRefreshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String raw) {
        String msisdn = "";
        String operator = "";
        String customerName = "";
        String description = "";
        int status = 0;

        final String response = (String) raw;
        try {
            // Getting the root JSON object
            final JSONObject jsonRootObject = new JSONObject(response);

            // Fields are read in order, and getString or getInt throws at the first missing key.
            // So a reply without "records" still fills tel and operator, while the name and
            // description stay empty and status stays 0.
            msisdn = jsonRootObject.getString("tel");
            operator = jsonRootObject.getString("operator");
            final JSONObject records = jsonRootObject.getJSONObject("records");
            description = records.getString("desc");
            customerName = records.getString("customerName");
            status = records.getInt("status");
        } catch (Exception e) {
            // Values that could not be read keep their defaults
        }
        try {
            // Any exception while building the dialog is caught below and shown as a toast, and no
            // dialog appears in that case.
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
            LayoutInflater inflater = LayoutInflater.from(activity.activity);
            View dialogView = inflater.inflate(R.layout.dthrefreshinformation, null);

            // Each label view gets placeholderColor with labelTextSize and inputTextSize, and each
            // value view gets operatorHint with buttonTextSize and notificationTextSize, so labels
            // and values are styled as two consistent groups.
            TextView tvSubscriberID = (TextView) dialogView.findViewById(R.id.textView_DTHRefreshInformation_SubscriberID);
            activity.styler.applyTextViewStyle(tvSubscriberID, "", activity.placeholderColor, activity.labelTextSize, activity.inputTextSize);

            final TextView tvSubscriberIDV = (TextView) dialogView.findViewById(R.id.textView_DTHRefreshInformation_SubscriberIDV);
            activity.styler.applyTextViewStyle(tvSubscriberIDV, "", activity.operatorHint, activity.buttonTextSize, activity.notificationTextSize);

            final TextView tvOperatorName = (TextView) dialogView.findViewById(R.id.textView_DTHRefreshInformation_OperatorName);
            activity.styler.applyTextViewStyle(tvOperatorName, "", activity.placeholderColor, activity.labelTextSize, activity.inputTextSize);

            final TextView tvOperatorNameV = (TextView) dialogView.findViewById(R.id.textView_DTHRefreshInformation_OperatorNameV);
            activity.styler.applyTextViewStyle(tvOperatorNameV, "", activity.operatorHint, activity.buttonTextSize, activity.notificationTextSize);

            final TextView tvCustomerName = (TextView) dialogView.findViewById(R.id.textView_DTHRefreshInformation_CustomerName);
            activity.styler.applyTextViewStyle(tvCustomerName, "", activity.placeholderColor, activity.labelTextSize, activity.inputTextSize);

            final TextView tvCustomerNameV = (TextView) dialogView.findViewById(R.id.textView_DTHRefreshInformation_CustomerNameV);
            activity.styler.applyTextViewStyle(tvCustomerNameV, "", activity.operatorHint, activity.buttonTextSize, activity.notificationTextSize);

            final TextView tvDescription = (TextView) dialogView.findViewById(R.id.textView_DTHRefreshInformation_Description);
            activity.styler.applyTextViewStyle(tvDescription, "", activity.placeholderColor, activity.labelTextSize, activity.inputTextSize);

            final TextView tvDescriptionV = (TextView) dialogView.findViewById(R.id.textView_DTHRefreshInformation_DescriptionV);
            activity.styler.applyTextViewStyle(tvDescriptionV, "", activity.operatorHint, activity.buttonTextSize, activity.notificationTextSize);

            final TextView tvStatus = (TextView) dialogView.findViewById(R.id.textView_DTHRefreshInformation_Status);
            activity.styler.applyTextViewStyle(tvStatus, "", activity.placeholderColor, activity.labelTextSize, activity.inputTextSize);

            final TextView tvStatusV = (TextView) dialogView.findViewById(R.id.textView_DTHRefreshInformation_StatusV);
            activity.styler.applyTextViewStyle(tvStatusV, "", activity.operatorHint, activity.buttonTextSize, activity.notificationTextSize);

            final MaterialButton btnOK = dialogView.findViewById(R.id.materialButton_DTHRefreshInformation_Ok);
            activity.styler.applyButtonStyle(btnOK, activity.submitBgColor, activity.submitTextColor, activity.submitCornerRadius, activity.submitStrokeWidth, activity.submitElevation);

            tvSubscriberIDV.setText(msisdn);
            tvOperatorNameV.setText(operator);
            tvCustomerNameV.setText(customerName);
            tvDescriptionV.setText(description);
            // Only status 1 counts as active. A 0, any other number, or a status that could not be
            // read all show INACTIVE.
            tvStatusV.setText((status == 1) ? "ACTIVE" : "INACTIVE");

            builder.setView(dialogView);
            // With cancelable off, back presses and taps outside do not close the dialog, so
            // closing is left to the OK button's listener, which is handed the dialog.
            builder.setCancelable(false);
            final AlertDialog dialog = builder.create();
            dialog.show();

            // The listener needs the created dialog, so it can only be attached after create().
            // Setting it after show() still works because clicks are handled later on the main
            // thread.
            btnOK.setOnClickListener(new DialogDismissClickListener2(dialog));
        } catch (Exception e) {
            Toast.makeText(activity.activity, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        // This runs after both try blocks, so the loading state ends even when parsing and dialog
        // creation both fail.
        activity.setLoading(false);
    }
}
