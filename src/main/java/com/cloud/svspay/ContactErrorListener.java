package com.cloud.svspay;

import android.widget.Toast;

public final class ContactErrorListener implements o1.p_2.a_2 {
    public final ContactActivity activity;

    public ContactErrorListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    /**
     * Shows the error message in a long toast, then hides the progress indicator.
     */
    @Override
    public final void a(o1.s_2 apiError) {
        ContactActivity contactActivity = this.activity;
        Toast.makeText(contactActivity.self, apiError.getMessage(), 1).show();
        contactActivity.setProgressVisible(false);
    }
}
