/*
 * Checks the money-transfer PIN as it is typed. Once the field holds exactly four characters, it
 * compares the pinInput text to the pin of the view model's current item, hiding the keyboard on a
 * match and showing an "Invalid Pin" toast otherwise.
 */
package com.cloud.svspay;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public final class MoneyTransferPinWatcher implements TextWatcher {
    
    public final MoneyTransferResponseHandler holder;

    public MoneyTransferPinWatcher(MoneyTransferResponseHandler holder) {
        this.holder = holder;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Any other length does nothing, so typing a fifth character or deleting back to three
        // skips the check.
        if (charSequence.length() == 4) {
            try {
                MoneyTransferActivity activity = holder.activity;
                try {
                    // A missing current item or any other failure is swallowed, leaving neither a
                    // toast nor a keyboard change.
                    String pin = activity.viewModel.getCurrentItem().pin;
                    if (holder.activity.pinInput.getText().toString().equals(pin)) {
                        InputMethodManager imm = (InputMethodManager) holder.activity.pinInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(holder.activity.pinInput.getWindowToken(), 0);
                    } else {
                        Toast.makeText(holder.activity.self, "Invalid Pin", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {}
            } catch (Exception e) {}
        }
    }

    public void afterTextChanged(Editable editable) {}
}
