/*
 * Opens a complaint dialog for one row of the DTH recharge list. It inflates the compliant layout,
 * styles each part from the activity's theme fields, pre-fills the recharge ID from the row at
 * position, and wires submit, cancel and close. Submit requires both fields to be non-blank, then
 * swaps the buttons for the progress bar. It then hands the ID, message, complaint URL and the
 * dialog to DTHRechargeActivity.submitRecharge. Cancel clears both fields before dismissing, and
 * close only dismisses. Any exception while building the dialog is swallowed, so such a click
 * shows nothing.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DthRechargeClickListener2 implements View.OnClickListener {

    /**
     * Index into holder.reportItems of the row whose ID is pre-filled. It is boxed, so a null
     * value fails on unboxing inside the caught block.
     */
    public final Integer position;

    /**
     * Supplies the context, the DTHRechargeActivity with its style fields and credentials, and the
     * reportItems list, all read on each click.
     */
    public final DTHRechargeActivity.DthRechargeHolder rechargeHolder;

    public DthRechargeClickListener2(DTHRechargeActivity.DthRechargeHolder holder, Integer pos) {
        this.rechargeHolder = holder;
        this.position = pos;
    }

    /** For a row of the report list: the complaint dialog reads the list's screen and rows. */
    public DthRechargeClickListener2(DTHRechargeActivity.RechargeReportAdapter adapter, Integer pos) {
        this(adapter.activity.new DthRechargeHolder(adapter), pos);
    }

    @Override
    public final void onClick(View v) {

        final DTHRechargeActivity.DthRechargeHolder holder = rechargeHolder;

        try {
            Context context = holder.context;

            final Context mContext = holder.context;
            final DTHRechargeActivity activity = holder.activity;

            AlertDialog dialog;

            final View view = LayoutInflater.from(context).inflate(R.layout.compliant, null);
            final RelativeLayout relativeLayoutTitleBar = view.findViewById(R.id.relativeLayout_Compliant_TitleBar);
            // Color.parseColor throws on a malformed color string, and the outer catch then
            // swallows it, so no dialog appears.
            relativeLayoutTitleBar.setBackgroundColor(Color.parseColor(activity.primaryColor));

            final TextView textViewTitle = view.findViewById(R.id.textView_Compliant_Title);
            activity.viewStyler.applyTextViewStyle(textViewTitle, "", activity.titleColor, activity.titleFontSize, activity.titleFontStyle);

            final ImageView imageViewClose = view.findViewById(R.id.imageView_Compliant_Close);

            // Glide loads and circle-crops footerImageUrl into the close icon asynchronously, so
            // the dialog can show before the image arrives.
            com.bumptech.glide.Glide.with(mContext)
                    .load(activity.footerImageUrl)
                    .circleCrop()
                    .into(imageViewClose);

            final TextInputLayout textInputLayoutRechargeID = view.findViewById(R.id.textInputLayout_Compliant_RechargeID);
            activity.viewStyler.applyInputLayoutStyle(textInputLayoutRechargeID, activity.inputLabelColor, activity.inputHintColor, activity.inputFontSize);

            final TextInputLayout textInputLayoutMessage = view.findViewById(R.id.textInputLayout_Compliant_Message);
            activity.viewStyler.applyInputLayoutStyle(textInputLayoutMessage, activity.inputLabelColor, activity.inputHintColor, activity.inputFontSize);

            final TextInputEditText rechargeIdInput = view.findViewById(R.id.textInputEditText_Compliant_RechargeID);
            activity.viewStyler.applyEditTextStyle(rechargeIdInput, activity.dropdownColor, activity.dropdownFontSize, activity.dropdownFontStyle);

            final TextInputEditText messageInput = view.findViewById(R.id.textInputEditText_Compliant_Message);
            activity.viewStyler.applyEditTextStyle(messageInput, activity.dropdownColor, activity.dropdownFontSize, activity.dropdownFontStyle);

            final MaterialButton submitButton = view.findViewById(R.id.materialButton_Compliant_Submit);
            activity.viewStyler.applyButtonStyle(submitButton, activity.submitColor, activity.submitTextColor, activity.submitFontSize, activity.submitFontStyle, activity.submitFontWeight);

            final MaterialButton cancelButton = view.findViewById(R.id.materialButton_Compliant_Cancel);
            activity.viewStyler.applyButtonStyle(cancelButton, activity.cancelColor, activity.cancelTextColor, activity.cancelFontSize, activity.cancelFontStyle, activity.cancelFontWeight);

            final ProgressBar progressBar = view.findViewById(R.id.progressBar_Compliant);
            progressBar.getIndeterminateDrawable().setColorFilter(
                    Color.parseColor(activity.progressColor),
                    PorterDuff.Mode.SRC_IN
            );

            // An out-of-range position throws here, before the dialog is built, and the outer
            // catch hides it.
            rechargeIdInput.setText(String.valueOf(holder.reportItems.get(position).getID()));

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setView(view);
            // The dialog is not cancelable, so back presses and outside taps leave it open. Only
            // the cancel button, the close icon or the submit call path end it.
            builder.setCancelable(false);
            dialog = builder.create();
            dialog.show();

            // Focus goes to the message field because the recharge ID is already filled in.
            messageInput.requestFocus();

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String myRechargeID = rechargeIdInput.getText().toString().trim();
                    final String myMessage = messageInput.getText().toString().trim();

                    // Both fields are checked before deciding, so both errors show at once rather
                    // than only the first.
                    boolean hasErrors = false;

                    if (myRechargeID.length() == 0) {
                        rechargeIdInput.setError("RechargeID Required");
                        hasErrors = true;
                    }

                    if (myMessage.length() == 0) {
                        messageInput.setError("Compliant Message Required");
                        hasErrors = true;
                    }

                    // Hiding both buttons stops a second submit from starting another request
                    // while this one runs. Nothing in this listener shows them again.
                    if (!hasErrors) {
                        submitButton.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);

                        final DTHRechargeActivity activity = rechargeHolder.activity;
                        // The six empty strings fill the leading text parameters of submitRecharge
                        // for this complaint call. The ID, message, URL and dialog must keep this
                        // position order.
                        DTHRechargeActivity.submitRecharge(
                                activity, activity.username, activity.password, activity.androidId,
                                "", "", "", "", "", "",
                                myRechargeID, myMessage, activity.compliantUrl, dialog
                        );
                    }
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing only affects this dialog's view, since every click inflates a fresh
                    // layout.
                    rechargeIdInput.setText("");
                    messageInput.setText("");

                    dialog.dismiss();
                }
            });

            imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } catch (Exception ignored) {

        }
    }
}
