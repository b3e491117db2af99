/*
 * Tests the dashboard after signIn: the header, both balances, the banner dots, the menu grid,
 * what each tile starts, Exit and the balance refresh. Screens a tile starts are read from the
 * Robolectric shadow instead of being launched. Only the fallback page is built, to check its
 * footer.
 */
package com.cloud.svspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The dashboard, its tiles, Exit, the refresh and the fallback page. */
public class DashboardTest extends AppTestCase {

    /** Taps the tile at this position of the menu grid. */
    static void tap(DashboardActivity dashboard, int position) {
        // Grid children are created at layout, not when the adapter fills, so clicking waits until
        // there is a child for every item.
        waitUntil(() -> dashboard.menuGrid.getChildCount() == dashboard.menuAdapter.getItemCount());
        dashboard.menuGrid.getChildAt(position).performClick();
    }

    @Test
    public void theDashboardShowsTheUserTheBalancesTheBannersAndTheMenu() {
        DashboardActivity dashboard = signIn();
        assertEquals("Ravi Mobiles (SVS1004)", dashboard.userNameView.getText().toString());
        // Both balances are shown with the rupee sign and two decimals.
        assertEquals("₹5000.00 ₹3000.00", dashboard.balanceView.getText() + " " + dashboard.dmrBalanceView.getText());
        assertTrue(dashboard.notificationView.getText().toString().startsWith("Welcome to SVS Pay!"));
        assertEquals(3, dashboard.dotCount);
        // The seeded menu has 23 tiles, and the grid must lay out all of them.
        assertEquals(23, dashboard.menuAdapter.getItemCount());
        waitUntil(() -> dashboard.menuGrid.getChildCount() == 23);
        TextView firstTile = dashboard.menuGrid.getChildAt(0).findViewById(R.id.textView_DashboardMenu_Title);
        assertEquals("MOBILE RECHARGE", firstTile.getText().toString());
    }

    @Test
    public void aTileOpensItsScreenAndAnUnknownOneTheFallbackPage() {
        DashboardActivity dashboard = signIn();
        tap(dashboard, 1);
        Intent dth = shadowOf(dashboard).getNextStartedActivity();
        // The second tile starts DTH recharge and passes its tile title as the title extra.
        assertEquals(DTHRechargeActivity.class.getName() + " DTH RECHARGE", dth.getComponent().getClassName() + " " + dth.getStringExtra("title"));

        // This row names an activity that has no class, so its tile must fall back to
        // OtherActivity.
        new SvsPayViewModel(app).insert(new MenuItem2(99, "NoSuchActivity", "SOON", ""));
        // A new dashboard is built because the first one loaded its menu before the insert, and
        // the new row is its last tile.
        DashboardActivity again = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        tap(again, again.menuAdapter.getItemCount() - 1);
        Intent other = shadowOf(again).getNextStartedActivity();
        assertEquals(OtherActivity.class.getName(), other.getComponent().getClassName());
        OtherActivity page = Robolectric.buildActivity(OtherActivity.class, other).setup().get();
        assertEquals("SVS Pay v1.0", page.footerView.getText().toString());
    }

    @Test
    public void exitGoesBackToThePinScreen() {
        DashboardActivity dashboard = signIn();
        // The last tile of the seeded menu is Exit.
        tap(dashboard, dashboard.menuAdapter.getItemCount() - 1);
        assertEquals(MainActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void refreshShowsTheBalanceTheServerHasNow() {
        DashboardActivity dashboard = signIn();
        // Only the stub's record is changed, so the new balance can reach the screen only through
        // a server call.
        stub.userRecord(USER).Balance = 7250.5;
        dashboard.refreshIcon.performClick();
        // The progress bar hiding again marks the refresh as done.
        waitUntil(() -> dashboard.progressBar.getVisibility() == View.GONE);
        assertEquals("₹7250.50", dashboard.balanceView.getText().toString());
        // The refresh restarts the dashboard and finishes the current one.
        assertEquals(DashboardActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
    }
}
