/*
 * Startup screen that fetches the server-side app settings once and holds them for the rest of the
 * app. onCreate shows the splash layout, creates an activity-scoped view model, starts a Play
 * update lookup, then sends one settings request that carries the device's ANDROID_ID, with a
 * 30-second timeout, on a shared Volley queue. The listeners get this activity, so they write the
 * public fields and read the view model directly. Until a reply is handled, every setting keeps
 * its default of "" or 0. The static getters read those fields from whichever instance is passed
 * in.
 */
package com.cloud.svspay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Launcher screen: asks the server for the app settings. AppSettingsListener stores them in the
 * settings row, preloads their images and opens MainActivity, or shows the update dialog. The Play
 * in-app update check runs beside it.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Final alias of this, handed to the listeners and to Toast so they all receive the same
     * activity instance.
     */
    public final SplashActivity self = this;
    /**
     * Assigned in onCreate; stays null if AppUpdateManagerFactory.create throws, because the catch
     * only shows a toast.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Null until onCreate runs. Because it comes from ViewModelProvider with this activity as
     * owner, a recreated activity (for example after rotation) gets back the same view model
     * rather than a new one.
     */
    public ItemListViewModel appSettingsViewModel;
    /**
     * Empty until onCreate builds it from the domain_name resource. It is kept as a field only for
     * reference; the request receives its own copy of the string.
     */
    public String settingsUrl = "";

    // The settings as AppSettingsListener reads them from the reply, in the reply's order.
    public String appLink = "";
    /**
     * Every string setting starts as "" and keeps that value if the reply leaves it unset. Code
     * that reads these fields must treat "" as "not provided" and must not assume it is a usable
     * colour or URL.
     */
    public String appName = "";
    public String themesName = "";
    public String logoUrl = "";
    public String backgroundImageUrl = "";
    public String backgroundColor = "";
    public String dashboardBackgroundImageUrl = "";
    public String dashboardBackgroundColor = "";
    public String otherPageBackgroundImageUrl = "";
    public String otherPageBackgroundColor = "";
    public String titleBarBackgroundColor = "";
    public String titleBarTextColor = "";
    /**
     * Numeric settings start at 0 and stay 0 until filled. A size or corner radius of 0, or a
     * style code of 0, is what any reader sees before the reply or when the reply omits the value.
     */
    public int titleBarTextSize = 0;
    public int titleBarTextStyle = 0;
    public String footerBackgroundColor = "";
    public String footerTextColor = "";
    public int footerTextSize = 0;
    public int footerTextStyle = 0;
    public String statusBarBackgroundColor = "";
    public String submitButtonBackgroundColor = "";
    public String submitButtonTextColor = "";
    public int submitButtonTextSize = 0;
    public int submitButtonTextStyle = 0;
    public int submitButtonCornerRadius = 0;
    public String cancelButtonBackgroundColor = "";
    public String cancelButtonTextColor = "";
    public int cancelButtonTextSize = 0;
    public int cancelButtonTextStyle = 0;
    public int cancelButtonCornerRadius = 0;
    public String otherButtonBackgroundColor = "";
    public String otherButtonTextColor = "";
    public int otherButtonTextSize = 0;
    public int otherButtonTextStyle = 0;
    public int otherButtonCornerRadius = 0;
    public String userInfoBackgroundColor = "";
    public String userInfoHeaderTextColor = "";
    public int userInfoHeaderTextSize = 0;
    public int userInfoHeaderTextStyle = 0;
    public String userInfoBodyTextColor = "";
    public int userInfoBodyTextSize = 0;
    public int userInfoBodyTextStyle = 0;
    public String notificationBackgroundColor = "";
    public String notificationTextColor = "";
    public int notificationTextSize = 0;
    public int notificationTextStyle = 0;
    public String menuBackgroundColor = "";
    public String menuTextColor = "";
    public int menuTextSize = 0;
    public int menuTextStyle = 0;
    public String textBoxNormalColor = "";
    public String textBoxActiveColor = "";
    public String checkBoxNormalColor = "";
    public String checkBoxActiveColor = "";
    public String progressBarColor = "";
    public String textBoxTextColor = "";
    public int textBoxTextSize = 0;
    public int textBoxTextStyle = 0;
    public int textBoxCornerRadius = 0;
    public String labelTextColor = "";
    public int labelTextSize = 0;
    public int labelTextStyle = 0;
    public String checkBoxTextColor = "";
    public int checkBoxTextSize = 0;
    public int checkBoxTextStyle = 0;
    public String headerTextColor = "";
    public int headerTextSize = 0;
    public int headerTextStyle = 0;
    public String bodyTextColor = "";
    public int bodyTextSize = 0;
    public int bodyTextStyle = 0;
    public String linkTextColor = "";
    public int linkTextSize = 0;
    public int linkTextStyle = 0;
    public String successBackgroundColor = "";
    public String successTextColor = "";
    public String failureBackgroundColor = "";
    public String failureTextColor = "";
    public String suspenseBackgroundColor = "";
    public String suspenseTextColor = "";
    public String refundBackgroundColor = "";
    public String refundTextColor = "";
    public String pendingBackgroundColor = "";
    public String pendingTextColor = "";
    public String creditBackgroundColor = "";
    public String creditTextColor = "";
    public String debitBackgroundColor = "";
    public String debitTextColor = "";
    public String normalBalanceBackgroundColor = "";
    public String normalBalanceTextColor = "";
    public String dmrBalanceBackgroundColor = "";
    public String dmrBalanceTextColor = "";
    public String reportBackgroundColor = "";
    public String reportActionBackgroundColor = "";
    /**
     * Starts at 0 like the other numbers. A view sized from this before the settings arrive gets a
     * height of 0.
     */
    public int sliderHeight = 0;
    public String notificationTopic = "";
    public String notificationIconUrl = "";
    public String whatsAppNumber = "";
    public String whatsAppIconUrl = "";
    public String contactIconUrl = "";
    public String refreshIconUrl = "";
    public String upiIconUrl = "";
    public String phoneBookIconUrl = "";
    public String dthCustomerInfoIconUrl = "";
    public String planIconUrl = "";
    public String billIconUrl = "";
    public String filterIconUrl = "";
    public String calendarIconUrl = "";
    public String userSearchIconUrl = "";
    public String homeIconUrl = "";
    public String compliantIconUrl = "";
    public String expandIconUrl = "";
    public String shareIconUrl = "";
    public String addIconUrl = "";
    public String editIconUrl = "";
    public String deleteIconUrl = "";
    public String closeIconUrl = "";
    public String cancelIconUrl = "";
    public String navigationIconUrl = "";
    public String collapseIconUrl = "";
    /**
     * Plain int with no unit attached here; whatever reads it decides how to interpret the number.
     * 0 means it was never set.
     */
    public int statusFetchTimeInterval = 0;
    public String contactInfoBackgroundColor = "";
    public String customerCareNumber = "";
    public String customerCareIconUrl = "";
    public String emailAddress = "";
    public String emailIconUrl = "";
    public String webAddress = "";
    public String webIconUrl = "";

    /**
     * Each static getter returns the field of the activity passed in, at the moment of the call,
     * with no check or copy. A null activity throws NullPointerException. A call made before the
     * reply is handled returns the default.
     */
    public static ItemListViewModel getAppSettingsViewModel(SplashActivity activity) {
        return activity.appSettingsViewModel;
    }

    /**
     * The remaining getters follow the same pattern, one per field and in field order. Adding a
     * setting means adding a field, a getter and the matching read in AppSettingsListener.
     */
    public static String getAppLink(SplashActivity activity) {
        return activity.appLink;
    }

    public static String getAppName(SplashActivity activity) {
        return activity.appName;
    }

    public static String getThemesName(SplashActivity activity) {
        return activity.themesName;
    }

    public static String getLogoUrl(SplashActivity activity) {
        return activity.logoUrl;
    }

    public static String getBackgroundImageUrl(SplashActivity activity) {
        return activity.backgroundImageUrl;
    }

    public static String getBackgroundColor(SplashActivity activity) {
        return activity.backgroundColor;
    }

    public static String getDashboardBackgroundImageUrl(SplashActivity activity) {
        return activity.dashboardBackgroundImageUrl;
    }

    public static String getDashboardBackgroundColor(SplashActivity activity) {
        return activity.dashboardBackgroundColor;
    }

    public static String getOtherPageBackgroundImageUrl(SplashActivity activity) {
        return activity.otherPageBackgroundImageUrl;
    }

    public static String getOtherPageBackgroundColor(SplashActivity activity) {
        return activity.otherPageBackgroundColor;
    }

    public static String getTitleBarBackgroundColor(SplashActivity activity) {
        return activity.titleBarBackgroundColor;
    }

    public static String getTitleBarTextColor(SplashActivity activity) {
        return activity.titleBarTextColor;
    }

    /**
     * Returns the raw int. It is not converted to pixels or sp here, so the caller decides the
     * unit.
     */
    public static int getTitleBarTextSize(SplashActivity activity) {
        return activity.titleBarTextSize;
    }

    public static int getTitleBarTextStyle(SplashActivity activity) {
        return activity.titleBarTextStyle;
    }

    public static String getFooterBackgroundColor(SplashActivity activity) {
        return activity.footerBackgroundColor;
    }

    public static String getFooterTextColor(SplashActivity activity) {
        return activity.footerTextColor;
    }

    public static int getFooterTextSize(SplashActivity activity) {
        return activity.footerTextSize;
    }

    public static int getFooterTextStyle(SplashActivity activity) {
        return activity.footerTextStyle;
    }

    public static String getStatusBarBackgroundColor(SplashActivity activity) {
        return activity.statusBarBackgroundColor;
    }

    public static String getSubmitButtonBackgroundColor(SplashActivity activity) {
        return activity.submitButtonBackgroundColor;
    }

    public static String getSubmitButtonTextColor(SplashActivity activity) {
        return activity.submitButtonTextColor;
    }

    public static int getSubmitButtonTextSize(SplashActivity activity) {
        return activity.submitButtonTextSize;
    }

    public static int getSubmitButtonTextStyle(SplashActivity activity) {
        return activity.submitButtonTextStyle;
    }

    public static int getSubmitButtonCornerRadius(SplashActivity activity) {
        return activity.submitButtonCornerRadius;
    }

    public static String getCancelButtonBackgroundColor(SplashActivity activity) {
        return activity.cancelButtonBackgroundColor;
    }

    public static String getCancelButtonTextColor(SplashActivity activity) {
        return activity.cancelButtonTextColor;
    }

    public static int getCancelButtonTextSize(SplashActivity activity) {
        return activity.cancelButtonTextSize;
    }

    public static int getCancelButtonTextStyle(SplashActivity activity) {
        return activity.cancelButtonTextStyle;
    }

    public static int getCancelButtonCornerRadius(SplashActivity activity) {
        return activity.cancelButtonCornerRadius;
    }

    public static String getOtherButtonBackgroundColor(SplashActivity activity) {
        return activity.otherButtonBackgroundColor;
    }

    public static String getOtherButtonTextColor(SplashActivity activity) {
        return activity.otherButtonTextColor;
    }

    public static int getOtherButtonTextSize(SplashActivity activity) {
        return activity.otherButtonTextSize;
    }

    public static int getOtherButtonTextStyle(SplashActivity activity) {
        return activity.otherButtonTextStyle;
    }

    public static int getOtherButtonCornerRadius(SplashActivity activity) {
        return activity.otherButtonCornerRadius;
    }

    public static String getUserInfoBackgroundColor(SplashActivity activity) {
        return activity.userInfoBackgroundColor;
    }

    public static String getUserInfoHeaderTextColor(SplashActivity activity) {
        return activity.userInfoHeaderTextColor;
    }

    public static int getUserInfoHeaderTextSize(SplashActivity activity) {
        return activity.userInfoHeaderTextSize;
    }

    public static int getUserInfoHeaderTextStyle(SplashActivity activity) {
        return activity.userInfoHeaderTextStyle;
    }

    public static String getUserInfoBodyTextColor(SplashActivity activity) {
        return activity.userInfoBodyTextColor;
    }

    public static int getUserInfoBodyTextSize(SplashActivity activity) {
        return activity.userInfoBodyTextSize;
    }

    public static int getUserInfoBodyTextStyle(SplashActivity activity) {
        return activity.userInfoBodyTextStyle;
    }

    public static String getNotificationBackgroundColor(SplashActivity activity) {
        return activity.notificationBackgroundColor;
    }

    public static String getNotificationTextColor(SplashActivity activity) {
        return activity.notificationTextColor;
    }

    public static int getNotificationTextSize(SplashActivity activity) {
        return activity.notificationTextSize;
    }

    public static int getNotificationTextStyle(SplashActivity activity) {
        return activity.notificationTextStyle;
    }

    public static String getMenuBackgroundColor(SplashActivity activity) {
        return activity.menuBackgroundColor;
    }

    public static String getMenuTextColor(SplashActivity activity) {
        return activity.menuTextColor;
    }

    public static int getMenuTextSize(SplashActivity activity) {
        return activity.menuTextSize;
    }

    public static int getMenuTextStyle(SplashActivity activity) {
        return activity.menuTextStyle;
    }

    public static String getTextBoxNormalColor(SplashActivity activity) {
        return activity.textBoxNormalColor;
    }

    public static String getTextBoxActiveColor(SplashActivity activity) {
        return activity.textBoxActiveColor;
    }

    public static String getCheckBoxNormalColor(SplashActivity activity) {
        return activity.checkBoxNormalColor;
    }

    public static String getCheckBoxActiveColor(SplashActivity activity) {
        return activity.checkBoxActiveColor;
    }

    public static String getProgressBarColor(SplashActivity activity) {
        return activity.progressBarColor;
    }

    public static String getTextBoxTextColor(SplashActivity activity) {
        return activity.textBoxTextColor;
    }

    public static int getTextBoxTextSize(SplashActivity activity) {
        return activity.textBoxTextSize;
    }

    public static int getTextBoxTextStyle(SplashActivity activity) {
        return activity.textBoxTextStyle;
    }

    public static int getTextBoxCornerRadius(SplashActivity activity) {
        return activity.textBoxCornerRadius;
    }

    public static String getLabelTextColor(SplashActivity activity) {
        return activity.labelTextColor;
    }

    public static int getLabelTextSize(SplashActivity activity) {
        return activity.labelTextSize;
    }

    public static int getLabelTextStyle(SplashActivity activity) {
        return activity.labelTextStyle;
    }

    public static String getCheckBoxTextColor(SplashActivity activity) {
        return activity.checkBoxTextColor;
    }

    public static int getCheckBoxTextSize(SplashActivity activity) {
        return activity.checkBoxTextSize;
    }

    public static int getCheckBoxTextStyle(SplashActivity activity) {
        return activity.checkBoxTextStyle;
    }

    public static String getHeaderTextColor(SplashActivity activity) {
        return activity.headerTextColor;
    }

    public static int getHeaderTextSize(SplashActivity activity) {
        return activity.headerTextSize;
    }

    public static int getHeaderTextStyle(SplashActivity activity) {
        return activity.headerTextStyle;
    }

    public static String getBodyTextColor(SplashActivity activity) {
        return activity.bodyTextColor;
    }

    public static int getBodyTextSize(SplashActivity activity) {
        return activity.bodyTextSize;
    }

    public static int getBodyTextStyle(SplashActivity activity) {
        return activity.bodyTextStyle;
    }

    public static String getLinkTextColor(SplashActivity activity) {
        return activity.linkTextColor;
    }

    public static int getLinkTextSize(SplashActivity activity) {
        return activity.linkTextSize;
    }

    public static int getLinkTextStyle(SplashActivity activity) {
        return activity.linkTextStyle;
    }

    public static String getSuccessBackgroundColor(SplashActivity activity) {
        return activity.successBackgroundColor;
    }

    public static String getSuccessTextColor(SplashActivity activity) {
        return activity.successTextColor;
    }

    public static String getFailureBackgroundColor(SplashActivity activity) {
        return activity.failureBackgroundColor;
    }

    public static String getFailureTextColor(SplashActivity activity) {
        return activity.failureTextColor;
    }

    public static String getSuspenseBackgroundColor(SplashActivity activity) {
        return activity.suspenseBackgroundColor;
    }

    public static String getSuspenseTextColor(SplashActivity activity) {
        return activity.suspenseTextColor;
    }

    public static String getRefundBackgroundColor(SplashActivity activity) {
        return activity.refundBackgroundColor;
    }

    public static String getRefundTextColor(SplashActivity activity) {
        return activity.refundTextColor;
    }

    public static String getPendingBackgroundColor(SplashActivity activity) {
        return activity.pendingBackgroundColor;
    }

    public static String getPendingTextColor(SplashActivity activity) {
        return activity.pendingTextColor;
    }

    public static String getCreditBackgroundColor(SplashActivity activity) {
        return activity.creditBackgroundColor;
    }

    public static String getCreditTextColor(SplashActivity activity) {
        return activity.creditTextColor;
    }

    public static String getDebitBackgroundColor(SplashActivity activity) {
        return activity.debitBackgroundColor;
    }

    public static String getDebitTextColor(SplashActivity activity) {
        return activity.debitTextColor;
    }

    public static String getNormalBalanceBackgroundColor(SplashActivity activity) {
        return activity.normalBalanceBackgroundColor;
    }

    public static String getNormalBalanceTextColor(SplashActivity activity) {
        return activity.normalBalanceTextColor;
    }

    public static String getDmrBalanceBackgroundColor(SplashActivity activity) {
        return activity.dmrBalanceBackgroundColor;
    }

    public static String getDmrBalanceTextColor(SplashActivity activity) {
        return activity.dmrBalanceTextColor;
    }

    public static String getReportBackgroundColor(SplashActivity activity) {
        return activity.reportBackgroundColor;
    }

    public static String getReportActionBackgroundColor(SplashActivity activity) {
        return activity.reportActionBackgroundColor;
    }

    public static int getSliderHeight(SplashActivity activity) {
        return activity.sliderHeight;
    }

    public static String getNotificationTopic(SplashActivity activity) {
        return activity.notificationTopic;
    }

    public static String getNotificationIconUrl(SplashActivity activity) {
        return activity.notificationIconUrl;
    }

    /**
     * Returned exactly as stored. No formatting or validation of the number happens in this class.
     */
    public static String getWhatsAppNumber(SplashActivity activity) {
        return activity.whatsAppNumber;
    }

    public static String getWhatsAppIconUrl(SplashActivity activity) {
        return activity.whatsAppIconUrl;
    }

    public static String getContactIconUrl(SplashActivity activity) {
        return activity.contactIconUrl;
    }

    public static String getRefreshIconUrl(SplashActivity activity) {
        return activity.refreshIconUrl;
    }

    public static String getUpiIconUrl(SplashActivity activity) {
        return activity.upiIconUrl;
    }

    public static String getPhoneBookIconUrl(SplashActivity activity) {
        return activity.phoneBookIconUrl;
    }

    public static String getDthCustomerInfoIconUrl(SplashActivity activity) {
        return activity.dthCustomerInfoIconUrl;
    }

    public static String getPlanIconUrl(SplashActivity activity) {
        return activity.planIconUrl;
    }

    public static String getBillIconUrl(SplashActivity activity) {
        return activity.billIconUrl;
    }

    public static String getFilterIconUrl(SplashActivity activity) {
        return activity.filterIconUrl;
    }

    public static String getCalendarIconUrl(SplashActivity activity) {
        return activity.calendarIconUrl;
    }

    public static String getUserSearchIconUrl(SplashActivity activity) {
        return activity.userSearchIconUrl;
    }

    public static String getHomeIconUrl(SplashActivity activity) {
        return activity.homeIconUrl;
    }

    public static String getCompliantIconUrl(SplashActivity activity) {
        return activity.compliantIconUrl;
    }

    public static String getExpandIconUrl(SplashActivity activity) {
        return activity.expandIconUrl;
    }

    public static String getShareIconUrl(SplashActivity activity) {
        return activity.shareIconUrl;
    }

    public static String getAddIconUrl(SplashActivity activity) {
        return activity.addIconUrl;
    }

    public static String getEditIconUrl(SplashActivity activity) {
        return activity.editIconUrl;
    }

    public static String getDeleteIconUrl(SplashActivity activity) {
        return activity.deleteIconUrl;
    }

    public static String getCloseIconUrl(SplashActivity activity) {
        return activity.closeIconUrl;
    }

    public static String getCancelIconUrl(SplashActivity activity) {
        return activity.cancelIconUrl;
    }

    public static String getNavigationIconUrl(SplashActivity activity) {
        return activity.navigationIconUrl;
    }

    public static String getCollapseIconUrl(SplashActivity activity) {
        return activity.collapseIconUrl;
    }

    /**
     * Returns 0 when the server never supplied a value. A caller that uses it as a delay or period
     * should guard against 0.
     */
    public static int getStatusFetchTimeInterval(SplashActivity activity) {
        return activity.statusFetchTimeInterval;
    }

    public static String getContactInfoBackgroundColor(SplashActivity activity) {
        return activity.contactInfoBackgroundColor;
    }

    /**
     * Like the other contact fields, this is text or a URL from the reply, returned unchanged, and
     * is "" when absent.
     */
    public static String getCustomerCareNumber(SplashActivity activity) {
        return activity.customerCareNumber;
    }

    public static String getCustomerCareIconUrl(SplashActivity activity) {
        return activity.customerCareIconUrl;
    }

    public static String getEmailAddress(SplashActivity activity) {
        return activity.emailAddress;
    }

    public static String getEmailIconUrl(SplashActivity activity) {
        return activity.emailIconUrl;
    }

    public static String getWebAddress(SplashActivity activity) {
        return activity.webAddress;
    }

    public static String getWebIconUrl(SplashActivity activity) {
        // Last getter, matching the last field. Keeping getters in field order makes it easier to
        // check that each field has its accessor.
        return activity.webIconUrl;
    }

    /**
     * Suppresses the lint warning about reading a hardware identifier, which comes from the
     * ANDROID_ID lookup further down.
     */
    @SuppressLint("HardwareIds")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the AppCompat delegate is set up before setContentView
        // and getSupportActionBar.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Assumes the activity theme supplies an action bar. getSupportActionBar returns null
        // under a no-action-bar theme, and this call would then throw before any request is sent.
        getSupportActionBar().hide();

        // Created before the request is queued, so the field is already set whenever a listener
        // reaches it through this activity.
        appSettingsViewModel = new ViewModelProvider(this).get(ItemListViewModel.class);

        // The update check is wrapped on its own so that a failure to reach the Play update
        // service cannot stop the settings request that follows; startup continues either way.
        try {
            appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
            // Asynchronous: this returns a pending Task at once, and the update information
            // arrives later on the main thread, independent of the settings reply.
            Task<AppUpdateInfo> updateInfoTask = appUpdateManager.getAppUpdateInfo();
            // Only a success listener is attached, so the caught exception below covers
            // synchronous errors thrown while setting up. An exception thrown while setting up
            // lands in the catch.
            updateInfoTask.addOnSuccessListener(new AppUpdateListener<>(this));
        } catch (Exception ex) {
            // Shown on the main thread while onCreate is still running. The fixed text lets this
            // path be told apart from other startup toasts.
            Toast.makeText(self, "Check Update Exception Error 001", Toast.LENGTH_LONG).show();
        }

        // The resource value is joined to the path with nothing in between, so it must end with
        // "/". A value ending in "/" gives ".../Android/GetAppSettings", while one without it
        // merges "Android" into its last path segment.
        settingsUrl = getResources().getString(R.string.domain_name) + "Android/GetAppSettings";
        // The ANDROID_ID is stable for a given device, user and app signing key, so repeated
        // launches on one device send the same value. A factory reset changes it.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // All three collaborators receive this activity: AppSettingsListener handles a parsed
        // reply, SplashErrorListener handles a network or server error, and the ANDROID_ID goes
        // into the request.
        AppSettingsRequest request = new AppSettingsRequest(settingsUrl, new AppSettingsListener(self), new SplashErrorListener(self), androidId);
        // The first attempt waits 30000 ms. DEFAULT_MAX_RETRIES allows one retry, and with
        // DEFAULT_BACKOFF_MULT of 1 the retry timeout grows by 30000 × 1 to 60000 ms. So in the
        // worst case about 90 seconds pass before SplashErrorListener is called.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The queue comes from MyCloudValues for this context rather than from a new Volley queue.
        // Requests from this screen therefore share whatever queue, threads and cache that helper
        // hands out.
        RequestQueue requestQueue = MyCloudValues.requestQueue(self);
        // add does not block. onCreate returns right away, and the splash layout stays on screen
        // until Volley delivers a reply or error on the main thread and one of the listeners acts.
        requestQueue.add(request);
    }
}
