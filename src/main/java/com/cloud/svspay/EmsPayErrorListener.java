/*
 * Volley error callback for the EMS pay screen: it shows an error alert tagged EX004 and then
 * hides the screen's progress indicator.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmsPayErrorListener implements Response.ErrorListener {

    public final EMSPayActivity activity;

    public EmsPayErrorListener(EMSPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        EMSPayActivity.showAlertDialog(
                this.activity, "ERROR", "Error Occurred EX004", true);
        this.activity.setProgressVisible(false);
    }
}
