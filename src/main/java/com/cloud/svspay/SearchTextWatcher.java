/*
 * Text watcher that filters the money transfer beneficiary list as the user types into a search
 * field.
 */
package com.cloud.svspay;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {

    public final MoneyTransferActivity.BeneficiaryAdapter listener;

    public SearchTextWatcher(MoneyTransferActivity.BeneficiaryAdapter listener) {
        this.listener = listener;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change builds a new InstantPayFilter around the adapter and filters on the whole
        // current text, not only the changed part. The before and after hooks do nothing.
        new InstantPayFilter(listener).filter(s);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
