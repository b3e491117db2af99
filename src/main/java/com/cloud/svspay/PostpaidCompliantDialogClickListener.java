/*
 * The dialog is styled from colour, size and stroke settings held on the outer recharge activity,
 * reached through the adapter. The recharge ID comes from the adapter's report list at the row
 * given at construction. Submit checks both fields, then hides the buttons, shows the progress bar
 * and sends the compliant through the activity's recharge request with the other recharge fields
 * left empty. Cancel clears both inputs and dismisses, while the close image only dismisses.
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

// Build and show the compliant dialog for the selected recharge record, pre-fill its recharge ID,
// and send the compliant when submit is pressed.
public final class PostpaidCompliantDialogClickListener implements View.OnClickListener{

    public final PostpaidRechargeActivity.RechargeReportAdapter holder;
    /**
     * Boxed row position. It is unboxed when indexing the report list, so it must be non-null and
     * within the list's bounds.
     */
    public final Integer rowIndex;
    public PostpaidCompliantDialogClickListener(PostpaidRechargeActivity.RechargeReportAdapter holder, Integer rowIndex) {
        this.holder = holder;
        this.rowIndex = rowIndex;
    }

    @Override
    public void onClick(View v) {
        try{
            Context context = this.holder.context;
            PostpaidRechargeActivity self = this.holder.outer;
            View mView = LayoutInflater.from(context).inflate(R.layout.compliant, null);
            RelativeLayout relativeLayout_TitleBar = mView.findViewById(R.id.relativeLayout_Compliant_TitleBar);
            relativeLayout_TitleBar.setBackgroundColor(Color.parseColor(self.titleBarColor));
            TextView textView_Title = mView.findViewById(R.id.textView_Compliant_Title);
            self.styleHelper.applyTextViewStyle(textView_Title,"",self.titleTextColor,self.titleTextSize,self.titleTextStyle);
            ImageView imageView_Close = mView.findViewById(R.id.imageView_Compliant_Close);
            ((RequestBuilder) Glide.with(context).load(self.bannerColor).circleCrop()).into(imageView_Close);
            TextInputLayout textInputLayout_RecId = mView.findViewById(R.id.textInputLayout_Compliant_RechargeID);
            self.styleHelper.applyInputLayoutStyle(textInputLayout_RecId,self.inputLayoutColor,self.inputLayoutHintColor,self.inputLayoutStrokeWidth);
            TextInputLayout textInputLayout_Message = mView.findViewById(R.id.textInputLayout_Compliant_Message);
            self.styleHelper.applyInputLayoutStyle(textInputLayout_Message,self.inputLayoutColor,self.inputLayoutHintColor,self.inputLayoutStrokeWidth);
            TextInputEditText textInputEditText_RecId = mView.findViewById(R.id.textInputEditText_Compliant_RechargeID);
            self.styleHelper.applyEditTextStyle(textInputEditText_RecId,self.editTextColor,self.editTextSize,self.editTextStyle);
            TextInputEditText textInputEditText_Message = mView.findViewById(R.id.textInputEditText_Compliant_Message);
            self.styleHelper.applyEditTextStyle(textInputEditText_Message,self.editTextColor,self.editTextSize,self.editTextStyle);
            MaterialButton materialButton_Submit = mView.findViewById(R.id.materialButton_Compliant_Submit);
            self.styleHelper.applyButtonStyle(materialButton_Submit,self.submitButtonColor,self.submitButtonTextColor,self.submitButtonTextSize,self.submitButtonCornerRadius,self.submitButtonStrokeWidth);
            MaterialButton materialButton_Cancel = mView.findViewById(R.id.materialButton_Compliant_Cancel);
            self.styleHelper.applyButtonStyle(materialButton_Cancel,self.cancelButtonColor,self.cancelButtonTextColor,self.cancelButtonTextSize,self.cancelButtonCornerRadius,self.cancelButtonStrokeWidth);
            ProgressBar progress_Bar = mView.findViewById(R.id.progressBar_Compliant);
            // SRC_IN tints the spinning drawable to the configured colour while keeping its shape.
            // parseColor accepts strings such as "#RRGGBB".
            progress_Bar.getIndeterminateDrawable().setColorFilter(Color.parseColor(self.progressBarColor), PorterDuff.Mode.SRC_IN);
            // The ID is converted to text for the input. Submit later reads it back from this
            // input, so any edit the user makes is what gets sent.
            textInputEditText_RecId.setText(String.valueOf(holder.reportList.get(this.rowIndex).getID()));
            android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder(context);
            mBuilder.setView(mView);
            // Non-cancelable means back presses and outside touches do not close the dialog.
            // Closing goes through the Cancel button or the close image.
            mBuilder.setCancelable(false);
            AlertDialog dialog = mBuilder.create();
            dialog.show();
            // Focus moves to the message field after show, since the recharge ID is already filled
            // in.
            textInputEditText_Message.requestFocus();
            materialButton_Submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String rechargeID = textInputEditText_RecId.getText().toString().trim();
                    String compliantMessage = textInputEditText_Message.getText().toString().trim();
                    boolean Cancel = false;
                    // Both checks run before the decision, so an empty ID and an empty message
                    // each get their own error at once. An input of spaces trims to empty and
                    // fails too.
                    if(rechargeID.length()==0){
                        Cancel = true;
                        textInputEditText_RecId.setError("RechargeID Required");
                    }
                    if(compliantMessage.length()==0){
                        Cancel = true;
                        textInputEditText_Message.setError("Compliant Message Required");
                    }
                    if (!Cancel) {
                        // Hiding both buttons while the progress bar shows stops a second submit
                        // or cancel during the request.
                        materialButton_Submit.setVisibility(View.GONE);
                        materialButton_Cancel.setVisibility(View.GONE);
                        progress_Bar.setVisibility(View.VISIBLE);
                        PostpaidRechargeActivity self = holder.outer;
                        // The compliant is sent as a recharge request. Every recharge-specific
                        // field is an empty string; only the trimmed recharge ID and message carry
                        // values, posted to the shared recharge URL.
                        PostpaidRechargeActivity.sendRechargeRequest(self, self.username, self.password, self.androidId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", rechargeID, compliantMessage, PostpaidRechargeActivity.rechargeUrl);
                    }
                }
            });
            materialButton_Cancel.setOnClickListener(new CompliantClearClickListener(textInputEditText_RecId, textInputEditText_Message, dialog));
            imageView_Close.setOnClickListener(new CompliantDismissClickListener(dialog));
        }catch(Exception e){
        }
    }
}
