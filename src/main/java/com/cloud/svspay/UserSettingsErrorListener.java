/*
 * Volley error handler for user settings calls: it shows a long toast with code EX002 and hides
 * the progress indicator, without using the error details.
 */
package com.cloud.svspay;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UserSettingsErrorListener implements Response.ErrorListener {
    public final UserSettingsActivity activity;

    public UserSettingsErrorListener(UserSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        UserSettingsActivity self = this.activity;
        Toast.makeText(self.self, "Error Occurred EX002", Toast.LENGTH_LONG).show();
        self.setProgressVisible(false);
    }
}
