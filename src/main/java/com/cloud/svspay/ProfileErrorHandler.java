package com.cloud.svspay;

import android.widget.Toast;

/**
 * Ignores the error's content: every failure shows the same EX002 toast and ends loading.
 */
public final class ProfileErrorHandler implements o1.p_2.a_2 {
    public final ProfileActivity activity;

    public ProfileErrorHandler(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(o1.s_2 error) {
        Toast.makeText(activity.context, "Error Occurred EX002", Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
