/*
 * Volley error callback for profile requests that shows a fixed EX002 toast without the error's
 * details and turns off the activity's loading state.
 */
package com.cloud.svspay;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProfileErrorHandler implements Response.ErrorListener {
    public final ProfileActivity activity;

    public ProfileErrorHandler(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.context, "Error Occurred EX002", Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
