/*
 * A Volley error callback for the login request. It shows the error's message in a long toast and
 * hides the progress bar given at construction, so the loading state also ends on failure.
 */
package com.cloud.svspay;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoginErrorListener implements Response.ErrorListener {
    public final DashboardActivity activity;
    public final ProgressBar progressBar;

    public LoginErrorListener(DashboardActivity dashboardActivity, ProgressBar progressBar) {
        this.activity = dashboardActivity;
        this.progressBar = progressBar;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(this.activity.context, error.getMessage(), Toast.LENGTH_LONG).show();
        this.progressBar.setVisibility(View.GONE);
    }
}
