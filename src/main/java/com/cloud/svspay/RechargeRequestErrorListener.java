/*
 * Error callback for a Volley request started from ElectricityRechargeActivity. It acts only on
 * the activity given to its constructor and never reads the VolleyError.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RechargeRequestErrorListener implements Response.ErrorListener {

    /**
     * The screen that receives the error dialog and the setLoading(false) call.
     */
    public final ElectricityRechargeActivity activity;

    public RechargeRequestErrorListener(ElectricityRechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * Any error shows the fixed EX004 dialog, whatever its cause, then ends loading.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        ElectricityRechargeActivity.showResponseDialog(activity, "ERROR",
                "Error Occurred EX004", true);
        activity.setLoading(false);
    }
}
