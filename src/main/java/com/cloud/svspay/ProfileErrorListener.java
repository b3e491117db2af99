package com.cloud.svspay;

import android.widget.Toast;

public final class ProfileErrorListener implements o1.p_2.a_2 {

    public final ProfileActivity activity;

    public ProfileErrorListener(ProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows a fixed EX002 toast without the error's details, then ends loading.
     */
    @Override
    public final void a(o1.s_2 error) {
        Toast.makeText(activity.selfRef, "Error Occurred EX002",
                Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}
