/*
 * Handles the server's app-settings reply for the splash screen. It parses the JSON body, and when
 * both status fields say SUCCESS it copies the theme, colour, size, icon and contact values onto
 * public fields of the SplashActivity. It then rebuilds an AppSettings record from those fields,
 * replaces the stored settings through the view model's repository, preloads the configured images
 * with Glide and opens MainActivity. A VERSION_UPDATE status shows a blocking dialog, and any
 * other status shows the server's description as a toast. The activity fields are written here and
 * then read back, directly or through SplashActivity's static accessors, so every assignment must
 * come before the AppSettings construction.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.bumptech.glide.Glide;

import org.json.JSONObject;

/**
 * Volley success callback bound to one SplashActivity; apart from that reference it keeps no state
 * between calls.
 */
public final class AppSettingsListener implements Response.Listener<String> {
    /**
     * Set once in the constructor; it receives all parsed values and, through its self field, is
     * the context for toasts, dialogs, Glide and the MainActivity intent.
     */
    public final SplashActivity activity;

    public AppSettingsListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Volley delivers responses on the main thread by default, which is why this method can show
     * toasts and dialogs and start an activity directly.
     */
    @Override
    public final void onResponse(String response) {
        String str = (String) response;
        try {
            // A body that is not a JSON object, or that lacks Status, StatusDescription or
            // AppLink, throws here or in the next lines and ends in the outer catch with the
            // generic load error toast.
            JSONObject jsonObject = new JSONObject(str);
            String status = jsonObject.getString("Status");
            String statusDescription = jsonObject.getString("StatusDescription");
            // AppLink is read before the status is checked, so the activity holds it in the
            // VERSION_UPDATE branch too, not only after a successful load.
            activity.appLink = jsonObject.getString("AppLink");
            // The comparisons are case-sensitive and both fields must be SUCCESS; if Status is
            // SUCCESS but StatusDescription differs, nothing further happens: no values are
            // copied, no toast is shown and the splash screen stays.
            if (status.equals("SUCCESS")) {
                if (statusDescription.equals("SUCCESS")) {
                    // A missing key or a wrongly typed value stops the copy at that key, but
                    // control still reaches the MainActivity launch below; fields assigned before
                    // the failing key keep their new values, later ones keep their old values, and
                    // the database and image cache are not touched.
                    try {
                        // Keys are matched case-sensitively and must follow the server's exact
                        // spelling, including forms such as LogoURL and DMRBalanceBackgroundColor.
                        activity.appName = jsonObject.getString("AppName");
                        activity.themesName = jsonObject.getString("ThemesName");
                        activity.appLink = jsonObject.getString("AppLink");
                        activity.logoUrl = jsonObject.getString("LogoURL");
                        // Colours are stored as the raw strings from the reply; nothing here
                        // parses or checks them, so a malformed colour is kept unchanged.
                        activity.backgroundImageUrl = jsonObject.getString("BackgroundImageURL");
                        activity.backgroundColor = jsonObject.getString("BackgroundColor");
                        activity.dashboardBackgroundImageUrl = jsonObject.getString("DashboardPageBackgroundImageURL");
                        activity.dashboardBackgroundColor = jsonObject.getString("DashboardPageBackgroundColor");
                        activity.otherPageBackgroundImageUrl = jsonObject.getString("OtherPageBackgroundImageURL");
                        activity.otherPageBackgroundColor = jsonObject.getString("OtherPageBackgroundColor");
                        activity.titleBarBackgroundColor = jsonObject.getString("TitleBarBackgroundColor");
                        activity.titleBarTextColor = jsonObject.getString("TitleBarTextColor");
                        // getInt accepts a JSON number or a numeric string, so 14 and "14" both
                        // give 14, and 14.7 is truncated to 14; a value such as "14sp" throws and
                        // ends the copy at this key.
                        activity.titleBarTextSize = jsonObject.getInt("TitleBarTextSize");
                        activity.titleBarTextStyle = jsonObject.getInt("TitleBarTextStyle");
                        activity.footerBackgroundColor = jsonObject.getString("FooterBackgroundColor");
                        activity.footerTextColor = jsonObject.getString("FooterTextColor");
                        activity.footerTextSize = jsonObject.getInt("FooterTextSize");
                        activity.footerTextStyle = jsonObject.getInt("FooterTextStyle");
                        activity.statusBarBackgroundColor = jsonObject.getString("StatusBarBackgroundColor");
                        activity.submitButtonBackgroundColor = jsonObject.getString("SubmitButtonBackgroundColor");
                        activity.submitButtonTextColor = jsonObject.getString("SubmitButtonTextColor");
                        activity.submitButtonTextSize = jsonObject.getInt("SubmitButtonTextSize");
                        activity.submitButtonTextStyle = jsonObject.getInt("SubmitButtonTextStyle");
                        activity.submitButtonCornerRadius = jsonObject.getInt("SubmitButtonCornerRadius");
                        activity.cancelButtonBackgroundColor = jsonObject.getString("CancelButtonBackgroundColor");
                        activity.cancelButtonTextColor = jsonObject.getString("CancelButtonTextColor");
                        activity.cancelButtonTextSize = jsonObject.getInt("CancelButtonTextSize");
                        activity.cancelButtonTextStyle = jsonObject.getInt("CancelButtonTextStyle");
                        activity.cancelButtonCornerRadius = jsonObject.getInt("CancelButtonCornerRadius");
                        activity.otherButtonBackgroundColor = jsonObject.getString("OtherButtonBackgroundColor");
                        activity.otherButtonTextColor = jsonObject.getString("OtherButtonTextColor");
                        activity.otherButtonTextSize = jsonObject.getInt("OtherButtonTextSize");
                        activity.otherButtonTextStyle = jsonObject.getInt("OtherButtonTextStyle");
                        activity.otherButtonCornerRadius = jsonObject.getInt("OtherButtonCornerRadius");
                        activity.userInfoBackgroundColor = jsonObject.getString("UserInfoBackgroundColor");
                        activity.userInfoHeaderTextColor = jsonObject.getString("UserInfoHeaderTextColor");
                        activity.userInfoHeaderTextSize = jsonObject.getInt("UserInfoHeaderTextSize");
                        activity.userInfoHeaderTextStyle = jsonObject.getInt("UserInfoHeaderTextStyle");
                        activity.userInfoBodyTextColor = jsonObject.getString("UserInfoBodyTextColor");
                        activity.userInfoBodyTextSize = jsonObject.getInt("UserInfoBodyTextSize");
                        activity.userInfoBodyTextStyle = jsonObject.getInt("UserInfoBodyTextStyle");
                        activity.notificationBackgroundColor = jsonObject.getString("NotificationBackgroundColor");
                        activity.notificationTextColor = jsonObject.getString("NotificationTextColor");
                        activity.notificationTextSize = jsonObject.getInt("NotificationTextSize");
                        activity.notificationTextStyle = jsonObject.getInt("NotificationTextStyle");
                        activity.menuBackgroundColor = jsonObject.getString("MenuBackgroundColor");
                        activity.menuTextColor = jsonObject.getString("MenuTextColor");
                        activity.menuTextSize = jsonObject.getInt("MenuTextSize");
                        activity.menuTextStyle = jsonObject.getInt("MenuTextStyle");
                        activity.textBoxNormalColor = jsonObject.getString("TextBoxNormalColor");
                        activity.textBoxActiveColor = jsonObject.getString("TextBoxActiveColor");
                        activity.checkBoxNormalColor = jsonObject.getString("CheckBoxNormalColor");
                        activity.checkBoxActiveColor = jsonObject.getString("CheckBoxActiveColor");
                        activity.progressBarColor = jsonObject.getString("ProgressBarColor");
                        activity.textBoxTextColor = jsonObject.getString("TextBoxTextColor");
                        activity.textBoxTextSize = jsonObject.getInt("TextBoxTextSize");
                        activity.textBoxTextStyle = jsonObject.getInt("TextBoxTextStyle");
                        activity.textBoxCornerRadius = jsonObject.getInt("TextBoxCornerRadius");
                        activity.labelTextColor = jsonObject.getString("LabelTextColor");
                        activity.labelTextSize = jsonObject.getInt("LabelTextSize");
                        activity.labelTextStyle = jsonObject.getInt("LabelTextStyle");
                        activity.checkBoxTextColor = jsonObject.getString("CheckBoxTextColor");
                        activity.checkBoxTextSize = jsonObject.getInt("CheckBoxTextSize");
                        activity.checkBoxTextStyle = jsonObject.getInt("CheckBoxTextStyle");
                        activity.headerTextColor = jsonObject.getString("HeaderTextColor");
                        activity.headerTextSize = jsonObject.getInt("HeaderTextSize");
                        activity.headerTextStyle = jsonObject.getInt("HeaderTextStyle");
                        activity.bodyTextColor = jsonObject.getString("BodyTextColor");
                        activity.bodyTextSize = jsonObject.getInt("BodyTextSize");
                        activity.bodyTextStyle = jsonObject.getInt("BodyTextStyle");
                        activity.linkTextColor = jsonObject.getString("LinkTextColor");
                        activity.linkTextSize = jsonObject.getInt("LinkTextSize");
                        activity.linkTextStyle = jsonObject.getInt("LinkTextStyle");
                        activity.successBackgroundColor = jsonObject.getString("SuccessBackgroundColor");
                        activity.successTextColor = jsonObject.getString("SuccessTextColor");
                        activity.failureBackgroundColor = jsonObject.getString("FailureBackgroundColor");
                        activity.failureTextColor = jsonObject.getString("FailureTextColor");
                        activity.suspenseBackgroundColor = jsonObject.getString("SuspenseBackgroundColor");
                        activity.suspenseTextColor = jsonObject.getString("SuspenseTextColor");
                        activity.refundBackgroundColor = jsonObject.getString("RefundBackgroundColor");
                        activity.refundTextColor = jsonObject.getString("RefundTextColor");
                        activity.pendingBackgroundColor = jsonObject.getString("PendingBackgroundColor");
                        activity.pendingTextColor = jsonObject.getString("PendingTextColor");
                        activity.creditBackgroundColor = jsonObject.getString("CreditBackgroundColor");
                        activity.creditTextColor = jsonObject.getString("CreditTextColor");
                        activity.debitBackgroundColor = jsonObject.getString("DebitBackgroundColor");
                        activity.debitTextColor = jsonObject.getString("DebitTextColor");
                        activity.normalBalanceBackgroundColor = jsonObject.getString("NormalBalanceBackgroundColor");
                        activity.normalBalanceTextColor = jsonObject.getString("NormalBalanceTextColor");
                        activity.dmrBalanceBackgroundColor = jsonObject.getString("DMRBalanceBackgroundColor");
                        activity.dmrBalanceTextColor = jsonObject.getString("DMRBalanceTextColor");
                        activity.reportBackgroundColor = jsonObject.getString("ReportBackgroundColor");
                        activity.reportActionBackgroundColor = jsonObject.getString("ReportActionBackgroundColor");
                        activity.sliderHeight = jsonObject.getInt("SliderHeight");
                        activity.notificationTopic = jsonObject.getString("NotificationTopic");
                        activity.notificationIconUrl = jsonObject.getString("NotificationIconURL");
                        // Phone numbers are read with getString, so a leading + or 0 is kept; a
                        // bare JSON number here is returned in its text form instead of throwing.
                        activity.whatsAppNumber = jsonObject.getString("WhatsAppNumber");
                        activity.whatsAppIconUrl = jsonObject.getString("WhatsAppIconURL");
                        activity.contactIconUrl = jsonObject.getString("ContactIconURL");
                        activity.refreshIconUrl = jsonObject.getString("RefreshIconURL");
                        activity.upiIconUrl = jsonObject.getString("UPIIconURL");
                        activity.phoneBookIconUrl = jsonObject.getString("PhoneBookIconURL");
                        activity.dthCustomerInfoIconUrl = jsonObject.getString("DTHCustomerInfoIconURL");
                        activity.planIconUrl = jsonObject.getString("PlanIconURL");
                        activity.billIconUrl = jsonObject.getString("BillIconURL");
                        activity.filterIconUrl = jsonObject.getString("FilterIconURL");
                        activity.calendarIconUrl = jsonObject.getString("CalendarIconURL");
                        activity.userSearchIconUrl = jsonObject.getString("UserSearchIconURL");
                        activity.homeIconUrl = jsonObject.getString("HomeIconURL");
                        activity.compliantIconUrl = jsonObject.getString("CompliantIconURL");
                        activity.expandIconUrl = jsonObject.getString("ExpandIconURL");
                        activity.shareIconUrl = jsonObject.getString("ShareIconURL");
                        activity.addIconUrl = jsonObject.getString("AddIconURL");
                        activity.editIconUrl = jsonObject.getString("EditIconURL");
                        activity.deleteIconUrl = jsonObject.getString("DeleteIconURL");
                        activity.closeIconUrl = jsonObject.getString("CloseIconURL");
                        activity.cancelIconUrl = jsonObject.getString("CancelIconURL");
                        activity.navigationIconUrl = jsonObject.getString("NavigationIconURL");
                        activity.collapseIconUrl = jsonObject.getString("CollapseIconURL");
                        // Stored as the integer received, with no unit conversion in this method.
                        activity.statusFetchTimeInterval = jsonObject.getInt("StatusFetchTimeInterval");
                        activity.contactInfoBackgroundColor = jsonObject.getString("ContactInfoBackgroundColor");
                        activity.customerCareNumber = jsonObject.getString("CustomerCareNumber");
                        activity.customerCareIconUrl = jsonObject.getString("CustomerCareIconURL");
                        activity.emailAddress = jsonObject.getString("EmailAddress");
                        activity.emailIconUrl = jsonObject.getString("EmailIconURL");
                        activity.webAddress = jsonObject.getString("WebAddress");
                        activity.webIconUrl = jsonObject.getString("WebIconURL");
                        // Builds the record from the values just written: the first group of
                        // arguments reads activity fields directly, the rest go through
                        // SplashActivity's static accessors, and the first argument is a fixed 1.
                        // The arguments are purely positional, so adding or moving a setting means
                        // changing this call, the assignments above and the AppSettings
                        // constructor together; two swapped arguments of the same type still
                        // compile.
                        AppSettings appSettings = new AppSettings(1, activity.appName, activity.themesName, activity.appLink, activity.logoUrl, activity.backgroundImageUrl, activity.backgroundColor, activity.dashboardBackgroundImageUrl, activity.dashboardBackgroundColor, activity.otherPageBackgroundImageUrl, activity.otherPageBackgroundColor, activity.titleBarBackgroundColor, activity.titleBarTextColor, activity.titleBarTextSize, activity.titleBarTextStyle, activity.footerBackgroundColor, activity.footerTextColor, activity.footerTextSize, activity.footerTextStyle, activity.statusBarBackgroundColor, activity.submitButtonBackgroundColor, activity.submitButtonTextColor, activity.submitButtonTextSize, activity.submitButtonTextStyle, activity.submitButtonCornerRadius, SplashActivity.getCancelButtonBackgroundColor(activity), SplashActivity.getCancelButtonTextColor(activity), SplashActivity.getCancelButtonTextSize(activity), SplashActivity.getCancelButtonTextStyle(activity), SplashActivity.getCancelButtonCornerRadius(activity), SplashActivity.getOtherButtonBackgroundColor(activity), SplashActivity.getOtherButtonTextColor(activity), SplashActivity.getOtherButtonTextSize(activity), SplashActivity.getOtherButtonTextStyle(activity), SplashActivity.getOtherButtonCornerRadius(activity), SplashActivity.getUserInfoBackgroundColor(activity), SplashActivity.getUserInfoHeaderTextColor(activity), SplashActivity.getUserInfoHeaderTextSize(activity), SplashActivity.getUserInfoHeaderTextStyle(activity), SplashActivity.getUserInfoBodyTextColor(activity), SplashActivity.getUserInfoBodyTextSize(activity), SplashActivity.getUserInfoBodyTextStyle(activity), SplashActivity.getNotificationBackgroundColor(activity), SplashActivity.getNotificationTextColor(activity), SplashActivity.getNotificationTextSize(activity), SplashActivity.getNotificationTextStyle(activity), SplashActivity.getMenuBackgroundColor(activity), SplashActivity.getMenuTextColor(activity), SplashActivity.getMenuTextSize(activity), SplashActivity.getMenuTextStyle(activity), SplashActivity.getTextBoxNormalColor(activity), SplashActivity.getTextBoxActiveColor(activity), SplashActivity.getCheckBoxNormalColor(activity), SplashActivity.getCheckBoxActiveColor(activity), SplashActivity.getProgressBarColor(activity), SplashActivity.getTextBoxTextColor(activity), SplashActivity.getTextBoxTextSize(activity), SplashActivity.getTextBoxTextStyle(activity), SplashActivity.getTextBoxCornerRadius(activity), SplashActivity.getLabelTextColor(activity), SplashActivity.getLabelTextSize(activity), SplashActivity.getLabelTextStyle(activity), SplashActivity.getCheckBoxTextColor(activity), SplashActivity.getCheckBoxTextSize(activity), SplashActivity.getCheckBoxTextStyle(activity), SplashActivity.getHeaderTextColor(activity), SplashActivity.getHeaderTextSize(activity), SplashActivity.getHeaderTextStyle(activity), SplashActivity.getBodyTextColor(activity), SplashActivity.getBodyTextSize(activity), SplashActivity.getBodyTextStyle(activity), SplashActivity.getLinkTextColor(activity), SplashActivity.getLinkTextSize(activity), SplashActivity.getLinkTextStyle(activity), SplashActivity.getSuccessBackgroundColor(activity), SplashActivity.getSuccessTextColor(activity), SplashActivity.getFailureBackgroundColor(activity), SplashActivity.getFailureTextColor(activity), SplashActivity.getSuspenseBackgroundColor(activity), SplashActivity.getSuspenseTextColor(activity), SplashActivity.getRefundBackgroundColor(activity), SplashActivity.getRefundTextColor(activity), SplashActivity.getPendingBackgroundColor(activity), SplashActivity.getPendingTextColor(activity), SplashActivity.getCreditBackgroundColor(activity), SplashActivity.getCreditTextColor(activity), SplashActivity.getDebitBackgroundColor(activity), SplashActivity.getDebitTextColor(activity), SplashActivity.getNormalBalanceBackgroundColor(activity), SplashActivity.getNormalBalanceTextColor(activity), SplashActivity.getDmrBalanceBackgroundColor(activity), SplashActivity.getDmrBalanceTextColor(activity), SplashActivity.getReportBackgroundColor(activity), SplashActivity.getReportActionBackgroundColor(activity), SplashActivity.getSliderHeight(activity), SplashActivity.getNotificationTopic(activity), SplashActivity.getNotificationIconUrl(activity), SplashActivity.getWhatsAppNumber(activity), SplashActivity.getWhatsAppIconUrl(activity), SplashActivity.getContactIconUrl(activity), SplashActivity.getRefreshIconUrl(activity), SplashActivity.getUpiIconUrl(activity), SplashActivity.getPhoneBookIconUrl(activity), SplashActivity.getDthCustomerInfoIconUrl(activity), SplashActivity.getPlanIconUrl(activity), SplashActivity.getBillIconUrl(activity), SplashActivity.getFilterIconUrl(activity), SplashActivity.getCalendarIconUrl(activity), SplashActivity.getUserSearchIconUrl(activity), SplashActivity.getHomeIconUrl(activity), SplashActivity.getCompliantIconUrl(activity), SplashActivity.getExpandIconUrl(activity), SplashActivity.getShareIconUrl(activity), SplashActivity.getAddIconUrl(activity), SplashActivity.getEditIconUrl(activity), SplashActivity.getDeleteIconUrl(activity), SplashActivity.getCloseIconUrl(activity), SplashActivity.getCancelIconUrl(activity), SplashActivity.getNavigationIconUrl(activity), SplashActivity.getCollapseIconUrl(activity), SplashActivity.getStatusFetchTimeInterval(activity), SplashActivity.getContactInfoBackgroundColor(activity), SplashActivity.getCustomerCareNumber(activity), SplashActivity.getCustomerCareIconUrl(activity), SplashActivity.getEmailAddress(activity), SplashActivity.getEmailIconUrl(activity), SplashActivity.getWebAddress(activity), SplashActivity.getWebIconUrl(activity));
                        // Clearing the stored settings has its own catch, so a failure while
                        // starting the delete does not stop the insert of the new record that
                        // follows.
                        try {
                            AppSettingsRepository repository = SplashActivity.getAppSettingsViewModel(activity).repository;
                            new AppSettingsRepository.DeleteAllTask(repository.appSettingsDao).execute(new Void[0]);
                        } catch (Exception unused) {
                        }
                        // The repository is looked up again because the variable above exists only
                        // inside that try block; the insert is given the single record built
                        // above.
                        AppSettingsRepository repository = SplashActivity.getAppSettingsViewModel(activity).repository;
                        new AppSettingsRepository.InsertTask(repository.appSettingsDao).execute(new AppSettings[]{appSettings});
                        // Warm the image cache with the configured images and icons
                        Glide.with(activity.self).load(SplashActivity.getLogoUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getBackgroundImageUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getDashboardBackgroundImageUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getOtherPageBackgroundImageUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getNotificationIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getWhatsAppIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getContactIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getRefreshIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getUpiIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getPhoneBookIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getDthCustomerInfoIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getPlanIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getBillIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getFilterIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getCalendarIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getUserSearchIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getHomeIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getCompliantIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getExpandIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getShareIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getAddIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getEditIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getDeleteIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getCloseIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getCancelIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getNavigationIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getCollapseIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getCustomerCareIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getEmailIconUrl(activity)).preload();
                        Glide.with(activity.self).load(SplashActivity.getWebIconUrl(activity)).preload();
                    } catch (Exception ignored) {
                    }
                    // Runs after the inner try whether or not the copy finished, so a SUCCESS
                    // reply leads to MainActivity even when the copy stopped part way; the splash
                    // activity is not finished here.
                    SplashActivity splashActivity = activity;
                    splashActivity.startActivity(new Intent(splashActivity.self, MainActivity.class));
                }
            } else if (status.equals("VERSION_UPDATE")) {
                // The dialog is not cancellable, so back presses and outside taps do not dismiss
                // it; its only button is OK, handled by OpenUrlClickListener2, which is given this
                // listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.self);
                builder.setTitle("New Update");
                builder.setMessage(statusDescription);
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new OpenUrlClickListener2(this));
                builder.create().show();
            } else {
                // Any Status other than SUCCESS or VERSION_UPDATE, including those same words in a
                // different letter case, only shows the server's description and leaves the user
                // on the splash screen.
                Toast.makeText(activity.self, statusDescription, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Covers unparseable JSON, a missing Status, StatusDescription or AppLink, and
            // exceptions from the dialog, toast or startActivity calls above; the exception itself
            // is discarded.
            Toast.makeText(activity.self, "App Load Settings Error", Toast.LENGTH_LONG).show();
        }
    }
}
