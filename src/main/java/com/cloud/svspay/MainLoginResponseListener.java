/*
 * Handles the login reply for MainActivity. On success it stores the user, puts the balances on
 * the application object, replaces each cached list through its view model, preloads images and
 * opens the dashboard. Other statuses show an update dialog, send the user back to LoginActivity,
 * or toast the server's text. Any parse or lookup failure lands in one catch that shows a generic
 * error. The final check leaves the loading state on only when loginInProgress is set, which
 * happens just before the dashboard starts.
 */
package com.cloud.svspay;

import com.android.volley.Response;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MainLoginResponseListener implements Response.Listener<String> {

    public final MainActivity activity;
    /**
     * The password typed for this login; it is not read from the reply, so it is passed in here to
     * be saved in UserDetails.
     */
    public final String loginPassword;

    public MainLoginResponseListener(MainActivity activity, String loginPassword) {
        this.activity = activity;
        this.loginPassword = loginPassword;
    }

    @Override
    public void onResponse(String response) {

        String responseData = response;

        try {

            // A body that is not a JSON object throws here and takes the catch path.
            JSONObject jsonObject = new JSONObject(responseData);

            // getString throws JSONException when a key is absent, so all three keys are required
            // on every reply; the exception goes to the outer catch.
            String status = jsonObject.getString("Status");
            String description = jsonObject.getString("StatusDescription");
            String type = jsonObject.getString("StatusType");

            if (status.equals("SUCCESS")) {

                // When status is SUCCESS but the description differs, nothing is stored and no
                // screen opens; loginInProgress keeps its old value, so the final check decides
                // the loading state.
                if (description.equals("SUCCESS")) {

                    String name = jsonObject.getString("Name");
                    String userId = jsonObject.getString("UserID");
                    String userName = jsonObject.getString("UserName");
                    String mpin = jsonObject.getString("MPin");
                    String userType = jsonObject.getString("UserType");
                    String balance = jsonObject.getString("Balance");
                    String dmrBalance = jsonObject.getString("DMRBalance");

                    // The application object must be a MyCloudValues; otherwise the cast throws
                    // ClassCastException, which the outer catch turns into the generic toast.
                    MyCloudValues myCloudValues =
                            (MyCloudValues) activity.getApplication();

                    myCloudValues.balance = balance;
                    myCloudValues.dmrBalance = dmrBalance;

                    String notification = jsonObject.getString("Notification");

                    // Argument order must match UserDetails's constructor. All values are strings,
                    // because org.json returns numeric JSON values as their text.
                    UserDetails userDetails = new UserDetails(
                            userId,
                            userName,
                            loginPassword,
                            mpin,
                            name,
                            userType,
                            balance,
                            dmrBalance,
                            notification
                    );

                    // -------- USER --------
                    try {

                        // A failure while clearing is swallowed, so the insert below still runs.
                        activity.userViewModel.deleteAll();

                    } catch (Exception ignored) {}

                    activity.userViewModel.insert(userDetails);

                    // -------- OPERATORS --------
                    JSONArray operatorsArray =
                            jsonObject.getJSONArray("OperatorsList");

                    // Old rows are removed only when the server sent at least one operator, so an
                    // empty array keeps the previous cache instead of emptying it. Every list
                    // below follows the same rule.
                    if (operatorsArray.length() > 0) {

                        activity.settingsViewModel.deleteAll();
                    }

                    // Entries are inserted in array order, each through a separate view model
                    // call.
                    for (int i = 0; i < operatorsArray.length(); i++) {

                        JSONObject object =
                                operatorsArray.getJSONObject(i);

                        // getInt and getBoolean throw on missing or unconvertible values, for
                        // example an ID of "abc". One bad entry stops the rest of the reply, and
                        // sections handled before it stay written.
                        OperatorItem operatorItem = new OperatorItem(
                                object.getInt("ID"),
                                object.getString("Name"),
                                object.getString("OperatorType"),
                                object.getString("RechargeType"),
                                object.getBoolean("RCType"),
                                object.getString("ImageURL"),
                                object.getString("InputSetup")
                        );

                        activity.settingsViewModel.insert(operatorItem);

                        // preload fetches the icon into Glide's cache without a view target, so a
                        // later load of the same URL can be served from the cache.
                        Glide.with(activity.self)
                                .load(object.getString("ImageURL"))
                                .preload();
                    }

                    // -------- CIRCLES --------
                    JSONArray circlesArray =
                            jsonObject.getJSONArray("CirclesList");

                    if (circlesArray.length() > 0) {

                        activity.appConfigViewModel.deleteAll();
                    }

                    for (int i = 0; i < circlesArray.length(); i++) {

                        JSONObject object =
                                circlesArray.getJSONObject(i);

                        // IntStringPair takes the name first and the id second, the reverse of the
                        // other constructors here.
                        IntStringPair intStringPair = new IntStringPair(
                                object.getString("Name"),
                                object.getInt("ID")
                        );

                        activity.appConfigViewModel.insert(intStringPair);
                    }

                    // -------- USERS --------
                    JSONArray paymentUserListArray =
                            jsonObject.getJSONArray("PaymentUserList");

                    // Payment users are cached through sessionViewModel; the request-user list
                    // below uses networkViewModel with the same five fields.
                    if (paymentUserListArray.length() > 0) {

                        activity.sessionViewModel.deleteAll();
                    }

                    for (int i = 0; i < paymentUserListArray.length(); i++) {

                        JSONObject object =
                                paymentUserListArray.getJSONObject(i);

                        PaymentUserList paymentUserList =
                                new PaymentUserList(
                                        object.getInt("ID"),
                                        object.getString("Name"),
                                        object.getString("UserID"),
                                        object.getString("UserName"),
                                        object.getString("UserType")
                                );

                        activity.sessionViewModel.insert(paymentUserList);
                    }

                    // -------- REQUEST USERS --------
                    JSONArray requestUsersArray =
                            jsonObject.getJSONArray("PaymentRequestUserList");

                    if (requestUsersArray.length() > 0) {

                        activity.networkViewModel.deleteAll();
                    }

                    for (int i = 0; i < requestUsersArray.length(); i++) {

                        JSONObject object =
                                requestUsersArray.getJSONObject(i);

                        PaymentRequestUser requestUser =
                                new PaymentRequestUser(
                                        object.getInt("ID"),
                                        object.getString("Name"),
                                        object.getString("UserID"),
                                        object.getString("UserName"),
                                        object.getString("UserType")
                                );

                        activity.networkViewModel.insert(requestUser);
                    }

                    // -------- GALLERY --------
                    JSONArray galleryArray =
                            jsonObject.getJSONArray("ImageGalleryList");

                    // Gallery rows are replaced through authViewModel, and each banner image is
                    // preloaded as well.
                    if (galleryArray.length() > 0) {

                        activity.authViewModel.deleteAll();
                    }

                    for (int i = 0; i < galleryArray.length(); i++) {

                        JSONObject object =
                                galleryArray.getJSONObject(i);

                        GalleryImageItem galleryImageItem =
                                new GalleryImageItem(
                                        object.getInt("ID"),
                                        object.getString("Name"),
                                        object.getString("Description"),
                                        object.getString("ImageURL"),
                                        object.getString("Action"),
                                        object.getString("Target")
                                );

                        activity.authViewModel.insert(galleryImageItem);

                        Glide.with(activity.self)
                                .load(object.getString("ImageURL"))
                                .preload();
                    }

                    // -------- MENU --------
                    JSONArray menuArray =
                            jsonObject.getJSONArray("MenuList");

                    if (menuArray.length() > 0) {

                        activity.pinViewModel.deleteAll();
                    }

                    for (int i = 0; i < menuArray.length(); i++) {

                        JSONObject object =
                                menuArray.getJSONObject(i);

                        // Name and Title become MenuItem2's menuName and menuTitle, which its
                        // constructor also copies into activityName and title.
                        MenuItem2 menuItem =
                                new MenuItem2(
                                        object.getInt("ID"),
                                        object.getString("Name"),
                                        object.getString("Title"),
                                        object.getString("ImageURL")
                                );

                        activity.pinViewModel.insert(menuItem);

                        Glide.with(activity.self)
                                .load(object.getString("ImageURL"))
                                .preload();
                    }

                    // -------- REGIONS --------
                    JSONArray regionsArray =
                            jsonObject.getJSONArray("RegionsList");

                    if (regionsArray.length() > 0) {

                        activity.notificationViewModel.deleteAll();
                    }

                    for (int i = 0; i < regionsArray.length(); i++) {

                        JSONObject object =
                                regionsArray.getJSONObject(i);

                        // Zones is stored as the raw string from the reply; it is not parsed here.
                        RegionItem regionItem =
                                new RegionItem(
                                        object.getInt("ID"),
                                        object.getString("Name"),
                                        object.getString("Code"),
                                        object.getString("Zones")
                                );

                        activity.notificationViewModel.insert(regionItem);
                    }

                    // -------- PRODUCTS --------
                    JSONArray productsArray =
                            jsonObject.getJSONArray("ProductsList");

                    if (productsArray.length() > 0) {

                        activity.dataViewModel.deleteAll();
                    }

                    for (int i = 0; i < productsArray.length(); i++) {

                        JSONObject object =
                                productsArray.getJSONObject(i);

                        // Price is read with getString, so a numeric price is stored as its text,
                        // for example 10.5 becomes "10.5".
                        ProductEntity productEntity =
                                new ProductEntity(
                                        object.getInt("ID"),
                                        object.getString("Name"),
                                        object.getString("Category"),
                                        object.getString("Price"),
                                        object.getString("ImageURL")
                                );

                        activity.dataViewModel.insert(productEntity);
                    }

                    // Clears the PIN field before leaving the screen.
                    activity.pinInput.setText("");
                    // Set before startActivity so that the check after the try leaves the loading
                    // state on while the dashboard opens.
                    activity.loginInProgress = true;

                    Intent intent = new Intent(
                            activity.self,
                            DashboardActivity.class
                    );

                    activity.startActivity(intent);
                }

            } else if (status.equals("VERSIONUPDATE")) {

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(activity.self);

                builder.setTitle("New Update");
                builder.setMessage(description);
                // Non-cancelable, so back or an outside tap cannot dismiss the dialog; only the OK
                // button, handled by VersionUpdateClickListener, closes it.
                builder.setCancelable(false);

                builder.setPositiveButton(
                        "OK",
                        new VersionUpdateClickListener(this)
                );

                builder.create().show();

            } else if (status.equals("LOGINOTP")) {

                try {

                    // Drops the stored user before LoginActivity opens; failures are ignored here
                    // too.
                    activity.userViewModel.deleteAll();

                } catch (Exception ignored) {}

                Intent intent = new Intent(
                        activity.self,
                        LoginActivity.class
                );

                activity.startActivity(intent);

            } else {

                // Any other status shows the server's StatusDescription as it came.
                Toast.makeText(
                        activity.self,
                        description,
                        Toast.LENGTH_LONG
                ).show();
            }

        } catch (Exception e) {

            // Reached for malformed JSON, missing keys, the failed application cast, and any
            // exception from the unwrapped view model calls.
            Toast.makeText(
                    activity.self,
                    "Login Error",
                    Toast.LENGTH_LONG
            ).show();
        }

        // For VERSIONUPDATE, LOGINOTP, toasts and errors the flag is not set here, so loading ends
        // at this point unless the flag was already true.
        if (!activity.loginInProgress) {
            activity.setLoading(false);
        }
    }
}
