/*
 * Exercises the logged-in screens by typing into their fields, then reads both the screen and the
 * records held in stub. The screens are adding and listing downline users, picking a user, the
 * user's own settings, the profile, and password and PIN changes. Most actions reach the server
 * off the main thread, so each test waits for a visible sign that the reply has landed before it
 * asserts; usually that sign is the submit button showing again. Screens are opened with the title
 * extra their dashboard tiles pass. Password and PIN changes end with the stored user cleared and
 * a move back to login.
 */
package com.cloud.svspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.SearchView;
import android.widget.TextView;


import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Downline users, own settings, profile, password and PIN against the stub. */
public class UserScreensTest extends AppTestCase {
    /**
     * A distributor account used with logIn; its UserID is SVS1002, which becomes the ParentUserID
     * of every user it adds.
     */
    static final String DIST = "9000000002", DIST_PASSWORD = "Dist@1234", DIST_DEVICE = "stubdist00000002";

    /** A screen as its dashboard tile starts it. */
    <T extends Activity> T open(Class<T> screen, String title) {
        // The title extra is what the dashboard tile sends; setup() creates and resumes the screen
        // before it is returned.
        return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("title", title)).setup().get();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Sets the query on the options-menu SearchView without submitting it, so the screen filters
     * as it would while typing.
     */
    static void search(Activity screen, String query) {
        ((SearchView) shadowOf(screen).getOptionsMenu().findItem(R.id.search).getActionView()).setQuery(query, false);
    }

    /**
     * Wraps the checked exception of the cache read so it can be called inside wait lambdas; null
     * means no user is stored.
     */
    UserDetails storedUser() {
        try {
            return new CacheViewModel(app).getFirst();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Name and e-mail are fixed valid values, so the outcome turns only on the username and type.
     * The wait ends when the submit button is visible again, marking the end of the request.
     */
    void addUser(AddUserActivity screen, String userName, String type) {
        screen.userNameInput.setText(userName);
        screen.nameInput.setText("New Shop");
        screen.emailInput.setText("new@shop.in");
        screen.userTypeInput.setText(type);
        screen.submitButton.performClick();
        waitUntil(() -> screen.submitButton.getVisibility() == View.VISIBLE);
    }

    @Test
    public void addedUserIsListed() {
        logIn(DIST, DIST_PASSWORD, DIST_DEVICE);
        AddUserActivity add = open(AddUserActivity.class, "ADD USER");
        // 9000000099 is ten digits and not yet registered, and Retailer is a type a Distributor
        // may add, so the server creates the user.
        addUser(add, "9000000099", "Retailer");
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.textView_Response_Message).contains("created"));
        // The server sets the new user's parent to the caller's UserID, SVS1002.
        assertEquals("SVS1002", stub.userRecord("9000000099").ParentUserID);

        UserListActivity list = open(UserListActivity.class, "USER LIST");
        // The list loads in the background; the new user is the fourth row, at index 3.
        waitUntil(() -> list.userItems.size() == 4);
        assertEquals("New Shop", list.userItems.get(3).getName());
    }

    @Test
    public void onlyTheTypesTheRoleMayAddAreOffered() {
        logIn(DIST, DIST_PASSWORD, DIST_DEVICE);
        AddUserActivity add = open(AddUserActivity.class, "ADD USER");
        ListAdapter types = add.userTypeInput.getAdapter();
        // A Distributor may add only SubDistributor and Retailer, offered in that order.
        assertEquals(2, types.getCount());
        assertEquals("SubDistributor|Retailer", types.getItem(0) + "|" + types.getItem(1));
        // Typed in anyway, the server refuses it.
        addUser(add, "9000000099", "Distributor");
        // A type typed in by hand is still sent; the server refuses with "A Distributor cannot add
        // a user of type Distributor", and the response dialog titles it FAILURE.
        assertEquals("FAILURE", text(ShadowDialog.getLatestDialog(), R.id.textView_Response_Title));
        // The refusal comes before any record is made, so the username stays unused.
        assertTrue(stub.users().stream().noneMatch(u -> u.UserName.equals("9000000099")));
    }

    @Test
    public void userListIsPagedAndSearched() throws Exception {
        logIn("9000000001", "Admin@123", "stubadmin0000001");
        // Twenty users are posted straight to the server, bypassing the app. i runs from 10 to 29,
        // so "90000001" + i is always ten digits, e.g. 9000000110.
        for (int i = 10; i < 30; i++) {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/Android/AddUser").openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                // Admin%40123 is Admin@123 form-encoded. The add handler checks only username and
                // password, so androidid=x passes, and an Admin may add Distributors.
                out.write(("username=9000000001&password=Admin%40123&androidid=x&tusername=90000001" + i
                        + "&tname=Shop" + i + "&temailid=s%40x.in&tusertype=Distributor").getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, c.getResponseCode());
        }
        UserListActivity list = open(UserListActivity.class, "USER LIST");
        // The server sends at most 20 rows per page, so the first load stops at 20.
        waitUntil(() -> list.userItems.size() == 20);
        // Without this flag, the scroll below would not ask for the next page.
        list.scrollIdle = true; // a finger drag arms the next page
        list.recyclerView.scrollToPosition(19);
        // Scrolling past the end asks for the rows after the last ID shown; the second page brings
        // 7 more, 27 in all.
        list.recyclerView.scrollBy(0, 10000);
        waitUntil(() -> list.userItems.size() == 27);
        // Shop29 was added last, so it is the last row of the second page.
        assertEquals("Shop29", list.userItems.get(26).getName());

        search(list, "meena");
        // The search filters the loaded rows; one user matches "meena".
        waitUntil(() -> list.adapter.getItemCount() == 1);
        assertEquals("SVS1002", list.adapter.filteredItems.get(0).getUserID());
    }

