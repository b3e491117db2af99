/*
 * Reacts to a successful Play Core update check. It takes the AppUpdateManager held by the owning
 * activity. When the result reports an available update that allows the immediate type, or a
 * developer-triggered update already in progress, it shows a long toast with the available version
 * code and starts the immediate update flow. Any other availability does nothing.
 */
package com.cloud.svspay;

import android.app.Activity;
import android.content.IntentSender;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * One class serves two owners: the type argument names the owner (SplashActivity or MainActivity),
 * whose AppUpdateManager starts the flow.
 */
public final class AppUpdateListener<T extends Activity> implements OnSuccessListener<AppUpdateInfo> {

    /**
     * Also serves as the Activity passed to startUpdateFlowForResult, so the flow's outcome comes
     * back to this activity under request code 124.
     */
    public final T owner;

    public AppUpdateListener(@NonNull T owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(@NonNull final AppUpdateInfo result) {
        final T activity = owner;
        // The owner must be a MainActivity or a SplashActivity. Anything else falls to the
        // SplashActivity cast and throws ClassCastException. The two classes keep their manager
        // under different field names.
        final AppUpdateManager appUpdateManager = (owner instanceof MainActivity)
                ? ((MainActivity) owner).updateManager : ((SplashActivity) owner).appUpdateManager;
        final AppUpdateInfo updateInfo = result;
        // Both branches start the same update flow. They differ only in the extra
        // isUpdateTypeAllowed check when an update is available, and in the toast text.
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            Toast.makeText(
                    activity,
                            ("Update Available " + updateInfo.availableVersionCode()),
                            Toast.LENGTH_LONG
            ).show();
            try {
                // A SendIntentException only prints a stack trace, so a failed launch leaves the
                // toast as the only visible effect.
                appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 124);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            Toast.makeText(
                    activity,
                            ("Update Available 00DT "+ updateInfo.availableVersionCode()),
                            Toast.LENGTH_LONG
            ).show();
            try {
                // Same call as above. For an in-progress developer-triggered update it brings the
                // running immediate flow back, and failures are logged the same way.
                appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 124);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
