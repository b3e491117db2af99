/*
 * Volley error handler for a DTH recharge call: it shows a generic error dialog, clears the
 * loading state, then closes the progress dialog if one was passed.
 */
package com.cloud.svspay;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DthRechargeErrorListener3 implements Response.ErrorListener {
    public final DTHRechargeActivity activity;
    public final AlertDialog dialog;

    public DthRechargeErrorListener3(DTHRechargeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        DTHRechargeActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX004", true);

        activity.setLoading(false);
        // Any exception from dismiss is swallowed, so a dialog whose window is already gone cannot
        // break the error path.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {

        }
    }
}
