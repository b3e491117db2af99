/*
 * Checks a typed PIN against the one stored in the broadband activity's settings. On each edit,
 * once the text reaches exactly four characters, operatorInput's content is compared with the
 * settings pin. A match hides the keyboard and a mismatch shows an Invalid Pin toast.
 */
package com.cloud.svspay;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public final class PinTextWatcher5 implements TextWatcher {
    public final BroadbandRechargeCallback holder;

    public PinTextWatcher5(BroadbandRechargeCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The PIN is checked once four digits are entered
        if (s.length() == 4) {
            // Any exception in this block is caught and dropped, so the user simply sees no
            // reaction; reading the settings is one place one could arise.
            try {
                BroadbandRechargeActivity activity = holder.activity;
                String pinNumber = activity.settingsViewModel.getSettings().pin;
                // The comparison reads operatorInput's current text, not s; at five or more
                // characters no check runs at all.
                if (activity.operatorInput.getText().toString().equals(pinNumber)) {
                    InputMethodManager imm = (InputMethodManager) activity.operatorInput.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.operatorInput.getWindowToken(), 0);
                } else {
                    Toast.makeText(activity.self, "Invalid Pin", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
