/*
 * Click handler on a row of the electricity recharge report that opens a complaint dialog for that
 * row's item. It inflates the compliant layout and styles each view from the activity's color and
 * font fields through the static StyleUtils methods. It then prefills the recharge ID from
 * holder.items at this position and shows a non-cancelable AlertDialog. Submit checks that both
 * fields are filled; if so it hides both buttons, shows the progress bar and sends the complaint
 * through the activity's shared sendRequest to complaintUrl. Cancel clears both fields and
 * dismisses, and the close icon only dismisses.
 */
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

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ElectricityCompliantDialogListener
        implements View.OnClickListener {
    public final ElectricityRechargeActivity.RechargeReportAdapter holder;
    public final Integer position;

    public ElectricityCompliantDialogListener(ElectricityRechargeActivity.RechargeReportAdapter holder, Integer position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any exception while building or showing the dialog is caught and ignored, so a failure
        // leaves the screen unchanged with no message.
        try {
            Context context = holder.context;
            ElectricityRechargeActivity activity = holder.activity;
            // The layout is inflated with no parent because the AlertDialog takes it as its
            // content view.
            View view = LayoutInflater.from(context).inflate(R.layout.compliant, null);
            RelativeLayout bar = (RelativeLayout) view.findViewById(R.id.relativeLayout_Compliant_TitleBar);
            // Color.parseColor throws IllegalArgumentException on a malformed color string, and
            // the outer catch then drops the whole dialog.
            bar.setBackgroundColor(Color.parseColor(activity.primaryColor));
            TextView titleView = (TextView) view.findViewById(R.id.textView_Compliant_Title);
            StyleUtils titleHelper = activity.styleHelper;
            String titleColor = activity.titleColor;
            int titleFontSize = activity.messageFontSize;
            int titleFontStyle = activity.messageFontStyle;
            // getClass() on the helper only throws if styleHelper is null; the styling calls
            // themselves are static and ignore the instance.
            titleHelper.getClass();
            // The title gets an empty string, with its color, size and style taken from the
            // activity's message font settings.
            StyleUtils.styleTitle(titleView, "", titleColor, titleFontSize, titleFontStyle);
            ImageView closeIcon = (ImageView) view.findViewById(R.id.imageView_Compliant_Close);
            // Glide loads the icon asynchronously into the close ImageView, cropped to a circle.
            Glide.with(context).load(activity.unusedIconUrl).circleCrop().into(closeIcon);
            TextInputLayout rechargeIdLayout = (TextInputLayout) view.findViewById(R.id.textInputLayout_Compliant_RechargeID);
            StyleUtils rechargeIdLayoutHelper = activity.styleHelper;
            String rechargeIdHintColor = activity.labelHintColor;
            String rechargeIdTextColor = activity.labelTextColor;
            int rechargeIdLabelSize = activity.labelFontSize;
            rechargeIdLayoutHelper.getClass();
            StyleUtils.styleInputLayout(rechargeIdLayout, rechargeIdHintColor, rechargeIdTextColor, rechargeIdLabelSize);
            TextInputLayout messageLayout = (TextInputLayout) view.findViewById(R.id.textInputLayout_Compliant_Message);
            StyleUtils messageLayoutHelper = activity.styleHelper;
            String messageHintColor = activity.labelHintColor;
            String messageTextColor = activity.labelTextColor;
            int messageLabelSize = activity.labelFontSize;
            messageLayoutHelper.getClass();
            StyleUtils.styleInputLayout(messageLayout, messageHintColor, messageTextColor, messageLabelSize);
            TextInputEditText rechargeIdInput = (TextInputEditText) view.findViewById(R.id.textInputEditText_Compliant_RechargeID);
            StyleUtils rechargeIdInputHelper = activity.styleHelper;
            String rechargeIdFieldColor = activity.fieldColor;
            // Both text inputs use the activity's dropdown font size and style rather than the
            // label settings.
            int rechargeIdFontSize = activity.dropdownFontSize;
            int rechargeIdFontStyle = activity.dropdownFontStyle;
            rechargeIdInputHelper.getClass();
            StyleUtils.styleEditText(rechargeIdInput, rechargeIdFieldColor, rechargeIdFontSize, rechargeIdFontStyle);
            TextInputEditText messageInput = (TextInputEditText) view.findViewById(R.id.textInputEditText_Compliant_Message);
            StyleUtils messageInputHelper = activity.styleHelper;
            String messageFieldColor = activity.fieldColor;
            int messageFontSize = activity.dropdownFontSize;
            int messageFontStyle = activity.dropdownFontStyle;
            messageInputHelper.getClass();
            StyleUtils.styleEditText(messageInput, messageFieldColor, messageFontSize, messageFontStyle);
            MaterialButton submitButton = (MaterialButton) view.findViewById(R.id.materialButton_Compliant_Submit);
            StyleUtils submitHelper = activity.styleHelper;
            String submitBackgroundColor = activity.submitBackgroundColor;
            String submitTextColor = activity.submitTextColor;
            int submitFontSize = activity.submitFontSize;
            int submitFontStyle = activity.submitFontStyle;
            int submitFontType = activity.submitFontType;
            submitHelper.getClass();
            StyleUtils.styleButton(submitButton, submitBackgroundColor, submitTextColor, submitFontSize, submitFontStyle, submitFontType);
            MaterialButton cancelButton = (MaterialButton) view.findViewById(R.id.materialButton_Compliant_Cancel);
            StyleUtils cancelHelper = activity.styleHelper;
            String cancelBackgroundColor = activity.cancelBackgroundColor;
            String cancelTextColor = activity.cancelTextColor;
            int cancelFontSize = activity.cancelFontSize;
            int cancelFontStyle = activity.cancelFontStyle;
            int cancelFontType = activity.cancelFontType;
            cancelHelper.getClass();
            StyleUtils.styleButton(cancelButton, cancelBackgroundColor, cancelTextColor, cancelFontSize, cancelFontStyle, cancelFontType);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar_Compliant);
            // SRC_IN tints the spinner drawable with progressColor while keeping the drawable's
            // shape.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(activity.progressColor), PorterDuff.Mode.SRC_IN);
            // position must be a valid index into holder.items, or get throws and no dialog
            // appears. String.valueOf turns an ID of 1024 into "1024".
            rechargeIdInput.setText(String.valueOf(holder.items.get(position).getID()));
            // setCancelable(false) stops back presses and outside taps from closing the dialog,
            // leaving its buttons and icon to close it.
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(view)
                    .setCancelable(false)
                    .create();
            dialog.show();
            // Focus starts on the message, since the recharge ID is already filled in.
            messageInput.requestFocus();
            submitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View v2) {
                    // Both values are trimmed, so input made only of spaces counts as empty.
                    String id = rechargeIdInput.getText().toString().trim();
                    String message = messageInput.getText().toString().trim();
                    boolean hasError = false;
                    // Each field is checked on its own, so when both are empty both errors show at
                    // once.
                    if (id.length() == 0) {
                        rechargeIdInput.setError("RechargeID Required");
                        hasError = true;
                    }
                    if (message.length() == 0) {
                        messageInput.setError("Compliant Message Required");
                        hasError = true;
                    }
                    if (!hasError) {
                        // Hiding both buttons blocks repeated submits while the request is
                        // running.
                        submitButton.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        ElectricityRechargeActivity act = holder.activity;
                        // The fourteen empty strings fill positional parameters of sendRequest
                        // that this request leaves blank; only the trimmed id and message carry
                        // data, sent to the static complaintUrl.
                        ElectricityRechargeActivity.sendRequest(act, act.userId, act.token, act.deviceId,
                                "", "", "", "", "", "", "",
                                "", "", "", "", "", "", "",
                                id, message, ElectricityRechargeActivity.complaintUrl);
                    }
                }
            });
            // Cancel empties both inputs before dismissing, while the close icon only dismisses.
            cancelButton.setOnClickListener(new ClearAndDismissListener(rechargeIdInput, messageInput, dialog));
            closeIcon.setOnClickListener(new CloseDialogIconListener(dialog));
        } catch (Exception e) {
        }
    }
}
