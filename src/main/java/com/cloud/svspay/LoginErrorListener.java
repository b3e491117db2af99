package com.cloud.svspay;

import android.widget.ProgressBar;
import android.widget.Toast;

import o1.p_2;
import o1.s_2;

/**
 * When the login request fails, shows the error message in a long toast and hides the progress
 * bar.
 */
public final class LoginErrorListener implements p_2.a_2 {
    public final DashboardActivity activity;
    public final ProgressBar progressBar;

    public LoginErrorListener(DashboardActivity dashboardActivity, ProgressBar progressBar) {
        this.activity = dashboardActivity;
        this.progressBar = progressBar;
    }

    @Override
    public final void a(s_2 error) {
        Toast.makeText(this.activity.context, error.getMessage(), 1).show();
        // 8 is View.GONE, so the bar also gives up its layout space.
        this.progressBar.setVisibility(8);
    }
}
