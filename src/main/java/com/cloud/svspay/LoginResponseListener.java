/*
 * Handles the server's reply to a login or refresh request on the dashboard screen. It parses the
 * JSON body, stores the signed-in user and balances, updates the header views and replaces the
 * locally stored lookup lists. The listener is built with the screen, the entered password, a
 * request type and a progress bar, and Volley calls onResponse with the raw body as a string. When
 * the request type is REFRESH, the reply's appearance settings are also pushed into
 * DashboardActivity, saved as an AppSettings row, their images warmed in Glide's cache, and the
 * screen relaunched. Parse and storage failures are caught and shown as a "Login Error" toast, and
 * the progress bar is hidden after both the success path and the caught failures.
 */
package com.cloud.svspay;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Response;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Volley success listener for string responses. All state is passed to the constructor and kept in
 * final fields, so the inputs a request was started with cannot change before its reply arrives;
 * onResponse is the only callback and does all the work in one pass.
 */
public final class LoginResponseListener implements Response.Listener<String> {

    /**
     * Screen whose views, accessors and local tables the callback updates. Its context field
     * supplies the Context for the toasts and for Glide, and its application object receives the
     * balances.
     */
    public final DashboardActivity dashboardActivity;
    /**
     * Password the user typed. The reply carries no password field, so this value is what goes
     * into the stored UserDetails row next to the server-supplied fields.
     */
    public final String password;
    /**
     * Compared exactly with "REFRESH"; only that value triggers the settings reload and the screen
     * relaunch, and any other value, including a different letter case, goes straight from the
     * user update to the list sync. A null value makes equals throw, which the outer catch reports
     * as Login Error after the user row and header views have already been updated.
     */
    public final String requestType;
    /**
     * Hidden as the very last step of onResponse, after whichever toast or dashboard load the
     * reply led to.
     */
    public final ProgressBar progressBar;

    /**
     * Stores the four values as given without checks. A null progressBar only shows up at the
     * final line of onResponse, which sits outside the try block, so that exception is not turned
     * into a toast.
     */
    public LoginResponseListener(DashboardActivity dashboardActivity, String password, String requestType, ProgressBar progressBar) {
        this.dashboardActivity = dashboardActivity;
        this.password = password;
        this.requestType = requestType;
        this.progressBar = progressBar;
    }

