package com.cloud.svspay;

import android.widget.Toast;

import androidx.annotation.NonNull;

public final class DthRechargeErrorListener2 implements o1.p_2.a_2 {

    public final DTHRechargeActivity activity;

    public DthRechargeErrorListener2(@NonNull DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final o1.s_2 error) {
        final DTHRechargeActivity thisActivity = activity;
        // Shows the network error's message, then ends the loading state so the screen can take
        // another attempt.
        Toast.makeText(thisActivity.self, error.getMessage().toString(), Toast.LENGTH_LONG).show();
        thisActivity.setLoading(false);
    }
}
