/*
 * Passes each change in a text field to a fresh InstantPayBankFilter bound to the contact adapter,
 * so the list narrows as the user types; the before and after callbacks do nothing.
 */
package com.cloud.svspay;

import android.text.Editable;
import android.text.TextWatcher;

public final class AccountTextWatcher implements TextWatcher {
    public final MoneyTransferActivity.ContactAdapter contactAdapter;

    public AccountTextWatcher(MoneyTransferActivity.ContactAdapter contactAdapter) {
        this.contactAdapter = contactAdapter;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A new filter is built on every change, so no filter state carries over between
        // keystrokes.
        new InstantPayBankFilter(this.contactAdapter).filter(charSequence);
    }
}
