/*
 * Robolectric tests of the account and help paths around login: registration, forgotten password,
 * the contact and WhatsApp menu items, push messages and the Play update check. Each runs against
 * the stub server from AppTestCase. Most tests start from loginScreen so that the splash has
 * stored the settings first. open and nextStarted follow the intents a screen starts, and the
 * assertions read both the app's views and the stub's recorded state.
 */
package com.cloud.svspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The update check, register, forgot password, contact, WhatsApp, push notifications. */
public class AccountHelpTest extends AppTestCase {

    /** The login screen after the splash has stored the settings, as the app shows it on a first run. */
    private static LoginActivity loginScreen() {
        // The splash's started intent is consumed here, so open and nextStarted later see only
        // what the login screen starts.
        nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen, Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each call to open follows
        // exactly one start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the intent that started it, so any extras the caller added
        // reach it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * submitButton is clicked only after every field is set, so the form checks the full set of
     * values.
     */
    private static void fill(RegisterActivity form, String username, String email) {
        form.usernameInput.setText(username);
        form.nameInput.setText("Kavin Traders");
        form.emailInput.setText(email);
        form.addressInput.setText("4 Gandhi Road, Madurai");
        form.stateInput.setText("Tamil Nadu");
        form.pinCodeInput.setText("625001");
        form.submitButton.performClick();
    }

    @Test
    public void aNewAccountRegistersAndLogsInWithThePasswordItWasSent() {
        LoginActivity login = loginScreen();
        login.registerText.performClick();
        RegisterActivity form = open(RegisterActivity.class, login);
        fill(form, "9445500001", "kavin@example.com");
        // Registration starts the next screen; its intent is kept so a login screen can be built
        // from it as the app would.
        Intent next = nextStarted(form);
        assertEquals("SUCCESS", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textView_Response_Title)).getText().toString());
        // Reads the new account back from the stub to show that the form's name, state and PIN
        // code reached the server.
        assertEquals("Kavin Traders|Tamil Nadu|625001", stub.userRecord("9445500001").Name + "|" + stub.userRecord("9445500001").State + "|" + stub.userRecord("9445500001").Pincode);

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        again.usernameInput.setText("9445500001");
        // The password here and the OTP below are the ones the stub last sent, so the test uses
        // only what the new user would be told.
        again.passwordInput.setText(stub.lastPassword());
        again.submitButton.performClick();
        // Waits until the login screen has created its extra input, which then takes the OTP.
        waitUntil(() -> again.extraInput != null);
        again.extraInput.setText(stub.lastOtp());
        again.secondaryButton.performClick();
        // The dashboard is the first screen started after the OTP step.
        assertEquals(DashboardActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void aBadEmailStaysOnThePhoneAndATakenUsernameIsRefused() {
        // The user count taken before submitting lets the test show that the refused registration
        // added no user.
        int users = stub.users().size();
        loginScreen();
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(form, "9445500001", "kavin@example");
        // An address without a domain suffix is refused by the form itself, and the submit button
        // stays shown.
        assertEquals("EMailID Not Valid", form.emailInput.getError().toString());
        assertTrue(form.submitButton.isShown());

        fill(form, USER, "kavin@example.com");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("FAILURE|Username " + USER + " is already registered",
                ((TextView) dialog.findViewById(R.id.textView_Response_Title)).getText() + "|" + ((TextView) dialog.findViewById(R.id.textView_Response_Message)).getText());
        // The count is unchanged and no screen was started.
        assertEquals(users, stub.users().size());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void anOlderAppRegisteringIsSentToTheAppLink() {
        loginScreen();
        // With the stub reporting version 2.0, the register request is answered with the update
        // dialog instead of a registration.
        stub.setCurrentVersion("2.0");
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(form, "9445500001", "kavin@example.com");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("A new version (2.0)"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's handler runs through the main looper, so the looper is idled
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The download link is built from the stub's base URL.
        assertEquals(stub.baseUrl() + "Download/SvsPay.apk", shadowOf(form).getNextStartedActivity().getDataString());
    }

    @Test
    public void forgotPasswordSendsAKnownUsersDetailsAndRefusesAnUnknownOne() {
        LoginActivity login = loginScreen();
        login.forgotPasswordText.performClick();
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, login);
        // An unregistered username gets a toast naming it and no change of screen.
        forgot.usernameEditText.setText("9000000009");
        forgot.submitButton.performClick();
        waitUntil(() -> "Username 9000000009 is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(forgot).getNextStartedActivity());

        forgot.usernameEditText.setText(USER);
        forgot.submitButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(forgot).getComponent().getClassName());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Login details have been sent"));
        // The stub's last SMS carries the seeded password, which shows the details were really
        // sent.
        assertTrue(stub.lastSms().contains("password " + PASSWORD));
    }

    @Test
    public void theContactItemShowsTheContactCards() {
        LoginActivity login = loginScreen();
        shadowOf(login).clickMenuItem(R.id.contact);
        ContactActivity contact = open(ContactActivity.class, login);
        waitUntil(() -> contact.contactList.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder first = contact.contactList.findViewHolderForAdapterPosition(0);
        // The adapter holds four cards; the first card's title and body are read from its bound
        // view.
        assertEquals(4, contact.contactList.getAdapter().getItemCount());
        assertEquals("Customer Care|18001234567 (9 AM - 9 PM, all days)",
                ((TextView) first.itemView.findViewById(R.id.textView_ContactReportLayout_Title)).getText() + "|"
                        + ((TextView) first.itemView.findViewById(R.id.textView_ContactReportLayout_Body)).getText());
    }

    @Test
    public void theWhatsAppItemsOpenTheChatWithTheSettingsNumber() {
        LoginActivity login = loginScreen();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // no user yet: the login screen
        Activity[] screens = {login, main,
                Robolectric.buildActivity(RegisterActivity.class).setup().get(),
                Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get()};
        // Each of the four screens, including MainActivity once its login start has been drained,
        // must open the same chat link from its menu.
        for (Activity screen : screens) {
            shadowOf(screen).clickMenuItem(R.id.whatsapp);
            Intent chat = shadowOf(screen).getNextStartedActivity();
            // The phone number in the link is the one from the settings the splash stored.
            assertEquals(Intent.ACTION_VIEW + " https://api.whatsapp.com/send?phone=919000000001&text=", chat.getAction() + " " + chat.getData());
        }
        // The login screen also has a text link that opens the same chat.
        login.whatsappText.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=919000000001&text=", shadowOf(login).getNextStartedActivity().getDataString());
    }

    @Test
    public void aDataMessageBecomesANotificationThatOpensThePinScreen() {
        // The service is built directly and given a data-only message, without a notification
        // payload.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("svspay@fcm.googleapis.com")
                .addData("title", "Recharge done").addData("text", "Your balance is 450.00").build());
        // The notification is looked up under id 999, the id the service posts it with.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(999);
        assertEquals("Recharge done|Your balance is 450.00",
                shown.extras.getCharSequence(Notification.EXTRA_TITLE) + "|" + shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        // The content intent opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theUpdateCheckAsksThePlayLibraryAndTheAppGoesOnWithoutThePlayStore() {
        LoginActivity login = loginScreen();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The task completes without success here, because there is no Play Store to answer it.
        Task<AppUpdateInfo> answer = main.updateManager.getAppUpdateInfo();
        waitUntil(answer::isComplete);
        assertFalse(answer.isSuccessful());
        // Idling lets the main thread handle the failed check before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // After the failed check, MainActivity goes on to the login screen and shows no update
        // toast.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Update Available"));
    }
}
