/*
 * Checks the PIN typed on the DTH recharge screen as it is entered. Once the text reaches exactly
 * four characters, it compares the field's contents with the current user's stored pin. A match
 * hides the soft keyboard, a mismatch shows an Invalid Pin toast, and only onTextChanged does any
 * work.
 */
package com.cloud.svspay;

import android.text.Editable;
import android.text.TextWatcher;

public final class PinTextWatcher3 implements TextWatcher
{
    public final com.cloud.svspay.DthRechargeResponseHandler2 host;

    @Override
    public void afterTextChanged(Editable s)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence str, int start, int before, int count)
    {
        com.cloud.svspay.DthRechargeResponseHandler2 host = this.host;
        // Other lengths are ignored, so typing a fifth character, for example, does nothing.
        if (str.length() != 4) return;

        try {
            com.cloud.svspay.DTHRechargeActivity activity = host.activity;
            String pin = activity.userViewModel.getCurrentUser().pin;
            String entered = activity.spareInput.getText().toString();
            if (entered.equals(pin)) {
                android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)activity.spareInput.getContext().getSystemService("input_method");
                imm.hideSoftInputFromWindow(activity.spareInput.getWindowToken(), 0);
            } else {
                android.widget.Toast.makeText(activity.self, "Invalid Pin", android.widget.Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {}
    }

    public PinTextWatcher3(com.cloud.svspay.DthRechargeResponseHandler2 host)
    {
        super();
        this.host = host;
    }
}
