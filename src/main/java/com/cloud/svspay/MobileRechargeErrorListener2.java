package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MobileRechargeErrorListener2 implements Response.ErrorListener {

    public final MobileRechargeActivity activity;

    public MobileRechargeErrorListener2(MobileRechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * The error's message is shown, or the error itself when it has no message, before loading
     * is cleared.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.self, error.getMessage() != null ? error.getMessage() : error.toString(),
                Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
