/*
 * Volley success callback for a mobile recharge request. It stores the raw response text on the
 * activity, lets MobileRechargeActivity.handleResponse process it with the original input, and
 * ends loading whether or not that step throws.
 */
package com.cloud.svspay;

import android.widget.Toast;

import androidx.annotation.NonNull;
import com.android.volley.Response;

public final class MobileRechargeResponseListener2 implements Response.Listener<String> {

    public final MobileRechargeActivity activity;
    public final String input;

    public MobileRechargeResponseListener2(@NonNull final MobileRechargeActivity activity, @NonNull final String input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onResponse(String response) {
        final String responseString = (String)response;
        final MobileRechargeActivity _activity = activity;
        try {
            // handleResponse takes only the activity and the input, so the response reaches it
            // through this field, which must be set first.
            _activity.lastResponse = responseString;
            MobileRechargeActivity.handleResponse(_activity, input);
        } catch (final Exception e) {
            Toast.makeText(_activity.self, "Error: "+e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        _activity.setLoading(false);
    }
}
