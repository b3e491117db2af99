/*
 * Volley error handler for profile requests. It shows a fixed error toast and clears the loading
 * state.
 */
package com.cloud.svspay;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProfileErrorListener implements Response.ErrorListener {

    public final ProfileActivity activity;

    public ProfileErrorListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Shows the same message whatever the error, so the cause is not visible to the user.
        Toast.makeText(activity.selfRef, "Error Occurred EX002",
                Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
