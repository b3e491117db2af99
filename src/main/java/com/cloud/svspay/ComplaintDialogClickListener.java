/*
 * Opens a complaint form for one row of the recharge report. A tap inflates the compliant layout
 * and styles its title bar, inputs, buttons and progress bar from the activity's appearance
 * fields. It prefills the recharge ID from the row at position and shows a dialog that back
 * presses and outside taps cannot cancel. Submit checks both fields and, if they are filled, swaps
 * the buttons for the spinner and hands the values and the dialog to the activity's
 * submitCompliant. Cancel clears the fields and closes the dialog, while the close icon only
 * closes it.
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
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ComplaintDialogClickListener implements View.OnClickListener {
    public final RechargeReportActivity.RechargeReportAdapter holder;
    public final Integer position;

    public ComplaintDialogClickListener(RechargeReportActivity.RechargeReportAdapter holder, Integer position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any exception while building the dialog is swallowed, so the tap then shows nothing; one
        // example is Color.parseColor rejecting a malformed colour string.
        try {
            Context context = holder.context;
            Context dialogContext = holder.context;
            RechargeReportActivity activity = holder.activity;
            View dialogView = LayoutInflater.from(context).inflate(R.layout.compliant, null);
            RelativeLayout relativeLayout_Compliant_TitleBar = dialogView.findViewById(R.id.relativeLayout_Compliant_TitleBar);
            relativeLayout_Compliant_TitleBar.setBackgroundColor(Color.parseColor(activity.toolbarColor));
            TextView textView_Compliant_Title = dialogView.findViewById(R.id.textView_Compliant_Title);
            activity.styler.applyTextViewStyle(textView_Compliant_Title, "",
                    activity.titleFontName, activity.titleFontSize, activity.titleFontStyle);
            ImageView imageView_Compliant_Close = dialogView.findViewById(R.id.imageView_Compliant_Close);
            ((RequestBuilder) Glide.with(dialogContext).load(activity.closeIconUrl).circleCrop()).into(imageView_Compliant_Close);
            TextInputLayout textInputLayout_Compliant_RechargeID = dialogView.findViewById(R.id.textInputLayout_Compliant_RechargeID);
            activity.styler.applyInputLayoutStyle(textInputLayout_Compliant_RechargeID,
                    activity.labelColor, activity.hintColor, activity.labelFontSize);
            TextInputLayout textInputLayout_Compliant_Message = dialogView.findViewById(R.id.textInputLayout_Compliant_Message);
            activity.styler.applyInputLayoutStyle(textInputLayout_Compliant_Message,
                    activity.labelColor, activity.hintColor, activity.labelFontSize);
            TextInputEditText textInputEditText_Compliant_RechargeID = dialogView.findViewById(R.id.textInputEditText_Compliant_RechargeID);
            activity.styler.applyEditTextStyle(textInputEditText_Compliant_RechargeID,
                    activity.inputTextColor, activity.inputFontSize, activity.inputFontStyle);
            TextInputEditText textInputEditText_Compliant_Message = dialogView.findViewById(R.id.textInputEditText_Compliant_Message);
            activity.styler.applyEditTextStyle(textInputEditText_Compliant_Message,
                    activity.inputTextColor, activity.inputFontSize, activity.inputFontStyle);
            MaterialButton materialButton_Compliant_Submit = dialogView.findViewById(R.id.materialButton_Compliant_Submit);
            activity.styler.applyButtonStyle(materialButton_Compliant_Submit,
                    activity.buttonColor, activity.buttonTextColor, activity.buttonFontSize, activity.buttonFontStyle, activity.buttonFontWeight);
            MaterialButton materialButton_Compliant_Cancel = dialogView.findViewById(R.id.materialButton_Compliant_Cancel);
            activity.styler.applyButtonStyle(materialButton_Compliant_Cancel,
                    activity.cancelButtonColor, activity.cancelButtonTextColor, activity.cancelFontSize, activity.cancelFontStyle, activity.cancelFontWeight);
            ProgressBar progressBar_Compliant = dialogView.findViewById(R.id.progressBar_Compliant);
            progressBar_Compliant.getIndeterminateDrawable().setColorFilter(Color.parseColor(activity.progressColor), PorterDuff.Mode.SRC_IN);
            // Submit reads the ID back from this field rather than from the row, so whatever the
            // field holds at that moment is what gets sent.
            textInputEditText_Compliant_RechargeID.setText(String.valueOf(holder.items.get(position).getID()));
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogContext);
            dialogBuilder.setView(dialogView);
            // With cancelable off, back presses and outside taps do not dismiss it; only the
            // Cancel button, the close icon or code holding the dialog can.
            dialogBuilder.setCancelable(false);
            AlertDialog dialog = dialogBuilder.create();
            dialog.show();
            // Focus goes to the message field after show, since the ID is already filled in.
            textInputEditText_Compliant_Message.requestFocus();
            materialButton_Compliant_Submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View sysView) {
                    String rechargeID = textInputEditText_Compliant_RechargeID.getText().toString();
                    String message = textInputEditText_Compliant_Message.getText().toString();
                    // Both checks run even when the first fails, so an empty ID and an empty
                    // message get their errors shown together.
                    boolean isError = false;
                    if (rechargeID.length() == 0) {
                        isError = true;
                        textInputEditText_Compliant_RechargeID.setError("RechargeID Required");
                    }
                    if (message.length() == 0) {
                        isError = true;
                        textInputEditText_Compliant_Message.setError("Compliant Message Required");
                    }
                    if (!isError) {
                        // Hiding both buttons before the call stops a second Submit or Cancel tap
                        // once the call has started; nothing in this listener shows them again.
                        materialButton_Compliant_Submit.setVisibility(View.GONE);
                        materialButton_Compliant_Cancel.setVisibility(View.GONE);
                        progressBar_Compliant.setVisibility(View.VISIBLE);
                        // Arguments are positional: the eight empty strings fill the slots between
                        // androidId and rechargeID, and the dialog is passed so submitCompliant
                        // can act on it.
                        activity.submitCompliant(activity.userName, activity.password, activity.androidId, "", "", "", "", "",
                                "", "", rechargeID, message, activity.complaintUrl, dialog);
                    }
                }
            });
            // A new clear-and-dismiss listener is bound for each dialog because the inputs belong
            // to this inflation.
            materialButton_Compliant_Cancel.setOnClickListener(new ComplaintClearClickListener
                    (textInputEditText_Compliant_RechargeID, textInputEditText_Compliant_Message, dialog));
            // The close icon dismisses without clearing; the inputs go away with this dialog
            // anyway, because each tap inflates a fresh layout.
            imageView_Compliant_Close.setOnClickListener(new ComplaintDismissClickListener(dialog));
        } catch (Exception ignored) {
        }
    }
}
