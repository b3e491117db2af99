/*
 * Volley error handler for the change-password screen: shows a fixed error dialog, then hides the
 * PIN progress indicator.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ChangePasswordErrorCallback implements Response.ErrorListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordErrorCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError's details are not shown; the user only sees this fixed code.
        ChangePasswordActivity.showResponseDialogWithAction(activity, "ERROR", "Error Occurred EX004", true);
        activity.showPinProgress(false);
    }
}
