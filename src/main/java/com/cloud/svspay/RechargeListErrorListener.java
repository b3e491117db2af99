/*
 * Shows a fixed error dialog with the code EX004 when the recharge report request fails, without
 * using the details of the Volley error.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RechargeListErrorListener implements Response.ErrorListener {

    public final DTHRechargeActivity activity;

    public RechargeListErrorListener(DTHRechargeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onErrorResponse(VolleyError error) {
        DTHRechargeActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX004", true);
    }
}
