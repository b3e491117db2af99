/*
 * Opens a complaint form for one row of MoneyTransferActivity's recharge list. It inflates the
 * compliant layout, styles it from the activity's theme fields, prefills the recharge ID from the
 * row's item and shows a non-cancelable AlertDialog. Submit trims and checks both fields, swaps
 * the buttons for a progress bar and hands the credentials, the two values, the complaint URL and
 * the dialog to MoneyTransferActivity.sendRequest. Cancel clears the fields and dismisses the
 * dialog, and the close icon gets a DismissClickListener.
 */
package com.cloud.svspay;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CompliantDialogClickListener implements View.OnClickListener {

    /**
     * Supplies the context, the owning activity with its style fields and credentials, and the
     * items list that is read at position.
     */
    public final MoneyTransferActivity.RechargeListAdapter adapter;
    /**
     * Index into adapter.items. It is unboxed for List.get, so it must be non-null and inside the
     * list when the tap happens, not only when the listener was built.
     */
    public final Integer position;

    public CompliantDialogClickListener(
            @NonNull MoneyTransferActivity.RechargeListAdapter adapter,
            @NonNull Integer position
    ) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final MoneyTransferActivity.RechargeListAdapter _adapter = adapter;
        // Every step sits inside one catch-all. An unparseable color string from Color.parseColor,
        // a missing view or an index outside items ends the tap with no dialog and no message.
        try {
            final Context context = _adapter.context;
            final MoneyTransferActivity activity = _adapter.activity;
            // Inflated with a null parent because the AlertDialog supplies the container. The
            // suppression silences the lint warning about that.
            @SuppressLint("InflateParams") View customLayout = LayoutInflater.from(context).inflate(R.layout.compliant, null);
            ((RelativeLayout)customLayout.findViewById(R.id.relativeLayout_Compliant_TitleBar)).setBackgroundColor(Color.parseColor(activity.titleBarBackgroundColor));
            StyleUtils.applyTextViewStyle(
                    ((TextView)customLayout.findViewById(R.id.textView_Compliant_Title)),
                    "",
                    activity.titleBarTextColor,
                    activity.titleBarTextSize,
                    activity.titleBarTextStyle
            );
            ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide
                    .with(context)
                    .load(activity.closeIconUrl)
                    .circleCrop())
                    .into(
                            ((ImageView)customLayout.findViewById(R.id.imageView_Compliant_Close))
                    );
            // Both input layouts and both edit texts get the same text-box colors, radius and text
            // settings, so the two fields look alike.
            StyleUtils.applyInputLayoutStyle(
                    ((TextInputLayout)customLayout.findViewById(R.id.textInputLayout_Compliant_RechargeID)),
                    activity.textBoxNormalColor,
                    activity.textBoxActiveColor,
                    activity.textBoxCornerRadius
            );
            StyleUtils.applyInputLayoutStyle(
                    ((TextInputLayout)customLayout.findViewById(R.id.textInputLayout_Compliant_Message)),
                    activity.textBoxNormalColor,
                    activity.textBoxActiveColor,
                    activity.textBoxCornerRadius
            );
            StyleUtils.applyEditTextStyle(
                    ((TextInputEditText)customLayout.findViewById(R.id.textInputEditText_Compliant_RechargeID)),
                    activity.textBoxTextColor,
                    activity.textBoxTextSize,
                    activity.textBoxTextStyle
            );
            StyleUtils.applyEditTextStyle(
                    ((TextInputEditText)customLayout.findViewById(R.id.textInputEditText_Compliant_Message)),
                    activity.textBoxTextColor,
                    activity.textBoxTextSize,
                    activity.textBoxTextStyle
            );
            StyleUtils.applyButtonStyle(
                    (MaterialButton)customLayout.findViewById(R.id.materialButton_Compliant_Submit),
                    activity.submitButtonBackgroundColor,
                    activity.submitButtonTextColor,
                    activity.submitButtonTextSize,
                    activity.submitButtonTextStyle,
                    activity.submitButtonCornerRadius
            );
            StyleUtils.applyButtonStyle(
                    (MaterialButton)customLayout.findViewById(R.id.materialButton_Compliant_Cancel),
                    activity.cancelButtonBackgroundColor,
                    activity.cancelButtonTextColor,
                    activity.cancelButtonTextSize,
                    activity.cancelButtonTextStyle,
                    activity.cancelButtonCornerRadius
            );
            final ProgressBar progressBar = customLayout.findViewById(R.id.progressBar_Compliant);
            // SRC_IN keeps the spinner drawable's shape and fills it with progressBarColor.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(activity.progressBarColor), PorterDuff.Mode.SRC_IN);
            final TextInputEditText rechargeIdInput = customLayout.findViewById(R.id.textInputEditText_Compliant_RechargeID);
            // Prefills the field with the tapped item's ID as text. The user can still edit it,
            // and submit sends whatever the field holds after trimming.
            rechargeIdInput.setText(String.valueOf(_adapter.items.get(position).getID()));
            final TextInputEditText messageInput = customLayout.findViewById(R.id.textInputEditText_Compliant_Message);
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(customLayout);
            // Back presses and outside touches cannot close the dialog, so the cancel button, the
            // close icon and code are the only ways out.
            builder.setCancelable(false);
            final AlertDialog dialog = builder.create();
            dialog.show();
            // Focus goes to the message field, the one left empty.
            messageInput.requestFocus();
            final MaterialButton submitButton = customLayout.findViewById(R.id.materialButton_Compliant_Submit);
            final MaterialButton cancelButton = customLayout.findViewById(R.id.materialButton_Compliant_Cancel);
            final ImageView closeImageView = customLayout.findViewById(R.id.imageView_Compliant_Close);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // cancel collects both checks instead of returning early, so an empty ID and
                    // an empty message show their errors together.
                    boolean cancel = false;
                    // Trimmed values decide emptiness: "  " becomes "" and is rejected, while " 42
                    // " is sent as "42".
                    final String rechargeId = rechargeIdInput.getText().toString().trim();
                    final String message = messageInput.getText().toString().trim();
                    if (rechargeId.length() == 0) {
                        rechargeIdInput.setError("RechargeID Required");
                        cancel = true;
                    }
                    if (message.length() == 0) {
                        messageInput.setError("Compliant Message Required");
                        cancel = true;
                    }
                    if (!cancel) {
                        // Hiding both buttons before the request stops a second tap from sending
                        // the complaint twice. Nothing here restores them, so what follows is left
                        // to sendRequest and the dialog it receives.
                        submitButton.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        final MoneyTransferActivity _activity = _adapter.activity;
                        // Arguments are positional: credentials and device ID first, then eleven
                        // empty strings, then the recharge ID, the message, the compliant URL and
                        // the dialog. The order must match sendRequest's parameter list exactly.
                        MoneyTransferActivity.sendRequest(
                                _activity,
                                _activity.userName,
                                _activity.password,
                                _activity.androidId,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                rechargeId,
                                message,
                                MoneyTransferActivity.compliantUrl,
                                dialog
                        );
                    }
                }
            });
            // Uses the same two inputs and dialog, so cancel wipes both fields, including the
            // prefilled ID, before closing.
            cancelButton.setOnClickListener(new ClearAndDismissClickListener(rechargeIdInput, messageInput, dialog));
            closeImageView.setOnClickListener(new DismissClickListener(dialog));
        } catch (final Exception ignored) {
        }
    }
}
