package com.cloud.svspay;

import android.widget.Toast;

public final class MainErrorListener implements o1.p_2.a_2 {
    public final MainActivity activity;

    /**
     * Shows the error's own message instead of a fixed code, as a long toast, then clears loading.
     */
    @Override
    public final void a(final o1.s_2 error) {
        Toast.makeText(activity.self, error.getMessage(), Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }

    public MainErrorListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }
}
