package com.cloud.svspay;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Every API failure shows the same fixed message; the ApiError is not inspected.
 */
public final class MobileRechargeErrorListener3 implements Response.ErrorListener {

    public final MobileRechargeActivity activity;
    public final AlertDialog dialog;

    public MobileRechargeErrorListener3(MobileRechargeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    // This method is called when an API request fails.
    @Override
    public final void onErrorResponse(VolleyError error) {
        // Show a dialog box with the error message.
        MobileRechargeActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX004", true);

        // Disable the loading indicator.
        activity.setLoading(false);

        // Dismiss the dialog box.
        try {
            // dialog may be null when none was open. Loading is cleared before this point, so a
            // failing dismiss, which is swallowed, cannot leave it set.
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // Do nothing.
        }
    }
}
