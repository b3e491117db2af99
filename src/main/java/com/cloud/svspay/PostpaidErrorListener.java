/*
 * Volley error callback for the postpaid screen. It toasts the error message, falling back to the
 * error's string form when the message is null, and then ends the loading state.
 */
package com.cloud.svspay;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PostpaidErrorListener implements Response.ErrorListener {

        public final PostpaidRechargeActivity activity;

        public PostpaidErrorListener(PostpaidRechargeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onErrorResponse(VolleyError error) {
            Toast.makeText(activity.self, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
            activity.setLoading(false);
        }
    }
