/*
 * Handles a failed add-user network call by showing a fixed error dialog on the owning activity
 * and then turning its loading state off.
 */
package com.cloud.svspay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AddUserErrorListener implements Response.ErrorListener {
    public final AddUserActivity activity;

    @Override
    public final void onErrorResponse(final VolleyError error) {
        AddUserActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX004", true);
        activity.setLoading(false);
    }

    public AddUserErrorListener(final AddUserActivity activity) {
        this.activity = activity;
    }
}
