/*
 * Handles a failed Volley request from the add-balance screen. It shows an error alert tagged
 * EX005 on that activity, then hides the activity's progress indicator so the screen is usable
 * again.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AddBalanceErrorListener implements Response.ErrorListener {

    public final AddBalanceRequestActivity activity;

    public AddBalanceErrorListener(AddBalanceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        AddBalanceRequestActivity.showAlertDialog(
                this.activity, "ERROR", "Error Occurred EX005", true);
        this.activity.setProgressVisible(false);
    }
}
