/*
 * Reports a failed password-change request by showing an error dialog with the fixed code EX004
 * and turning off the password progress indicator on the owning activity. The VolleyError itself
 * is not shown to the user.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ChangePasswordErrorListener implements Response.ErrorListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordErrorListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ChangePasswordActivity changePasswordActivity = ChangePasswordErrorListener.this.activity;
        String description = "Error Occurred EX004";
        boolean isError = true;
        ChangePasswordActivity.showResponseDialog(changePasswordActivity, "ERROR", description,isError);
        changePasswordActivity.showPasswordProgress(false);
    }
}
