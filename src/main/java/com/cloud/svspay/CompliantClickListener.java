package com.cloud.svspay;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Builds the complaint dialog for one item of the recharge report list when that item is clicked.
 * The holder supplies the context, the activity and the report items; all colors, font sizes and
 * styles come from fields on that activity and are applied through its styler. The recharge ID
 * field is filled from the item at the given position. Submit checks both fields and then hands
 * the ID and message to the activity's static request method with the complaint URL. Cancel and
 * the close image are wired only after the dialog exists, because their listeners need the dialog
 * to dismiss it.
 */
public final class CompliantClickListener implements View.OnClickListener {
    public final BroadbandRechargeActivity.RechargeReportAdapter holder;
    /**
     * Index into holder.reportItems; it is auto-unboxed when passed to get, so it must be non-null
     * and within the list's bounds.
     */
    public final Integer position;
    public CompliantClickListener(BroadbandRechargeActivity.RechargeReportAdapter holder, Integer position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            Context context = holder.context;
            Context dialogContext = holder.context;
            BroadbandRechargeActivity activity = holder.activity;

            // 1. Inflate the compliant dialog layout.
            View cDialogLayout = LayoutInflater.from(context).inflate(R.layout.compliant, null);

            // 2. Style the title bar and title text.
            ((RelativeLayout) cDialogLayout.findViewById(R.id.relativeLayout_Compliant_TitleBar))
                    .setBackgroundColor(Color.parseColor(activity.toolbarColor));
            TextView titleView = cDialogLayout.findViewById(R.id.textView_Compliant_Title);
            // An empty string is passed as the text argument, so the title's text from the layout
            // is not replaced here, only its styling.
            activity.styler.applyTextViewStyle(titleView, "", activity.titleColor, activity.titleFontSize, activity.titleFontStyle);

            // 3. Load the close icon.
            ImageView closeImage = cDialogLayout.findViewById(R.id.imageView_Compliant_Close);
            com.bumptech.glide.Glide.with(dialogContext)
                    .load(activity.footerText)
                    .circleCrop()
                    .into(closeImage);

            // 4. Style all input fields.
            TextInputLayout rechargeIdLayout = cDialogLayout.findViewById(R.id.textInputLayout_Compliant_RechargeID);
            // Both input layouts get the same hint color, label color and label font style.
            activity.styler.applyInputLayoutStyle(rechargeIdLayout, activity.fieldHintColor, activity.fieldLabelColor, activity.labelFontStyle);
            TextInputLayout messageLayout = cDialogLayout.findViewById(R.id.textInputLayout_Compliant_Message);
            activity.styler.applyInputLayoutStyle(messageLayout, activity.fieldHintColor, activity.fieldLabelColor, activity.labelFontStyle);

            TextInputEditText rechargeIdInput = cDialogLayout.findViewById(R.id.textInputEditText_Compliant_RechargeID);
            // The two edit texts share the operator font size and style and the input text color.
            activity.styler.applyEditTextStyle(rechargeIdInput, activity.inputTextColor, activity.operatorFontSize, activity.operatorFontStyle);
            TextInputEditText messageInput = cDialogLayout.findViewById(R.id.textInputEditText_Compliant_Message);
            activity.styler.applyEditTextStyle(messageInput, activity.inputTextColor, activity.operatorFontSize, activity.operatorFontStyle);

            // 5. Style the action buttons.
            MaterialButton submitButton = cDialogLayout.findViewById(R.id.materialButton_Compliant_Submit);
            activity.styler.applyButtonStyle(submitButton, activity.submitTextColor, activity.submitBackColor, activity.submitFontSize, activity.submitFontStyle, activity.submitFontWeight);
            MaterialButton cancelButton = cDialogLayout.findViewById(R.id.materialButton_Compliant_Cancel);
            activity.styler.applyButtonStyle(cancelButton, activity.cancelTextColor, activity.cancelBackColor, activity.cancelFontSize, activity.cancelFontStyle, activity.cancelFontWeight);

            // 6. Style the progress bar.
            ProgressBar progressBar = cDialogLayout.findViewById(R.id.progressBar_Compliant);
            // SRC_IN keeps the spinner's shape and replaces its color with the activity's progress
            // color; parseColor throws if that string is not a valid color.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(activity.progressColor), PorterDuff.Mode.SRC_IN);

            // 7. Pre-populate the Recharge ID from the clicked item.
            rechargeIdInput.setText(String.valueOf(holder.reportItems.get(position).getID()));

            // 8. Create and show the AlertDialog.
            AlertDialog.Builder cBuilder = new AlertDialog.Builder(dialogContext);
            cBuilder.setView(cDialogLayout);
            // Back presses and outside touches cannot close the dialog, so it closes only through
            // the cancel button or the close image.
            cBuilder.setCancelable(false);
            AlertDialog cDialog = cBuilder.create();
            cDialog.show();
            // Focus goes to the message field because the recharge ID is already filled in from
            // the clicked item.
            messageInput.requestFocus();

            // 9. Set listeners for the buttons.
            submitButton.setOnClickListener(new View.OnClickListener() {
                // Runs on each Submit tap and reads the current, trimmed field values.
                @Override
                public final void onClick(View view) {
                    TextInputEditText rechargeIdText = rechargeIdInput;
                    String rechargeId = rechargeIdText.getText().toString().trim();
                    TextInputEditText messageText = messageInput;
                    String message = messageText.getText().toString().trim();
                    // A flag instead of an early return lets both checks run, so with both fields
                    // blank both errors show at once.
                    int invalid = 0;
                    if (rechargeId.length() == 0) {
                        rechargeIdText.setError("RechargeID Required");
                        invalid = 1;
                    }
                    if (message.length() == 0) {
                        messageText.setError("Compliant Message Required");
                        invalid = 1;
                    }
                    if (invalid == 0) {
                        // Hiding both buttons and showing the spinner blocks a second submit or a
                        // cancel while the request is sent.
                        submitButton.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);

                        // Call sendRechargeRequest with the complaintUrl for a complaint.
                        BroadbandRechargeActivity activity = holder.activity;
                        // Empty strings fill the recharge-only positional arguments; only the
                        // credentials, device ID, rechargeId, message and complaintUrl carry data.
                        BroadbandRechargeActivity.sendRechargeRequest(activity, activity.userCode, activity.userToken,
                                activity.deviceId, "", "", "", "",
                                "", "", "", "", "", "", "", "", "", "", "", "", "", "", rechargeId, message, BroadbandRechargeActivity.complaintUrl);
                    }
                }
            });

            // Cancel clears both fields before dismissing.
            cancelButton.setOnClickListener(new ClearFieldsClickListener(rechargeIdInput, messageInput, cDialog)); // materialButton_cancel
            closeImage.setOnClickListener(new DismissClickListener(cDialog)); // imageView_close

        } catch (Exception e) {
        }
    }
}
