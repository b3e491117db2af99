package com.cloud.svspay;

import android.content.Intent;
import android.content.IntentSender;
import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * One class serves two callbacks with different owners. a() casts owner to SplashActivity and b()
 * casts it to Intent, so an instance fits only one of them.
 */
public final class AppUpdateListener implements s5.b_2, a4.d_2 {

    public final Object owner;

    public AppUpdateListener(int type, @NonNull Object owner) {
        this.owner = owner;
    }

    @Override
    public final void a(@NonNull final Object result) {
        final SplashActivity activity = (SplashActivity) owner;
        final j5.a_2 updateInfo = (j5.a_2) result;
        // Both branches start the same update flow. They differ only in the extra non-null check
        // when b is 2, and in the toast text.
        if (updateInfo.b == 2 && (updateInfo.a(j5.c.c()) != null)) {
            Toast.makeText(
                    activity.self,
                            ("Update Available " + updateInfo.a),
                            Toast.LENGTH_LONG
            ).show();
            // A failed launch is only logged, and no retry follows.
            try {
                activity.appUpdateManager.a(updateInfo,activity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (updateInfo.b == 3) {
            Toast.makeText(
                    activity.self,
                            ("Update Available 00DT "+ updateInfo.a),
                            Toast.LENGTH_LONG
            ).show();
            try {
                activity.appUpdateManager.a(updateInfo,activity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void b(@NonNull final a4.i_2 data) {
        final Intent intent = (Intent) owner;
        m6.f0_2.b(intent);
    }
}
