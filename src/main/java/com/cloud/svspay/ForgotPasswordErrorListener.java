package com.cloud.svspay;

import android.widget.Toast;

import o1.p_2;
import o1.s_2;

public final class ForgotPasswordErrorListener implements p_2.a_2 {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordErrorListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the error as a long toast, then calls setLoading(false) to end the loading state.
     */
    @Override
    public final void a(s_2 error) {
        Toast.makeText(this.activity.self, error.getMessage().toString(), Toast.LENGTH_LONG).show();
        this.activity.setLoading(false);
    }
}
