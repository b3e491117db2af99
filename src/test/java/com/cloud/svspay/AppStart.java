/*
 * Walks the app's own chain of screens under Robolectric. It builds the launcher activity, runs
 * the main looper for a while, follows the first activity that screen starts, and stops when a
 * screen starts none. Each visited screen is drawn from its decor view into a numbered PNG, so the
 * file order matches the order in which the screens were opened.
 */
package com.cloud.svspay;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the phone's launcher would, against the stub server already running on
 * 127.0.0.1:18080 (see README), follows every screen the app opens by itself and saves a picture
 * of each under target/screens/. Not a test: its name keeps it out of the normal run.
 *
 *     mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // a phone has an ANDROID_ID (Robolectric's is null; the app sends it), and the user allows the contacts
        Application app = RuntimeEnvironment.getApplication();
        // Gives the app a non-null device id to send.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "appstart00000001");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // This is null when the package has no launcher activity, in which case the loop never
        // runs.
        Intent next = app.getPackageManager().getLaunchIntentForPackage("com.cloud.svspay");
        for (int n = 1; next != null; n++) {
            // The class is loaded from the intent's component, so each screen is built exactly as
            // the app started it.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            // Cleared so that only starts made by this screen decide the next step.
            next = null;
            // the screen's own work (server replies, stored rows, images): 2 s, or up to 5 s until it opens another
            long start = System.currentTimeMillis();
            // For example, if a start is seen at 300 ms, the loop still runs until 2 s; if there
            // is no start by 5 s, the walk ends after this screen.
            for (long now = start; now - start < 2000 || (next == null && now - start < 5000); now = System.currentTimeMillis()) {
                shadowOf(Looper.getMainLooper()).idle();
                // Only the first start is kept; later starts during the wait are ignored.
                if (next == null) next = shadowOf(activity.getApplication()).getNextStartedActivity();
                Thread.sleep(50);
            }
            // n numbers the files in the order visited, e.g. 1-SplashActivity.png for the first
            // screen.
            save(activity, n + "-" + screen.getSimpleName());
        }
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException for a zero width or height, so the screen
        // must have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file.getAbsolutePath());
    }
}
