/*
 * Base class the screen tests extend. Each test starts with a fresh stub server and an empty
 * database; after it, the queued database writes are drained before the server stops. The static
 * helpers drive the main looper: waitUntil is the single polling loop, and row, nextStarted and
 * the login helpers all wait through it. logIn must run before a DashboardActivity is built from
 * its intent.
 */
package com.cloud.svspay;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

/**
 * Shared base of the screen tests: a fresh stub server on 127.0.0.1:18080 (the app's domain_name)
 * for each test, this phone's ANDROID_ID set to the seeded retailer's known device, the contacts
 * permission granted (so no screen stops to ask) and an empty app database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** The seeded retailer (stubs/seed.json): username, password, PIN, the device it knows. */
    public static final String USER = "9876543210", PASSWORD = "Retail@123", PIN = "1234", DEVICE = "stubretail000004";

    /**
     * The Robolectric application for the current test; each test gets a new one, which is why
     * closeDatabase drops objects held over from an earlier one.
     */
    protected final Application app = RuntimeEnvironment.getApplication();
    protected StubServer stub;

    @Before
    public void startStub() throws Exception {
        // Port 18080 matches the address the app calls, so every request in a test reaches this
        // test's server.
        stub = StubServer.start(18080);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Also runs before the test, so a database left open by earlier code is closed.
        closeDatabase();
    }

    @After
    public void stopStub() throws Exception {
        // The screens write Room rows one AsyncTask each, on one shared queue: let this test's end
        // here, or they run into the next test.
        try {
            // AsyncTask.execute queues on the serial executor, so this empty task finishes only
            // after the writes queued ahead of it; get throws TimeoutException after 30 s.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... nothing) {
                    return null;
                }
            }.execute().get(30, TimeUnit.SECONDS);
        } finally {
            // The finally block stops the server and drops the database even when the wait throws.
            stub.stop();
            closeDatabase();
        }
    }

    /**
     * Each test has its own application and data directory: dropping the open database and the
     * view-model factory that keeps the first test's application gives each test an empty database.
     */
    private static void closeDatabase() throws Exception {
        // The close comes before the field is cleared; clearing first would leave the old database
        // open with nothing pointing at it.
        if (CloudDatabase.instance != null) CloudDatabase.instance.close();
        CloudDatabase.instance = null;
        // getDeclaredField throws NoSuchFieldException if the lifecycle library has no field by
        // this name, which would fail every test at setup.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /**
     * Runs the main looper, its clock moving 10 ms a turn (Volley replies, Room tasks' results,
     * layout passes), until the condition holds; fails after about 30 s.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is on the wall clock, not the looper clock.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Each turn runs the tasks due within the next 10 ms of looper time, so delayed posts
            // such as polling ticks come due as turns pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // An AssertionError thrown by the condition is not a RuntimeException, so it ends
                // the wait at once instead of being retried.
                if (condition.getAsBoolean()) return;
            } catch (RuntimeException notYet) {
                // e.g. a view not there yet: keep waiting
            }
            if (System.currentTimeMillis() > end) fail("condition not met within 30 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The laid-out row at position, once a list that is still loading holds it. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> {
            // Measuring and laying out by hand at a fixed 1000 by 4000 px on every turn makes the
            // list bind rows whose data arrived after the last layout pass.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Looked up again outside the lambda; it is non-null here because waitUntil returns only
        // after the check succeeds.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the next activity the app starts (this one, from onCreate on) and takes its intent. */
    public static Intent nextStarted(Activity activity) {
        // peek leaves the intent queued, so the wait does not consume it and the next line takes
        // it. Watching the application rather than the activity catches starts made by any screen.
        waitUntil(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /**
     * The seeded retailer logged in the way a user does: the splash fetches and stores the
     * settings, the password login stores the user and the lists. Returns the dashboard it opens.
     */
    public static DashboardActivity signIn() {
        return Robolectric.buildActivity(DashboardActivity.class, logIn(USER, PASSWORD, DEVICE)).setup().get();
    }

    /** A seeded user logged in the same way on its known device; returns the intent of the dashboard it starts. */
    public static Intent logIn(String user, String password, String device) {
        // Set before the splash runs, so every request of this login carries the given device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, device);
        // Consumes the splash's started intent so that the login screen's own start is the next
        // one seen.
        nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameInput.setText(user);
        login.passwordInput.setText(password);
        login.submitButton.performClick();
        // Returns the login's started intent without opening it, so callers choose how to build
        // the dashboard from it.
        return nextStarted(login);
    }
}
