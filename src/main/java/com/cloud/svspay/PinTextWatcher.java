/*
 * Watches the electricity PIN field. Once it reaches four characters, it compares the field with
 * the signed-in user's stored mpin. On a match it hides the soft keyboard, and otherwise it shows
 * an Invalid Pin toast. Only onTextChanged does any work.
 */
package com.cloud.svspay;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public final class PinTextWatcher implements TextWatcher {
    public final ElectricityRechargeCallback holder;

    public PinTextWatcher(ElectricityRechargeCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check runs only at exactly four characters, so a fifth keystroke triggers nothing.
        // For example, typing 1234 checks once, and deleting to 123 then retyping checks again.
        if (s.length() == 4) {
            try {
                String storedPin = holder.activity.sessionViewModel.getCurrentUser().mpin;
                if (holder.activity.pinInput.getText().toString().equals(storedPin)) {
                    InputMethodManager imm = (InputMethodManager)
                            holder.activity.pinInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(holder.activity.pinInput.getWindowToken(), 0);
                } else {
                    Toast.makeText(holder.activity.self,"Invalid Pin", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ex) {
                // errors while checking the pin are ignored
            }
        }
    }
}
