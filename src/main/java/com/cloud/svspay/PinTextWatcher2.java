/*
 * Text watcher on the postpaid recharge screen: once exactly four characters are entered, it
 * compares the extra input field with the PIN from the stored settings, hiding the keyboard on a
 * match and showing an Invalid Pin toast otherwise.
 */
package com.cloud.svspay;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public final class PinTextWatcher2 implements TextWatcher {
    public final PostpaidRechargeResponseHandler owner;

    public PinTextWatcher2(PostpaidRechargeResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        PostpaidRechargeResponseHandler postpaidRechargeResponseHandler = this.owner;

        // Checks only at length 4; shorter or longer text does nothing, so typing a fifth
        // character does not check again.
        if (s.length() == 4) {
            try {
                PostpaidRechargeActivity activity = postpaidRechargeResponseHandler.activity;
                PostpaidRechargeActivity activity2 = postpaidRechargeResponseHandler.activity;
                // If reading the settings or the pin throws, the catch below swallows it and
                // neither the toast nor the keyboard change happens.
                String pin = activity.settingsViewModel.getSettings().pin;
                if (activity2.extraInput.getText().toString().equals(pin)) {
                    // Hiding the keyboard is the only result of a correct PIN; nothing is
                    // recorded.
                    InputMethodManager imm = ((InputMethodManager) activity2.extraInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                    imm.hideSoftInputFromWindow(activity2.extraInput.getWindowToken(), 0);
                } else {
                    Toast.makeText(activity2.context, "Invalid Pin", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