    @Test
    public void pickedUserReturnsItsId() {
        logIn(DIST, DIST_PASSWORD, DIST_DEVICE);
        // The response extra TOUSERLIST makes the screen a picker that returns the chosen user.
        ToUserListActivity pick = Robolectric.buildActivity(ToUserListActivity.class,
                new Intent(app, ToUserListActivity.class).putExtra("response", "TOUSERLIST")).setup().get();
        // Counted without waiting, so both rows are present as soon as setup returns.
        assertEquals(2, pick.adapter.getItemCount());
        search(pick, "anand");
        waitUntil(() -> pick.adapter.getItemCount() == 1);
        // Clicking the one row left after the search returns that user's UserID, SVS1005, as
        // "result" with RESULT_OK and finishes the screen.
        row(pick.recyclerView, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("SVS1005", shadowOf(pick).getResultIntent().getStringExtra("result"));
        assertTrue(pick.isFinishing());
    }

    @Test
    public void userSettingsAreShown() {
        signIn();
        UserSettingsActivity settings = open(UserSettingsActivity.class, "USER SETTINGS");
        waitUntil(() -> settings.recyclerView.getAdapter() != null);
        // The server sends one settings row per operator, so 15 is the operator count and row 0 is
        // the first operator, AIRTEL.
        assertEquals(15, settings.recyclerView.getAdapter().getItemCount());
        TextView operator = row(settings.recyclerView, 0).findViewById(R.id.textView_UserSettingsLayout_OperatorNameV);
        assertEquals("AIRTEL", operator.getText().toString());
    }

    @Test
    public void profileIsUpdatedAndReadBack() {
        signIn();
        ProfileActivity profile = open(ProfileActivity.class, "MY PROFILE");
        // Waits for the profile to load from the server before editing, or the load could
        // overwrite the typed name.
        waitUntil(() -> profile.nameInput.getText().toString().equals("Ravi Mobiles"));
        profile.nameInput.setText("Ravi Mobile World");
        profile.businessNameInput.setText("RMW");
        // Only the name and business name change. The server also requires e-mail, address, state
        // and pincode, so this succeeds only because the loaded profile already filled them.
        profile.submitButton.performClick();
        waitUntil(() -> profile.submitButton.getVisibility() == View.VISIBLE);
        // OK on the result dialog closes the profile screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.materialButton_Response_Ok).performClick();
        assertTrue(profile.isFinishing());

        // A new screen reloads from the server, so the values prove the change was saved there and
        // not only on screen.
        ProfileActivity again = open(ProfileActivity.class, "MY PROFILE");
        waitUntil(() -> again.nameInput.getText().toString().equals("Ravi Mobile World"));
        assertEquals("RMW", again.businessNameInput.getText().toString());
    }

    ChangePasswordActivity changePassword(String oldPassword, String newPassword) {
        ChangePasswordActivity screen = open(ChangePasswordActivity.class, "CHANGE PASSWORD");
        screen.oldPasswordField.setText(oldPassword);
        screen.newPasswordField.setText(newPassword);
        // Confirm always equals new, so only the new password's strength and the old password
        // decide the result.
        screen.confirmPasswordField.setText(newPassword);
        screen.submitPasswordButton.performClick();
        waitUntil(() -> screen.submitPasswordButton.getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void passwordIsChangedAndTheNewOneLogsIn() {
        signIn();
        // Fresh@2024 has upper and lower case letters, a digit, @ and ten characters, so it meets
        // the server's strength rule.
        ChangePasswordActivity screen = changePassword(PASSWORD, "Fresh@2024");
        assertEquals("Fresh@2024", stub.userRecord(USER).Password);
        // The stored user still holds the old password and is removed after the reply, so the test
        // waits for that.
        waitUntil(() -> storedUser() == null); // its password is stale
        ShadowDialog.getLatestDialog().findViewById(R.id.materialButton_Response_Ok).performClick();
        // After a password change, OK on the result dialog leads to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameInput.setText(USER);
        login.passwordInput.setText("Fresh@2024");
        login.submitButton.performClick();
        assertEquals(DashboardActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void weakOrWrongOldPasswordIsRefused() {
        signIn();
        // fresh2024 has no capital letter and none of @#$%, so the screen puts an error on the
        // field.
        ChangePasswordActivity screen = changePassword(PASSWORD, "fresh2024");
        assertEquals("New Password not valid please check password conditions", screen.newPasswordField.getError().toString());
        changePassword("Wrong@123", "Fresh@2024");
        Dialog refused = ShadowDialog.getLatestDialog();
        // The server checks the old password before the new one and refuses with "Old password is
        // wrong".
        assertEquals("FAILURE|Old password is wrong", text(refused, R.id.textView_Response_Title) + "|" + text(refused, R.id.textView_Response_Message));
        // Both refusals leave the server's password and the stored user unchanged.
        assertEquals(PASSWORD, stub.userRecord(USER).Password);
        assertNotNull(storedUser());
    }

    @Test
    public void pinIsChanged() {
        signIn();
        ChangePasswordActivity screen = open(ChangePasswordActivity.class, "CHANGE PASSWORD");
        screen.oldPinField.setText(PIN);
        screen.newPinField.setText("5678");
        screen.confirmPinField.setText("5678");
        screen.submitPinButton.performClick();
        waitUntil(() -> screen.submitPinButton.getVisibility() == View.VISIBLE);
        // The server accepts only a new PIN of exactly four digits, which 5678 is.
        assertEquals("5678", stub.userRecord(USER).MPin);
        // As with a password change, the stored user is cleared and OK leads back to login.
        waitUntil(() -> storedUser() == null);
        ShadowDialog.getLatestDialog().findViewById(R.id.materialButton_Response_Ok).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }
}
