/*
 * Watches the recharge PIN field of MobileRechargeActivity and checks the PIN as soon as four
 * characters are present. A match with the current user's mpin from the user view model hides the
 * soft keyboard. A mismatch shows an "Invalid Pin" toast. Only onTextChanged does any work.
 */
package com.cloud.svspay;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public final class PinTextWatcher4
        implements TextWatcher {

    public final MobileRechargeResponseHandler2 holder;

    public PinTextWatcher4(
            MobileRechargeResponseHandler2 holder
    ) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(
            CharSequence s,
            int start,
            int count,
            int after
    ) {
    }

    @Override
    public void onTextChanged(
            CharSequence s,
            int start,
            int before,
            int count
    ) {
        // Runs on every edit that leaves exactly four characters, so deleting back from five to
        // four checks the PIN again. Lengths 3 or 5 do nothing.
        if (s.length() == 4) {
            try {
                MobileRechargeActivity activity =
                        holder.activity;

                String rechargePin =
                        activity.userViewModel.getUser().mpin;

                // String.equals makes the comparison exact and case-sensitive against the stored
                // mpin.
                if (activity.pinInput.getText().toString().equals(rechargePin)) {

                    InputMethodManager imm =
                            (InputMethodManager) activity.pinInput
                                    .getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);

                    // Flag 0 hides the keyboard with no extra conditions.
                    imm.hideSoftInputFromWindow(activity.pinInput.getWindowToken(), 0);

                } else {

                    Toast.makeText(
                            activity.self,
                            "Invalid Pin",
                            Toast.LENGTH_SHORT
                    ).show();
                }

            } catch (Exception e) {
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
