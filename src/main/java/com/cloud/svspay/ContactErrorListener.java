/*
 * Volley error callback for ContactActivity that shows the error's message as a long toast and
 * then hides the activity's progress indicator.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ContactErrorListener implements Response.ErrorListener {
    public final ContactActivity activity;

    public ContactErrorListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        ContactActivity contactActivity = this.activity;
        Toast.makeText(contactActivity.self, apiError.getMessage(), Toast.LENGTH_LONG).show();
        // This also runs when no response arrived at all, so a failed call still clears the
        // progress view.
        contactActivity.setProgressVisible(false);
    }
}
