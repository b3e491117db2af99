package com.cloud.svspay;

import android.widget.Toast;

public final class RegisterErrorListener implements o1.p_2.a_2 {

    public final RegisterActivity activity;

    public RegisterErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * Toasts the error's own message, then ends the loading state.
     */
    @Override
    public final void a(o1.s_2 error) {
        Toast.makeText(activity.self, error.getMessage(),
                Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
