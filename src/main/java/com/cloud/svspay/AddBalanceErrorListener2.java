/*
 * Volley error callback for the add-balance request; any network or server failure becomes one
 * error dialog on the owning AddBalanceRequestActivity, whatever the error was.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AddBalanceErrorListener2 implements Response.ErrorListener {
    public final AddBalanceRequestActivity activity;

    public AddBalanceErrorListener2(AddBalanceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        AddBalanceRequestActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX005", true);
    }
}
