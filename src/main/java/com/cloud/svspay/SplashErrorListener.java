package com.cloud.svspay;

import android.widget.Toast;

final public class SplashErrorListener implements o1.p_2.a_2 {

    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(o1.s_2 error) {
        // Only shows the error's message. No retry or navigation happens here.
        Toast.makeText(activity.self, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
