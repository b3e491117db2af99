/*
 * Robolectric tests that drive the splash, PIN and login screens against the stub server and app
 * database provided by AppTestCase. Each test builds an activity, fills its inputs or clicks its
 * buttons, then checks the next started intent, the latest toast or dialog, or the rows stored
 * through the view models.
 */
package com.cloud.svspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings at start, the update dialog, PIN, password and one-time-code logins. */
public class StartAndLoginTest extends AppTestCase {

    /**
     * No user is stored yet, so the flow runs splash, then MainActivity, then LoginActivity. The
     * settings row read back shows what the splash saved, with the app link built from the stub's
     * base URL; joining the fields with "|" checks all three in one assertion.
     */
    @Test
    public void splashStoresTheSettingsAndFirstRunEndsOnTheLoginScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent main = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        AppSettings settings = new ItemListViewModel(app).getAll().get(0);
        assertEquals("SVS Pay|#0D47A1|" + stub.baseUrl() + "Download/SvsPay.apk", settings.appName + "|" + settings.titleBarBackgroundColor + "|" + settings.appLink);

        // The intent from the splash is passed in so MainActivity starts with what the splash sent
        // it.
        MainActivity pinScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("SVS Pay", pinScreen.getTitle().toString());
        assertEquals(LoginActivity.class.getName(), nextStarted(pinScreen).getComponent().getClassName());
    }

    /**
     * With the stub reporting version 2.0, the splash shows an update dialog, and its positive
     * button opens the APK link with ACTION_VIEW.
     */
    @Test
    public void anOlderAppIsToldToUpdate() {
        stub.setCurrentVersion("2.0");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is not there right after setup, so the test polls for it.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("A new version (2.0)"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the click before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " " + stub.baseUrl() + "Download/SvsPay.apk", open.getAction() + " " + open.getData());
    }

    @Test
    public void thePinLogsInAgainToTheDashboard() {
        // Signing in first stores a user, so MainActivity acts as the PIN screen; setting the text
        // alone, with no click, is enough to start the dashboard.
        signIn();
        MainActivity pinScreen = Robolectric.buildActivity(MainActivity.class).setup().get();
        pinScreen.pinInput.setText(PIN);
        assertEquals(DashboardActivity.class.getName(), nextStarted(pinScreen).getComponent().getClassName());
    }

    @Test
    public void aWrongPinIsRefusedOnThePhoneAndTheOtherLinksOpenTheLoginScreens() {
        signIn();
        MainActivity pinScreen = Robolectric.buildActivity(MainActivity.class).setup().get();
        pinScreen.pinInput.setText("9999");
        // Idling lets the queued toast show. No activity is started for the wrong PIN.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Invalid Pin", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pinScreen).getNextStartedActivity());

        pinScreen.loginAsDifferentUserText.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(pinScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePasswordLoginStoresTheUserAndAWrongPasswordGetsTheServersMessage() throws Exception {
        // The splash runs first so its settings are stored before the login screen opens.
        nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // A payment user left by an earlier user, used below to check that the login clears it.
        new PaymentUserViewModel(app).insert(new PaymentUserList(3, "Previous User's Downline", "SVS1003", "9000000003", "SubDistributor"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameInput.setText(USER);
        login.passwordInput.setText("Wrong@123");
        login.submitButton.performClick();
        // The server's reply arrives later, so the test waits for its message as a toast.
        waitUntil(() -> "Invalid Username or Password".equals(ShadowToast.getTextOfLatestToast()));

        login.passwordInput.setText(PASSWORD);
        login.submitButton.performClick();
        assertEquals(DashboardActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        UserDetails user = new CacheViewModel(app).getFirst();
        assertEquals(USER + "|" + PASSWORD + "|" + PIN, user.username + "|" + user.password + "|" + user.mpin);
        // The retailer has no downline: the previous user's payment users are not kept.
        assertEquals(0, new PaymentUserRepository.GetAllAsyncTask(new PaymentUserRepository(app).paymentUserDao).execute().get().size());
    }

    @Test
    public void aNewDeviceLogsInWithTheOneTimeCode() {
        // An ANDROID_ID not yet linked to the user makes the login ask for a one-time code;
        // extraInput stays null until that prompt appears.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "newphone00000001");
        nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameInput.setText(USER);
        login.passwordInput.setText(PASSWORD);
        login.submitButton.performClick();
        waitUntil(() -> login.extraInput != null);
        // The stub returns the last code it issued, which is entered as the user would.
        login.extraInput.setText(stub.lastOtp());
        login.secondaryButton.performClick();
        assertEquals(DashboardActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // After the code is accepted, the stub's record for the user lists the new device.
        assertTrue(stub.userRecord(USER).Devices.contains("newphone00000001"));
    }
}
