package com.cloud.svspay;

import android.widget.Toast;

public final class UserSettingsErrorListener implements o1.p_2.a_2 {
    public final UserSettingsActivity activity;

    public UserSettingsErrorListener(UserSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(o1.s_2 error) {
        UserSettingsActivity self = this.activity;
        // Every request error shows the same EX002 toast, whatever its cause, and then hides
        // progress.
        Toast.makeText(self.self, "Error Occurred EX002", Toast.LENGTH_LONG).show();
        self.setProgressVisible(false);
    }
}