    /**
     * Parses the body into a JSONObject and branches on Status; only "SUCCESS" in both Status and
     * StatusDescription enters the update path. That path runs in a fixed order: user row, header
     * views, optional settings refresh, the eight lists, dialog cancel, then loadDashboard. A
     * single outer catch covers everything, so a failure partway leaves the writes already made in
     * place, skips every later step and shows "Login Error".
     */
    @Override
    public final void onResponse(String response) {

        String status, statusDescription;
        // Local copy of the field; it refers to the same object, so using it instead of
        // this.dashboardActivity changes nothing.
        DashboardActivity dashboardActivity = this.dashboardActivity;
        try {
            // parse the login response
            JSONObject obj = new JSONObject(response);

            // getString throws JSONException when a key is absent, so Status and StatusDescription
            // are required; a reply missing either ends in the outer catch with "Login Error"
            // rather than "Login Failed". A body that is not a JSON object fails the same way one
            // line earlier.
            status = obj.getString("Status");
            statusDescription = obj.getString("StatusDescription");
            // The StatusType value is discarded, but the call still makes the key mandatory: a
            // reply without it throws here and lands in the Login Error path before Status is even
            // compared.
            obj.getString("StatusType");

            // Exact, case-sensitive match. For example, a Status of "Success" or "success" goes to
            // the else branch and shows "Login Failed".
            if (status.equals("SUCCESS")) {
                // When Status is SUCCESS but StatusDescription is anything else, this inner if has
                // no else branch, so no toast appears and nothing is stored; the only visible
                // effect is the progress bar being hidden at the end of the method.
                if (statusDescription.equals("SUCCESS")) {
                    // Note the key mapping used below: the UserID value goes into the variable
                    // username and the UserName value into loginID. Every key read here is
                    // required, so a missing one aborts before anything is written.
                    String name = obj.getString("Name");
                    String username = obj.getString("UserID");
                    String loginID = obj.getString("UserName");
                    String validateCode = obj.getString("MPin");
                    String UserType = obj.getString("UserType");
                    // username1 and username2 hold the Balance and DMRBalance strings. They stay
                    // as text for storage in the application object and in UserDetails, and are
                    // parsed to double only for the two balance views further down.
                    String username1 = obj.getString("Balance");
                    String username2 = obj.getString("DMRBalance");
                    // getApplication() is cast to MyCloudValues, so the app's Application object
                    // must be of that type; otherwise a ClassCastException sends the flow to Login
                    // Error before the user row is touched.
                    MyCloudValues myCloudValues = (MyCloudValues) dashboardActivity.getApplication();
                    // The Balance and DMRBalance strings go to the application object through
                    // setBalance and setDmrBalance.
                    myCloudValues.setBalance(username1);
                    myCloudValues.setDmrBalance(username2);
                    // The Notification text is both shown in the notification view and stored in
                    // UserDetails as the constructor's last argument.
                    String AdminContact = obj.getString("Notification");
                    // Built before any database call so the new row pairs the locally entered
                    // password with the server fields; the arguments are positional, so their
                    // order must follow the UserDetails constructor.
                    UserDetails user = new UserDetails(username, loginID, this.password, validateCode, name, UserType, username1, username2, AdminContact);
                    // The clear has its own empty catch: if it throws, the exception is swallowed
                    // and the insert below still runs, so the new row is added next to whatever
                    // the table still held.
                    try {
                        DashboardActivity.getUserDb(dashboardActivity).deleteAll();
                    } catch (Exception e) {
                    }
                    // This insert is not guarded, so a failure here goes to the outer catch. It
                    // also happens before the balance strings are parsed, so a non-numeric Balance
                    // still leaves this new row stored even though the flow then ends in Login
                    // Error.
                    DashboardActivity.getUserDb(dashboardActivity).insert(user);

                    // Shows the Name value followed by the UserID value in parentheses; for
                    // example Name "Demo Store" with UserID "R1001" gives "Demo Store (R1001)".
                    DashboardActivity.getUserNameView(dashboardActivity).setText(name + " (" + username + ")");
                    // Formats to two decimals: a Balance of "1500" becomes "₹1500.00" and "99.999"
                    // rounds half-up to "₹100.00". String.format uses the default locale, so the
                    // decimal separator follows the device setting. A value parseDouble rejects,
                    // such as "abc", throws NumberFormatException into the outer catch after the
                    // user row and name view are already updated.
                    DashboardActivity.getBalanceView(dashboardActivity).setText("₹" + String.format("%.2f", Double.parseDouble(username1)));
                    // Same formatting for the DMR balance. It runs after the main balance view is
                    // set, so a bad DMRBalance leaves the main balance already shown and skips
                    // everything after this line.
                    DashboardActivity.getDmrBalanceView(dashboardActivity).setText("₹" + String.format("%.2f", Double.parseDouble(username2)));
                    DashboardActivity.getNotificationView(dashboardActivity).setText(AdminContact);
                    // A TextView only runs a marquee scroll while it is selected, so this call is
                    // what lets a long notification scroll when the layout uses marquee
                    // ellipsizing.
                    DashboardActivity.getNotificationView(dashboardActivity).setSelected(true);

                    // Context handed to every Glide call below, both in the settings preloads and
                    // in the operator, gallery and menu loops; it is the activity's context field,
                    // read once so all loads use the same instance.
                    DashboardActivity context = dashboardActivity.context;
                    // Only a REFRESH request reloads appearance settings and relaunches the
                    // screen; for any other request type the flow jumps straight to the list sync
                    // below.
                    if (this.requestType.equals("REFRESH")) {

                        // store the app settings, cache their images and restart the screen
                        try {
                            // Each call copies one reply key into DashboardActivity through its
                            // setter; the keys are all required, and the order of these calls only
                            // matters in that a failure stops at the first bad key.
                            DashboardActivity.setAppName(dashboardActivity, obj.getString("AppName"));
                            DashboardActivity.setThemesName(dashboardActivity, obj.getString("ThemesName"));
                            DashboardActivity.setAppLink(dashboardActivity, obj.getString("AppLink"));
                            DashboardActivity.setLogoURL(dashboardActivity, obj.getString("LogoURL"));
                            DashboardActivity.setBackgroundImageURL(dashboardActivity, obj.getString("BackgroundImageURL"));
                            DashboardActivity.setBackgroundColor(dashboardActivity, obj.getString("BackgroundColor"));
                            DashboardActivity.setDashboardPageBackgroundImageURL(dashboardActivity, obj.getString("DashboardPageBackgroundImageURL"));
                            DashboardActivity.setDashboardPageBackgroundColor(dashboardActivity, obj.getString("DashboardPageBackgroundColor"));
                            DashboardActivity.setOtherPageBackgroundImageURL(dashboardActivity, obj.getString("OtherPageBackgroundImageURL"));
                            DashboardActivity.setOtherPageBackgroundColor(dashboardActivity, obj.getString("OtherPageBackgroundColor"));
                            DashboardActivity.setTitleBarBackgroundColor(dashboardActivity, obj.getString("TitleBarBackgroundColor"));
                            DashboardActivity.setTitleBarTextColor(dashboardActivity, obj.getString("TitleBarTextColor"));
                            // From here on, every key ending in TextSize, TextStyle or
                            // CornerRadius, plus SliderHeight and StatusFetchTimeInterval, is read
                            // with getInt, which throws for a non-numeric value and ends the
                            // block; every other setting is read with getString.
                            DashboardActivity.setTitleBarTextSize(dashboardActivity, obj.getInt("TitleBarTextSize"));
                            DashboardActivity.setTitleBarTextStyle(dashboardActivity, obj.getInt("TitleBarTextStyle"));
                            DashboardActivity.setFooterBackgroundColor(dashboardActivity, obj.getString("FooterBackgroundColor"));
                            DashboardActivity.setFooterTextColor(dashboardActivity, obj.getString("FooterTextColor"));
                            DashboardActivity.setFooterTextSize(dashboardActivity, obj.getInt("FooterTextSize"));
                            DashboardActivity.setFooterTextStyle(dashboardActivity, obj.getInt("FooterTextStyle"));
                            DashboardActivity.setStatusBarBackgroundColor(dashboardActivity, obj.getString("StatusBarBackgroundColor"));
                            DashboardActivity.setSubmitButtonBackgroundColor(dashboardActivity, obj.getString("SubmitButtonBackgroundColor"));
                            DashboardActivity.setSubmitButtonTextColor(dashboardActivity, obj.getString("SubmitButtonTextColor"));
                            DashboardActivity.setSubmitButtonTextSize(dashboardActivity, obj.getInt("SubmitButtonTextSize"));
                            DashboardActivity.setSubmitButtonTextStyle(dashboardActivity, obj.getInt("SubmitButtonTextStyle"));
                            // Submit, cancel and other buttons each get the same five values:
                            // background color, text color, text size, text style and corner
                            // radius.
                            DashboardActivity.setSubmitButtonCornerRadius(dashboardActivity, obj.getInt("SubmitButtonCornerRadius"));
                            DashboardActivity.setCancelButtonBackgroundColor(dashboardActivity, obj.getString("CancelButtonBackgroundColor"));
                            DashboardActivity.setCancelButtonTextColor(dashboardActivity, obj.getString("CancelButtonTextColor"));
                            DashboardActivity.setCancelButtonTextSize(dashboardActivity, obj.getInt("CancelButtonTextSize"));
                            DashboardActivity.setCancelButtonTextStyle(dashboardActivity, obj.getInt("CancelButtonTextStyle"));
                            DashboardActivity.setCancelButtonCornerRadius(dashboardActivity, obj.getInt("CancelButtonCornerRadius"));
                            DashboardActivity.setOtherButtonBackgroundColor(dashboardActivity, obj.getString("OtherButtonBackgroundColor"));
                            DashboardActivity.setOtherButtonTextColor(dashboardActivity, obj.getString("OtherButtonTextColor"));
                            DashboardActivity.setOtherButtonTextSize(dashboardActivity, obj.getInt("OtherButtonTextSize"));
                            DashboardActivity.setOtherButtonTextStyle(dashboardActivity, obj.getInt("OtherButtonTextStyle"));
                            DashboardActivity.setOtherButtonCornerRadius(dashboardActivity, obj.getInt("OtherButtonCornerRadius"));
                            DashboardActivity.setUserInfoBackgroundColor(dashboardActivity, obj.getString("UserInfoBackgroundColor"));
                            DashboardActivity.setUserInfoHeaderTextColor(dashboardActivity, obj.getString("UserInfoHeaderTextColor"));
                            DashboardActivity.setUserInfoHeaderTextSize(dashboardActivity, obj.getInt("UserInfoHeaderTextSize"));
                            DashboardActivity.setUserInfoHeaderTextStyle(dashboardActivity, obj.getInt("UserInfoHeaderTextStyle"));
                            DashboardActivity.setUserInfoBodyTextColor(dashboardActivity, obj.getString("UserInfoBodyTextColor"));
                            DashboardActivity.setUserInfoBodyTextSize(dashboardActivity, obj.getInt("UserInfoBodyTextSize"));
                            DashboardActivity.setUserInfoBodyTextStyle(dashboardActivity, obj.getInt("UserInfoBodyTextStyle"));
                            DashboardActivity.setNotificationBackgroundColor(dashboardActivity, obj.getString("NotificationBackgroundColor"));
                            DashboardActivity.setNotificationTextColor(dashboardActivity, obj.getString("NotificationTextColor"));
                            DashboardActivity.setNotificationTextSize(dashboardActivity, obj.getInt("NotificationTextSize"));
                            DashboardActivity.setNotificationTextStyle(dashboardActivity, obj.getInt("NotificationTextStyle"));
                            DashboardActivity.setMenuBackgroundColor(dashboardActivity, obj.getString("MenuBackgroundColor"));
                            DashboardActivity.setMenuTextColor(dashboardActivity, obj.getString("MenuTextColor"));
                            DashboardActivity.setMenuTextSize(dashboardActivity, obj.getInt("MenuTextSize"));
                            DashboardActivity.setMenuTextStyle(dashboardActivity, obj.getInt("MenuTextStyle"));
                            DashboardActivity.setTextBoxNormalColor(dashboardActivity, obj.getString("TextBoxNormalColor"));
                            DashboardActivity.setTextBoxActiveColor(dashboardActivity, obj.getString("TextBoxActiveColor"));
                            DashboardActivity.setCheckBoxNormalColor(dashboardActivity, obj.getString("CheckBoxNormalColor"));
                            DashboardActivity.setCheckBoxActiveColor(dashboardActivity, obj.getString("CheckBoxActiveColor"));
                            DashboardActivity.setProgressBarColor(dashboardActivity, obj.getString("ProgressBarColor"));
                            DashboardActivity.setTextBoxTextColor(dashboardActivity, obj.getString("TextBoxTextColor"));
                            DashboardActivity.setTextBoxTextSize(dashboardActivity, obj.getInt("TextBoxTextSize"));
                            DashboardActivity.setTextBoxTextStyle(dashboardActivity, obj.getInt("TextBoxTextStyle"));
                            DashboardActivity.setTextBoxCornerRadius(dashboardActivity, obj.getInt("TextBoxCornerRadius"));
                            DashboardActivity.setLabelTextColor(dashboardActivity, obj.getString("LabelTextColor"));
                            DashboardActivity.setLabelTextSize(dashboardActivity, obj.getInt("LabelTextSize"));
                            DashboardActivity.setLabelTextStyle(dashboardActivity, obj.getInt("LabelTextStyle"));
                            DashboardActivity.setCheckBoxTextColor(dashboardActivity, obj.getString("CheckBoxTextColor"));
                            DashboardActivity.setCheckBoxTextSize(dashboardActivity, obj.getInt("CheckBoxTextSize"));
                            DashboardActivity.setCheckBoxTextStyle(dashboardActivity, obj.getInt("CheckBoxTextStyle"));
                            DashboardActivity.setHeaderTextColor(dashboardActivity, obj.getString("HeaderTextColor"));
                            DashboardActivity.setHeaderTextSize(dashboardActivity, obj.getInt("HeaderTextSize"));
                            DashboardActivity.setHeaderTextStyle(dashboardActivity, obj.getInt("HeaderTextStyle"));
                            DashboardActivity.setBodyTextColor(dashboardActivity, obj.getString("BodyTextColor"));
                            DashboardActivity.setBodyTextSize(dashboardActivity, obj.getInt("BodyTextSize"));
                            DashboardActivity.setBodyTextStyle(dashboardActivity, obj.getInt("BodyTextStyle"));
                            DashboardActivity.setLinkTextColor(dashboardActivity, obj.getString("LinkTextColor"));
                            DashboardActivity.setLinkTextSize(dashboardActivity, obj.getInt("LinkTextSize"));
                            DashboardActivity.setLinkTextStyle(dashboardActivity, obj.getInt("LinkTextStyle"));
                            // Paired background and text colors for the transaction states
                            // success, failure, suspense, refund and pending, followed by credit
                            // and debit entries and the two balance displays.
                            DashboardActivity.setSuccessBackgroundColor(dashboardActivity, obj.getString("SuccessBackgroundColor"));
                            DashboardActivity.setSuccessTextColor(dashboardActivity, obj.getString("SuccessTextColor"));
                            DashboardActivity.setFailureBackgroundColor(dashboardActivity, obj.getString("FailureBackgroundColor"));
                            DashboardActivity.setFailureTextColor(dashboardActivity, obj.getString("FailureTextColor"));
                            DashboardActivity.setSuspenseBackgroundColor(dashboardActivity, obj.getString("SuspenseBackgroundColor"));
                            DashboardActivity.setSuspenseTextColor(dashboardActivity, obj.getString("SuspenseTextColor"));
                            DashboardActivity.setRefundBackgroundColor(dashboardActivity, obj.getString("RefundBackgroundColor"));
                            DashboardActivity.setRefundTextColor(dashboardActivity, obj.getString("RefundTextColor"));
                            DashboardActivity.setPendingBackgroundColor(dashboardActivity, obj.getString("PendingBackgroundColor"));
                            DashboardActivity.setPendingTextColor(dashboardActivity, obj.getString("PendingTextColor"));
                            DashboardActivity.setCreditBackgroundColor(dashboardActivity, obj.getString("CreditBackgroundColor"));
                            DashboardActivity.setCreditTextColor(dashboardActivity, obj.getString("CreditTextColor"));
                            DashboardActivity.setDebitBackgroundColor(dashboardActivity, obj.getString("DebitBackgroundColor"));
                            DashboardActivity.setDebitTextColor(dashboardActivity, obj.getString("DebitTextColor"));
                            DashboardActivity.setNormalBalanceBackgroundColor(dashboardActivity, obj.getString("NormalBalanceBackgroundColor"));
                            DashboardActivity.setNormalBalanceTextColor(dashboardActivity, obj.getString("NormalBalanceTextColor"));
                            DashboardActivity.setDMRBalanceBackgroundColor(dashboardActivity, obj.getString("DMRBalanceBackgroundColor"));
                            DashboardActivity.setDMRBalanceTextColor(dashboardActivity, obj.getString("DMRBalanceTextColor"));
                            DashboardActivity.setReportBackgroundColor(dashboardActivity, obj.getString("ReportBackgroundColor"));
                            DashboardActivity.setReportActionBackgroundColor(dashboardActivity, obj.getString("ReportActionBackgroundColor"));
                            DashboardActivity.setSliderHeight(dashboardActivity, obj.getInt("SliderHeight"));
                            DashboardActivity.setNotificationTopic(dashboardActivity, obj.getString("NotificationTopic"));
                            // Each setting whose key ends in URL, from the logo through the web
                            // icon, is later handed to Glide for preloading; plain values such as
                            // WhatsAppNumber, CustomerCareNumber, EmailAddress, WebAddress and
                            // AppLink are stored but not loaded.
                            DashboardActivity.setNotificationIconURL(dashboardActivity, obj.getString("NotificationIconURL"));
                            DashboardActivity.setWhatsAppNumber(dashboardActivity, obj.getString("WhatsAppNumber"));
                            DashboardActivity.setWhatsAppIconURL(dashboardActivity, obj.getString("WhatsAppIconURL"));
                            DashboardActivity.setContactIconURL(dashboardActivity, obj.getString("ContactIconURL"));
                            DashboardActivity.setRefreshIconURL(dashboardActivity, obj.getString("RefreshIconURL"));
                            DashboardActivity.setUPIIconURL(dashboardActivity, obj.getString("UPIIconURL"));
                            DashboardActivity.setPhoneBookIconURL(dashboardActivity, obj.getString("PhoneBookIconURL"));
                            DashboardActivity.setDTHCustomerInfoIconURL(dashboardActivity, obj.getString("DTHCustomerInfoIconURL"));
                            DashboardActivity.setPlanIconURL(dashboardActivity, obj.getString("PlanIconURL"));
                            DashboardActivity.setBillIconURL(dashboardActivity, obj.getString("BillIconURL"));
                            DashboardActivity.setFilterIconURL(dashboardActivity, obj.getString("FilterIconURL"));
                            DashboardActivity.setCalendarIconURL(dashboardActivity, obj.getString("CalendarIconURL"));
                            DashboardActivity.setUserSearchIconURL(dashboardActivity, obj.getString("UserSearchIconURL"));
                            DashboardActivity.setHomeIconURL(dashboardActivity, obj.getString("HomeIconURL"));
                            DashboardActivity.setCompliantIconURL(dashboardActivity, obj.getString("CompliantIconURL"));
                            DashboardActivity.setExpandIconURL(dashboardActivity, obj.getString("ExpandIconURL"));
                            DashboardActivity.setShareIconURL(dashboardActivity, obj.getString("ShareIconURL"));
                            DashboardActivity.setAddIconURL(dashboardActivity, obj.getString("AddIconURL"));
                            DashboardActivity.setEditIconURL(dashboardActivity, obj.getString("EditIconURL"));
                            DashboardActivity.setDeleteIconURL(dashboardActivity, obj.getString("DeleteIconURL"));
                            DashboardActivity.setCloseIconURL(dashboardActivity, obj.getString("CloseIconURL"));
                            DashboardActivity.setCancelIconURL(dashboardActivity, obj.getString("CancelIconURL"));
                            DashboardActivity.setNavigationIconURL(dashboardActivity, obj.getString("NavigationIconURL"));
                            DashboardActivity.setCollapseIconURL(dashboardActivity, obj.getString("CollapseIconURL"));
                            DashboardActivity.setStatusFetchTimeInterval(dashboardActivity, obj.getInt("StatusFetchTimeInterval"));
                            DashboardActivity.setContactInfoBackgroundColor(dashboardActivity, obj.getString("ContactInfoBackgroundColor"));
                            // Contact values are stored as plain strings next to their icon URLs
                            // with no format check, so whatever the server sends is what the
                            // screen gets.
                            DashboardActivity.setCustomerCareNumber(dashboardActivity, obj.getString("CustomerCareNumber"));
                            DashboardActivity.setCustomerCareIconURL(dashboardActivity, obj.getString("CustomerCareIconURL"));
                            DashboardActivity.setEmailAddress(dashboardActivity, obj.getString("EmailAddress"));
                            DashboardActivity.setEmailIconURL(dashboardActivity, obj.getString("EmailIconURL"));
                            DashboardActivity.setWebAddress(dashboardActivity, obj.getString("WebAddress"));
                            DashboardActivity.setWebIconURL(dashboardActivity, obj.getString("WebIconURL"));

                            // The AppSettings row is built by reading back every getter just set,
                            // so it matches the values DashboardActivity now holds. The arguments
                            // are positional and must follow the AppSettings constructor's
                            // parameter order exactly; adding a setting means a setter above, a
                            // getter in the matching slot here and a constructor parameter in the
                            // same position.
                            AppSettings settings = new AppSettings(1, DashboardActivity.getAppName(dashboardActivity),
                                    DashboardActivity.getThemesName(dashboardActivity),
                                    DashboardActivity.getAppLink(dashboardActivity),
                                    DashboardActivity.getLogoURL(dashboardActivity),
                                    DashboardActivity.getBackgroundImageURL(dashboardActivity),
                                    DashboardActivity.getBackgroundColor(dashboardActivity),
                                    DashboardActivity.getDashboardPageBackgroundImageURL(dashboardActivity),
                                    DashboardActivity.getDashboardPageBackgroundColor(dashboardActivity),
                                    DashboardActivity.getOtherPageBackgroundImageURL(dashboardActivity),
                                    DashboardActivity.getOtherPageBackgroundColor(dashboardActivity),
                                    DashboardActivity.getTitleBarBackgroundColor(dashboardActivity),
                                    DashboardActivity.getTitleBarTextColor(dashboardActivity),
                                    DashboardActivity.getTitleBarTextSize(dashboardActivity),
                                    DashboardActivity.getTitleBarTextStyle(dashboardActivity),
                                    DashboardActivity.getFooterBackgroundColor(dashboardActivity),
                                    DashboardActivity.getFooterTextColor(dashboardActivity),
                                    DashboardActivity.getFooterTextSize(dashboardActivity),
                                    DashboardActivity.getFooterTextStyle(dashboardActivity),
                                    DashboardActivity.getStatusBarBackgroundColor(dashboardActivity),
                                    DashboardActivity.getSubmitButtonBackgroundColor(dashboardActivity),
                                    DashboardActivity.getSubmitButtonTextColor(dashboardActivity),
                                    DashboardActivity.getSubmitButtonTextSize(dashboardActivity),
                                    DashboardActivity.getSubmitButtonTextStyle(dashboardActivity),
                                    DashboardActivity.getSubmitButtonCornerRadius(dashboardActivity),
                                    DashboardActivity.getCancelButtonBackgroundColor(dashboardActivity),
                                    DashboardActivity.getCancelButtonTextColor(dashboardActivity),
                                    DashboardActivity.getCancelButtonTextSize(dashboardActivity),
                                    DashboardActivity.getCancelButtonTextStyle(dashboardActivity),
                                    DashboardActivity.getCancelButtonCornerRadius(dashboardActivity),
                                    DashboardActivity.getOtherButtonBackgroundColor(dashboardActivity),
                                    DashboardActivity.getOtherButtonTextColor(dashboardActivity),
                                    DashboardActivity.getOtherButtonTextSize(dashboardActivity),
                                    DashboardActivity.getOtherButtonTextStyle(dashboardActivity),
                                    DashboardActivity.getOtherButtonCornerRadius(dashboardActivity),
                                    DashboardActivity.getUserInfoBackgroundColor(dashboardActivity),
                                    DashboardActivity.getUserInfoHeaderTextColor(dashboardActivity),
                                    DashboardActivity.getUserInfoHeaderTextSize(dashboardActivity),
                                    DashboardActivity.getUserInfoHeaderTextStyle(dashboardActivity),
                                    DashboardActivity.getUserInfoBodyTextColor(dashboardActivity),
                                    DashboardActivity.getUserInfoBodyTextSize(dashboardActivity),
                                    DashboardActivity.getUserInfoBodyTextStyle(dashboardActivity),
                                    DashboardActivity.getNotificationBackgroundColor(dashboardActivity),
                                    DashboardActivity.getNotificationTextColor(dashboardActivity),
                                    DashboardActivity.getNotificationTextSize(dashboardActivity),
                                    DashboardActivity.getNotificationTextStyle(dashboardActivity),
                                    DashboardActivity.getMenuBackgroundColor(dashboardActivity),
                                    DashboardActivity.getMenuTextColor(dashboardActivity),
                                    DashboardActivity.getMenuTextSize(dashboardActivity),
                                    DashboardActivity.getMenuTextStyle(dashboardActivity),
                                    DashboardActivity.getTextBoxNormalColor(dashboardActivity),
                                    DashboardActivity.getTextBoxActiveColor(dashboardActivity),
                                    DashboardActivity.getCheckBoxNormalColor(dashboardActivity),
                                    DashboardActivity.getCheckBoxActiveColor(dashboardActivity),
                                    DashboardActivity.getProgressBarColor(dashboardActivity),
                                    DashboardActivity.getTextBoxTextColor(dashboardActivity),
                                    DashboardActivity.getTextBoxTextSize(dashboardActivity),
                                    DashboardActivity.getTextBoxTextStyle(dashboardActivity),
                                    DashboardActivity.getTextBoxCornerRadius(dashboardActivity),
                                    DashboardActivity.getLabelTextColor(dashboardActivity),
                                    DashboardActivity.getLabelTextSize(dashboardActivity),
                                    DashboardActivity.getLabelTextStyle(dashboardActivity),
                                    DashboardActivity.getCheckBoxTextColor(dashboardActivity),
                                    DashboardActivity.getCheckBoxTextSize(dashboardActivity),
                                    DashboardActivity.getCheckBoxTextStyle(dashboardActivity),
                                    DashboardActivity.getHeaderTextColor(dashboardActivity),
                                    DashboardActivity.getHeaderTextSize(dashboardActivity),
                                    DashboardActivity.getHeaderTextStyle(dashboardActivity),
                                    DashboardActivity.getBodyTextColor(dashboardActivity),
                                    DashboardActivity.getBodyTextSize(dashboardActivity),
                                    DashboardActivity.getBodyTextStyle(dashboardActivity),
                                    DashboardActivity.getLinkTextColor(dashboardActivity),
                                    DashboardActivity.getLinkTextSize(dashboardActivity),
                                    DashboardActivity.getLinkTextStyle(dashboardActivity),
                                    DashboardActivity.getSuccessBackgroundColor(dashboardActivity),
                                    DashboardActivity.getSuccessTextColor(dashboardActivity),
                                    DashboardActivity.getFailureBackgroundColor(dashboardActivity),
                                    DashboardActivity.getFailureTextColor(dashboardActivity),
                                    DashboardActivity.getSuspenseBackgroundColor(dashboardActivity),
                                    DashboardActivity.getSuspenseTextColor(dashboardActivity),
                                    DashboardActivity.getRefundBackgroundColor(dashboardActivity),
                                    DashboardActivity.getRefundTextColor(dashboardActivity),
                                    DashboardActivity.getPendingBackgroundColor(dashboardActivity),
                                    DashboardActivity.getPendingTextColor(dashboardActivity),
                                    DashboardActivity.getCreditBackgroundColor(dashboardActivity),
                                    DashboardActivity.getCreditTextColor(dashboardActivity),
                                    DashboardActivity.getDebitBackgroundColor(dashboardActivity),
                                    DashboardActivity.getDebitTextColor(dashboardActivity),
                                    DashboardActivity.getNormalBalanceBackgroundColor(dashboardActivity),
                                    DashboardActivity.getNormalBalanceTextColor(dashboardActivity),
                                    DashboardActivity.getDMRBalanceBackgroundColor(dashboardActivity),
                                    DashboardActivity.getDMRBalanceTextColor(dashboardActivity),
                                    DashboardActivity.getReportBackgroundColor(dashboardActivity),
                                    DashboardActivity.getReportActionBackgroundColor(dashboardActivity),
                                    DashboardActivity.getSliderHeight(dashboardActivity),
                                    DashboardActivity.getNotificationTopic(dashboardActivity),
                                    DashboardActivity.getNotificationIconURL(dashboardActivity),
                                    DashboardActivity.getWhatsAppNumber(dashboardActivity),
                                    DashboardActivity.getWhatsAppIconURL(dashboardActivity),
                                    DashboardActivity.getContactIconURL(dashboardActivity),
                                    DashboardActivity.getRefreshIconURL(dashboardActivity),
                                    DashboardActivity.getUPIIconURL(dashboardActivity),
                                    DashboardActivity.getPhoneBookIconURL(dashboardActivity),
                                    DashboardActivity.getDTHCustomerInfoIconURL(dashboardActivity),
                                    DashboardActivity.getPlanIconURL(dashboardActivity),
                                    DashboardActivity.getBillIconURL(dashboardActivity),
                                    DashboardActivity.getFilterIconURL(dashboardActivity),
                                    DashboardActivity.getCalendarIconURL(dashboardActivity),
                                    DashboardActivity.getUserSearchIconURL(dashboardActivity),
                                    DashboardActivity.getHomeIconURL(dashboardActivity),
                                    DashboardActivity.getCompliantIconURL(dashboardActivity),
                                    DashboardActivity.getExpandIconURL(dashboardActivity),
                                    DashboardActivity.getShareIconURL(dashboardActivity),
                                    DashboardActivity.getAddIconURL(dashboardActivity),
                                    DashboardActivity.getEditIconURL(dashboardActivity),
                                    DashboardActivity.getDeleteIconURL(dashboardActivity),
                                    DashboardActivity.getCloseIconURL(dashboardActivity),
                                    DashboardActivity.getCancelIconURL(dashboardActivity),
                                    DashboardActivity.getNavigationIconURL(dashboardActivity),
                                    DashboardActivity.getCollapseIconURL(dashboardActivity),
                                    DashboardActivity.getStatusFetchTimeInterval(dashboardActivity),
                                    DashboardActivity.getContactInfoBackgroundColor(dashboardActivity),
                                    DashboardActivity.getCustomerCareNumber(dashboardActivity),
                                    DashboardActivity.getCustomerCareIconURL(dashboardActivity),
                                    DashboardActivity.getEmailAddress(dashboardActivity),
                                    DashboardActivity.getEmailIconURL(dashboardActivity),
                                    DashboardActivity.getWebAddress(dashboardActivity),
                                    DashboardActivity.getWebIconURL(dashboardActivity));

                            // Clearing the old settings has its own empty catch so a failure there
                            // does not stop the insert of the new row, the preloads or the
                            // relaunch. The repository is reached through the view model held by
                            // DashboardActivity, and its dao is passed to the task.
                            try {
                                AppSettingsRepository repository = DashboardActivity.getAppSettingsViewModel(dashboardActivity).repository;
                                new AppSettingsRepository.DeleteAllTask(repository.dao).execute();
                            }
                            catch (Exception e) {}
                            // The repository is read again because the variable above is scoped to
                            // its try block; the new row is then handed to InsertTask through
                            // execute(settings).
                            AppSettingsRepository repository = DashboardActivity.getAppSettingsViewModel(dashboardActivity).repository;
                            new AppSettingsRepository.InsertTask(repository.dao).execute(settings);

                            // preload() asks Glide to fetch the image into its cache without a
                            // view attached, so later screens can show it without waiting on the
                            // network. The load runs asynchronously and does not hold up this
                            // method; thirty settings images are queued in total across the three
                            // groups.
                            Glide.with(context).load(DashboardActivity.getLogoURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getBackgroundImageURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getDashboardPageBackgroundImageURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getOtherPageBackgroundImageURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getNotificationIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getWhatsAppIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getContactIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getRefreshIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getUPIIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getPhoneBookIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getDTHCustomerInfoIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getPlanIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getBillIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getFilterIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getCalendarIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getUserSearchIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getHomeIconURL(dashboardActivity)).preload();

                            // Second group: the action icons, from the compliant icon through the
                            // collapse icon.
                            Glide.with(context).load(DashboardActivity.getCompliantIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getExpandIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getShareIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getAddIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getEditIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getDeleteIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getCloseIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getCancelIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getNavigationIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getCollapseIconURL(dashboardActivity)).preload();

                            // Contact-section icons, matching the customer care, email and web
                            // settings stored above.
                            Glide.with(context).load(DashboardActivity.getCustomerCareIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getEmailIconURL(dashboardActivity)).preload();
                            Glide.with(context).load(DashboardActivity.getWebIconURL(dashboardActivity)).preload();

                            // Relaunches the screen in place: finish() closes this instance and
                            // startActivity opens it again with the same Intent, while
                            // overridePendingTransition(0, 0) after each call suppresses the exit
                            // and entry animations. This method keeps running after these calls,
                            // so the list sync and loadDashboard below still run on the finishing
                            // instance.
                            dashboardActivity.finish();
                            dashboardActivity.overridePendingTransition(0, 0);
                            dashboardActivity.startActivity(dashboardActivity.getIntent());
                            dashboardActivity.overridePendingTransition(0, 0);
                        }
                        catch (Exception e) {}
                    }

                    // Each of the eight lists follows the same pattern: getJSONArray makes the key
                    // required, the table is cleared only when the array has at least one entry,
                    // and then every entry is inserted. An empty array therefore keeps the
                    // previously stored rows instead of emptying the table, while a missing key
                    // aborts to Login Error with the earlier lists already replaced.
                    JSONArray Operators = obj.getJSONArray("OperatorsList");
                    if (Operators.length() > 0) {
                        // Unlike the user table, this clear is not wrapped in its own try, so an
                        // exception here goes straight to the outer catch and no list after it is
                        // touched.
                        DashboardActivity.getOperatorDb(dashboardActivity).deleteAll();
                    }
                    for (int i = 0; i < Operators.length(); i++) {
                        // Every operator field below is required; a missing one aborts in the
                        // middle of the loop, leaving the table cleared and holding only the
                        // operators inserted before the bad entry.
                        JSONObject operator = Operators.getJSONObject(i);
                        int id = operator.getInt("ID");
                        String operatorName = operator.getString("Name");
                        String OperatorType = operator.getString("OperatorType");
                        String RechargeType = operator.getString("RechargeType");
                        // RCType is read as a boolean, so the entry must hold a JSON boolean value
                        // for it.
                        boolean RCType = operator.getBoolean("RCType");
                        String ImageURL = operator.getString("ImageURL");
                        String InputSetup = operator.getString("InputSetup");

                        OperatorItem items = new OperatorItem(id, operatorName, OperatorType, RechargeType, RCType, ImageURL, InputSetup);
                        DashboardActivity.getOperatorDb(dashboardActivity).insert(items);
                        // Each operator's image is queued for Glide preloading right after its row
                        // is inserted, one load per entry.
                        Glide.with(context).load(ImageURL).preload();
                    }

                    // Circles are the simplest list: only ID and Name are read per entry.
                    JSONArray Circles = obj.getJSONArray("CirclesList");
                    if (Circles.length() > 0) {
                        DashboardActivity.getCircleDb(dashboardActivity).deleteAll();
                    }
                    for (int i = 0; i < Circles.length(); i++) {
                        JSONObject circles = Circles.getJSONObject(i);
                        int id = circles.getInt("ID");
                        String circlesName = circles.getString("Name");
                        // IntStringPair takes the name first and the ID second, the reverse of the
                        // order they are read from JSON.
                        IntStringPair pairs = new IntStringPair(circlesName, id);
                        DashboardActivity.getCircleDb(dashboardActivity).insert(pairs);
                    }

                    // Payment users and payment-request users read the same five keys in the same
                    // way but go to separate tables through different entity types.
                    JSONArray PaymentUser = obj.getJSONArray("PaymentUserList");
                    if (PaymentUser.length() > 0) {
                        DashboardActivity.getPaymentUserDb(dashboardActivity).deleteAll();
                    }
                    for (int i = 0; i < PaymentUser.length(); i++) {
                        JSONObject paymentuser = PaymentUser.getJSONObject(i);
                        int id = paymentuser.getInt("ID");
                        String userNme = paymentuser.getString("Name");
                        String UserID = paymentuser.getString("UserID");
                        String UserName = paymentuser.getString("UserName");
                        String userType = paymentuser.getString("UserType");
                        // Despite its name, pairs here is a PaymentUserList entity built from the
                        // five fields in constructor order.
                        PaymentUserList pairs = new PaymentUserList(id, userNme, UserID, UserName, userType);
                        DashboardActivity.getPaymentUserDb(dashboardActivity).insert(pairs);
                    }

                    JSONArray PaymentRequestUser = obj.getJSONArray("PaymentRequestUserList");
                    if (PaymentRequestUser.length() > 0) {
                        DashboardActivity.getPaymentRequestUserDb(dashboardActivity).deleteAll();
                    }
                    for (int i = 0; i < PaymentRequestUser.length(); i++) {
                        JSONObject paymentrequestuser = PaymentRequestUser.getJSONObject(i);
                        int id = paymentrequestuser.getInt("ID");
                        String userNme = paymentrequestuser.getString("Name");
                        String UserID = paymentrequestuser.getString("UserID");
                        String UserName = paymentrequestuser.getString("UserName");
                        String userType = paymentrequestuser.getString("UserType");

                        // Same fields as the payment-user loop above, stored as PaymentRequestUser
                        // rows in their own table.
                        PaymentRequestUser pairs = new PaymentRequestUser(id, userNme, UserID, UserName, userType);
                        DashboardActivity.getPaymentRequestUserDb(dashboardActivity).insert(pairs);
                    }

                    // Gallery entries carry Action and Target strings that are stored as given and
                    // not interpreted here.
                    JSONArray imagegallerylist = obj.getJSONArray("ImageGalleryList");
                    if (imagegallerylist.length() > 0) {
                        DashboardActivity.getGalleryDb(dashboardActivity).deleteAll();
                    }
                    for (int i = 0; i < imagegallerylist.length(); i++) {
                        JSONObject imageGallery = imagegallerylist.getJSONObject(i);
                        int id = imageGallery.getInt("ID");
                        String Name = imageGallery.getString("Name");
                        String description = imageGallery.getString("Description");
                        String imgURL = imageGallery.getString("ImageURL");
                        String Action = imageGallery.getString("Action");
                        String Target = imageGallery.getString("Target");
                        GalleryImageItem pairs = new GalleryImageItem(id, Name, description, imgURL, Action, Target);
                        DashboardActivity.getGalleryDb(dashboardActivity).insert(pairs);
                        // Gallery images are preloaded per entry, like operator and menu images.
                        Glide.with(context).load(imgURL).preload();
                    }

                    // Menu entries keep ID, Name, Title and an image URL; the image is preloaded
                    // per entry.
                    JSONArray Menulist = obj.getJSONArray("MenuList");
                    if (Menulist.length() > 0) {
                        DashboardActivity.getMenuDb(dashboardActivity).deleteAll();
                    }
                    for (int i = 0; i < Menulist.length(); i++) {
                        JSONObject menulist = Menulist.getJSONObject(i);
                        int id = menulist.getInt("ID");
                        String menuName = menulist.getString("Name");
                        String title = menulist.getString("Title");
                        String ImageURL = menulist.getString("ImageURL");
                        // MenuItem2 takes the four values positionally in the order read.
                        MenuItem2 menu = new MenuItem2(id, menuName, title, ImageURL);
                        DashboardActivity.getMenuDb(dashboardActivity).insert(menu);
                        Glide.with(context).load(ImageURL).preload();
                    }

                    // Regions store Code and Zones as single strings; Zones is not split or parsed
                    // here, and region entries have no image to preload.
                    JSONArray Regions = obj.getJSONArray("RegionsList");
                    if (Regions.length() > 0) {
                        DashboardActivity.getRegionDb(dashboardActivity).deleteAll();
                    }
                    for (int i = 0; i < Regions.length(); i++) {
                        JSONObject region = Regions.getJSONObject(i);
                        int id = region.getInt("ID");
                        String RegionName = region.getString("Name");
                        String RegionCode = region.getString("Code");
                        String RegionZones = region.getString("Zones");
                        RegionItem items = new RegionItem(id, RegionName, RegionCode, RegionZones);
                        DashboardActivity.getRegionDb(dashboardActivity).insert(items);
                    }

                    // Products are the last list stored. Price is read with getString and stored
                    // as text with no numeric check, unlike the balances above, and product images
                    // are not preloaded, unlike operator, gallery and menu images.
                    JSONArray productslist = obj.getJSONArray("ProductsList");
                    if (productslist.length() > 0) {
                        DashboardActivity.getProductDb(dashboardActivity).deleteAll();
                    }
                    for (int i = 0; i < productslist.length(); i++) {
                        JSONObject products = productslist.getJSONObject(i);
                        int id = products.getInt("ID");
                        String productName = products.getString("Name");
                        String Category = products.getString("Category");
                        String Price = products.getString("Price");
                        String ImageURL = products.getString("ImageURL");


                        ProductEntity items = new ProductEntity(id, productName, Category, Price, ImageURL);
                        DashboardActivity.getProductDb(dashboardActivity).insert(items);
                    }
                    // Any exception from cancelling the dialog is swallowed so loadDashboard still
                    // runs. When an earlier step failed, this point is never reached and the
                    // dialog is not cancelled here.
                    try {
                        dashboardActivity.progressDialog.cancel();
                    } catch (Exception e){}
                    // Final step of the success path; it is called only after every list's insert
                    // calls have been made. In the REFRESH case it runs on the instance that
                    // finish() has already been called on.
                    dashboardActivity.loadDashboard();

                }
            } else {
                // Any Status other than "SUCCESS" gives this short toast; the StatusDescription
                // read above is not shown to the user.
                Toast.makeText(dashboardActivity.context, "Login Failed", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // One handler for every Exception from parsing, the application cast, number
            // conversion, a null requestType or the unguarded database calls, all showing the same
            // long toast; writes made before the failure stay in place.
            Toast.makeText(dashboardActivity.context, "Login Error", Toast.LENGTH_LONG).show();
        }
        // Reached after the success path, the Login Failed toast and the Login Error toast alike,
        // since the catch above does not rethrow; it sits outside the try, so an exception here is
        // not caught by it.
        this.progressBar.setVisibility(View.GONE);
    }
}
