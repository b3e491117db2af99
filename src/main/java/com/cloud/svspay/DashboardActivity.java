/*
 * Builds the home screen from stored rows. onCreate reads the first settings row and applies its
 * theme before super.onCreate, then styles every view from that row, fetches the view models,
 * wires the refresh icon and calls loadDashboard. loadDashboard reads the stored user, gallery and
 * menu and hands them to the balance views, showBanners and the tile adapter. showBanners replaces
 * the pager adapter and dots and restarts the one banner timer, which onDestroy cancels. Static
 * accessors give helper classes that hold this activity, such as the login listeners, the page
 * listener and the scroll task, access to its fields and views.
 */
package com.cloud.svspay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import android.app.Dialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Home screen after login: the user's name and ID, main and DMR balance, the notification
 * ticker, a banner slider from the stored image gallery, and the service tiles from the stored
 * menu list. The refresh icon logs in again with requestType REFRESH: LoginResponseListener then
 * stores the reply's user, settings and lists and restarts the screen.
 */
public class DashboardActivity extends AppCompatActivity {

    /**
     * Both fields hold the activity itself. Anonymous classes and helpers use them where a plain
     * this would name the inner object.
     */
    public final DashboardActivity self = this;
    public final DashboardActivity context = this;
    /**
     * Read once in onCreate from the first stored settings row. It is used both here and by
     * DashboardAdapter on every tile bind. It is not reloaded after a refresh stores a new row.
     */
    public AppSettings settings;
    /**
     * Created in onCreate. The same instance styles the screen's views and every menu tile through
     * the adapter's outer reference.
     */
    public StyleUtils styleUtils;

    /**
     * All are looked up in onCreate. They are null until then, which matters for the static
     * getters below.
     */
    public TextView userNameView, balanceView, dmrBalanceView, notificationView, footerText;
    /**
     * Loads from settings.refreshIconUrl. A tap calls refresh with "REFRESH".
     */
    public ImageView refreshIcon;
    /**
     * Becomes visible when refresh queues a login. It is handed to both login listeners so that
     * whichever one answers can hide it.
     */
    public ProgressBar progressBar;
    // LoginResponseListener cancels it when a refresh is done. The refresh shows progressBar
    // instead, so it stays null and the cancel is skipped.
    public Dialog progressDialog;

    /**
     * Its height comes from the settings slider height in dp. It gets a fresh PagerAdapter every
     * time showBanners runs.
     */
    public ViewPager bannerPager;
    public LinearLayout dotsLayout;
    /**
     * Starts as an empty array rather than null, so code that reads it before showBanners sees
     * length 0. showBanners replaces it with one ImageView per banner.
     */
    public ImageView[] dots = new ImageView[0];
    /**
     * Set to the banner count by showBanners, together with pageCount. Both stay 0 until then.
     */
    public int dotCount = 0;
    /**
     * Starts at 0, the first page. This class never changes it.
     */
    public int currentPage = 0;
    public int pageCount = 0;
    /**
     * At most one timer is live, because showBanners cancels the old one before creating the next
     * and onDestroy cancels the last.
     */
    public Timer bannerTimer;

    public RecyclerView menuGrid;
    /**
     * Rebuilt by each loadDashboard call over the menu list read at that moment.
     */
    public DashboardAdapter menuAdapter;
    /**
     * Set in onCreate to the domain_name string followed by "Android/Login", so the resource must
     * already end with a separator. For example, a domain ending in "/" gives ".../Android/Login".
     */
    public String loginUrl = "";

    /**
     * Fetched first in onCreate, ahead of super.onCreate, because the theme must come from its
     * stored row before the content view is inflated.
     */
    public ItemListViewModel appSettingsViewModel;
    /**
     * These view models are scoped to this activity through ViewModelProvider. They are fetched
     * only after the views are found, and loadDashboard and refresh depend on userDb, galleryDb
     * and menuDb being set by then.
     */
    public CacheViewModel userDb;
    public BeneficiaryViewModel operatorDb;
    public ProductViewModel circleDb;
    public PaymentUserViewModel paymentUserDb;
    public AppDataViewModel paymentRequestUserDb;
    public DthViewModel galleryDb;
    public SvsPayViewModel menuDb;
    public ProfileViewModel regionDb;
    public RegionViewModel productDb;

    // The settings of a REFRESH reply, as LoginResponseListener sets them before storing the row.
    public String appName = "";
    /**
     * Nothing in this class reads these fields to style its views. onCreate and the adapter read
     * the settings object instead, so changing a field here does not restyle the current screen.
     */
    public String themesName = "";
    public String appLink = "";
    public String logoURL = "";
    public String backgroundImageURL = "";
    public String backgroundColor = "";
    public String dashboardPageBackgroundImageURL = "";
    public String dashboardPageBackgroundColor = "";
    public String otherPageBackgroundImageURL = "";
    public String otherPageBackgroundColor = "";
    public String titleBarBackgroundColor = "";
    public String titleBarTextColor = "";
    /**
     * Sizes, styles and corner radii are ints and start at 0. The colors, URLs and texts start as
     * empty strings.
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
    public String dMRBalanceBackgroundColor = "";
    public String dMRBalanceTextColor = "";
    public String reportBackgroundColor = "";
    public String reportActionBackgroundColor = "";
    /**
     * An int that onCreate, reading the same value from settings, converts from dp to pixels for
     * the banner pager.
     */
    public int sliderHeight = 0;
    public String notificationTopic = "";
    public String notificationIconURL = "";
    public String whatsAppNumber = "";
    public String whatsAppIconURL = "";
    public String contactIconURL = "";
    public String refreshIconURL = "";
    public String uPIIconURL = "";
    public String phoneBookIconURL = "";
    public String dTHCustomerInfoIconURL = "";
    public String planIconURL = "";
    public String billIconURL = "";
    public String filterIconURL = "";
    public String calendarIconURL = "";
    public String userSearchIconURL = "";
    public String homeIconURL = "";
    public String compliantIconURL = "";
    public String expandIconURL = "";
    public String shareIconURL = "";
    public String addIconURL = "";
    public String editIconURL = "";
    public String deleteIconURL = "";
    public String closeIconURL = "";
    public String cancelIconURL = "";
    public String navigationIconURL = "";
    public String collapseIconURL = "";
    /**
     * Kept as an int like the other numeric settings. This class does not read it.
     */
    public int statusFetchTimeInterval = 0;
    public String contactInfoBackgroundColor = "";
    public String customerCareNumber = "";
    public String customerCareIconURL = "";
    public String emailAddress = "";
    public String emailIconURL = "";
    public String webAddress = "";
    public String webIconURL = "";

    /**
     * Static accessors take the activity as an argument so that helper classes holding a
     * DashboardActivity can reach its fields. Each returns the field as it is at call time.
     * appSettingsViewModel is set by the first line of onCreate, and the other view models are
     * null until the block after the views are found.
     */
    public static ItemListViewModel getAppSettingsViewModel(DashboardActivity activity) {
        return activity.appSettingsViewModel;
    }

    public static CacheViewModel getUserDb(DashboardActivity activity) {
        return activity.userDb;
    }

    public static BeneficiaryViewModel getOperatorDb(DashboardActivity activity) {
        return activity.operatorDb;
    }

    public static ProductViewModel getCircleDb(DashboardActivity activity) {
        return activity.circleDb;
    }

    public static PaymentUserViewModel getPaymentUserDb(DashboardActivity activity) {
        return activity.paymentUserDb;
    }

    public static AppDataViewModel getPaymentRequestUserDb(DashboardActivity activity) {
        return activity.paymentRequestUserDb;
    }

    public static DthViewModel getGalleryDb(DashboardActivity activity) {
        return activity.galleryDb;
    }

    public static SvsPayViewModel getMenuDb(DashboardActivity activity) {
        return activity.menuDb;
    }

    public static ProfileViewModel getRegionDb(DashboardActivity activity) {
        return activity.regionDb;
    }

    public static RegionViewModel getProductDb(DashboardActivity activity) {
        return activity.productDb;
    }

    /**
     * View getters return null until onCreate has run setContentView and the matching
     * findViewById.
     */
    public static TextView getUserNameView(DashboardActivity activity) {
        return activity.userNameView;
    }

    public static TextView getBalanceView(DashboardActivity activity) {
        return activity.balanceView;
    }

    public static TextView getDmrBalanceView(DashboardActivity activity) {
        return activity.dmrBalanceView;
    }

    public static TextView getNotificationView(DashboardActivity activity) {
        return activity.notificationView;
    }

    /**
     * Each setter only assigns and checks nothing, so it can store null although the field starts
     * as "". The getter returns whatever was last set.
     */
    public static String getAppName(DashboardActivity activity) {
        return activity.appName;
    }

    public static void setAppName(DashboardActivity activity, String value) {
        activity.appName = value;
    }

    public static String getThemesName(DashboardActivity activity) {
        return activity.themesName;
    }

    public static void setThemesName(DashboardActivity activity, String value) {
        activity.themesName = value;
    }

    public static String getAppLink(DashboardActivity activity) {
        return activity.appLink;
    }

    public static void setAppLink(DashboardActivity activity, String value) {
        activity.appLink = value;
    }

    public static String getLogoURL(DashboardActivity activity) {
        return activity.logoURL;
    }

    public static void setLogoURL(DashboardActivity activity, String value) {
        activity.logoURL = value;
    }

    public static String getBackgroundImageURL(DashboardActivity activity) {
        return activity.backgroundImageURL;
    }

    public static void setBackgroundImageURL(DashboardActivity activity, String value) {
        activity.backgroundImageURL = value;
    }

    public static String getBackgroundColor(DashboardActivity activity) {
        return activity.backgroundColor;
    }

    public static void setBackgroundColor(DashboardActivity activity, String value) {
        activity.backgroundColor = value;
    }

    public static String getDashboardPageBackgroundImageURL(DashboardActivity activity) {
        return activity.dashboardPageBackgroundImageURL;
    }

    public static void setDashboardPageBackgroundImageURL(DashboardActivity activity, String value) {
        activity.dashboardPageBackgroundImageURL = value;
    }

    public static String getDashboardPageBackgroundColor(DashboardActivity activity) {
        return activity.dashboardPageBackgroundColor;
    }

    public static void setDashboardPageBackgroundColor(DashboardActivity activity, String value) {
        activity.dashboardPageBackgroundColor = value;
    }

    public static String getOtherPageBackgroundImageURL(DashboardActivity activity) {
        return activity.otherPageBackgroundImageURL;
    }

    public static void setOtherPageBackgroundImageURL(DashboardActivity activity, String value) {
        activity.otherPageBackgroundImageURL = value;
    }

    public static String getOtherPageBackgroundColor(DashboardActivity activity) {
        return activity.otherPageBackgroundColor;
    }

    public static void setOtherPageBackgroundColor(DashboardActivity activity, String value) {
        activity.otherPageBackgroundColor = value;
    }

    public static String getTitleBarBackgroundColor(DashboardActivity activity) {
        return activity.titleBarBackgroundColor;
    }

    public static void setTitleBarBackgroundColor(DashboardActivity activity, String value) {
        activity.titleBarBackgroundColor = value;
    }

    public static String getTitleBarTextColor(DashboardActivity activity) {
        return activity.titleBarTextColor;
    }

    public static void setTitleBarTextColor(DashboardActivity activity, String value) {
        activity.titleBarTextColor = value;
    }

    /**
     * Int getters and setters follow the same pattern. A size or style that was never set reads
     * back as 0.
     */
    public static int getTitleBarTextSize(DashboardActivity activity) {
        return activity.titleBarTextSize;
    }

    public static void setTitleBarTextSize(DashboardActivity activity, int value) {
        activity.titleBarTextSize = value;
    }

    public static int getTitleBarTextStyle(DashboardActivity activity) {
        return activity.titleBarTextStyle;
    }

    public static void setTitleBarTextStyle(DashboardActivity activity, int value) {
        activity.titleBarTextStyle = value;
    }

    public static String getFooterBackgroundColor(DashboardActivity activity) {
        return activity.footerBackgroundColor;
    }

    public static void setFooterBackgroundColor(DashboardActivity activity, String value) {
        activity.footerBackgroundColor = value;
    }

    public static String getFooterTextColor(DashboardActivity activity) {
        return activity.footerTextColor;
    }

    public static void setFooterTextColor(DashboardActivity activity, String value) {
        activity.footerTextColor = value;
    }

    public static int getFooterTextSize(DashboardActivity activity) {
        return activity.footerTextSize;
    }

    public static void setFooterTextSize(DashboardActivity activity, int value) {
        activity.footerTextSize = value;
    }

    public static int getFooterTextStyle(DashboardActivity activity) {
        return activity.footerTextStyle;
    }

    public static void setFooterTextStyle(DashboardActivity activity, int value) {
        activity.footerTextStyle = value;
    }

    public static String getStatusBarBackgroundColor(DashboardActivity activity) {
        return activity.statusBarBackgroundColor;
    }

    public static void setStatusBarBackgroundColor(DashboardActivity activity, String value) {
        activity.statusBarBackgroundColor = value;
    }

    public static String getSubmitButtonBackgroundColor(DashboardActivity activity) {
        return activity.submitButtonBackgroundColor;
    }

    public static void setSubmitButtonBackgroundColor(DashboardActivity activity, String value) {
        activity.submitButtonBackgroundColor = value;
    }

    public static String getSubmitButtonTextColor(DashboardActivity activity) {
        return activity.submitButtonTextColor;
    }

    public static void setSubmitButtonTextColor(DashboardActivity activity, String value) {
        activity.submitButtonTextColor = value;
    }

    public static int getSubmitButtonTextSize(DashboardActivity activity) {
        return activity.submitButtonTextSize;
    }

    public static void setSubmitButtonTextSize(DashboardActivity activity, int value) {
        activity.submitButtonTextSize = value;
    }

    public static int getSubmitButtonTextStyle(DashboardActivity activity) {
        return activity.submitButtonTextStyle;
    }

    public static void setSubmitButtonTextStyle(DashboardActivity activity, int value) {
        activity.submitButtonTextStyle = value;
    }

    public static int getSubmitButtonCornerRadius(DashboardActivity activity) {
        return activity.submitButtonCornerRadius;
    }

    public static void setSubmitButtonCornerRadius(DashboardActivity activity, int value) {
        activity.submitButtonCornerRadius = value;
    }

    public static String getCancelButtonBackgroundColor(DashboardActivity activity) {
        return activity.cancelButtonBackgroundColor;
    }

    public static void setCancelButtonBackgroundColor(DashboardActivity activity, String value) {
        activity.cancelButtonBackgroundColor = value;
    }

    public static String getCancelButtonTextColor(DashboardActivity activity) {
        return activity.cancelButtonTextColor;
    }

    public static void setCancelButtonTextColor(DashboardActivity activity, String value) {
        activity.cancelButtonTextColor = value;
    }

    public static int getCancelButtonTextSize(DashboardActivity activity) {
        return activity.cancelButtonTextSize;
    }

    public static void setCancelButtonTextSize(DashboardActivity activity, int value) {
        activity.cancelButtonTextSize = value;
    }

    public static int getCancelButtonTextStyle(DashboardActivity activity) {
        return activity.cancelButtonTextStyle;
    }

    public static void setCancelButtonTextStyle(DashboardActivity activity, int value) {
        activity.cancelButtonTextStyle = value;
    }

    public static int getCancelButtonCornerRadius(DashboardActivity activity) {
        return activity.cancelButtonCornerRadius;
    }

    public static void setCancelButtonCornerRadius(DashboardActivity activity, int value) {
        activity.cancelButtonCornerRadius = value;
    }

    public static String getOtherButtonBackgroundColor(DashboardActivity activity) {
        return activity.otherButtonBackgroundColor;
    }

    public static void setOtherButtonBackgroundColor(DashboardActivity activity, String value) {
        activity.otherButtonBackgroundColor = value;
    }

    public static String getOtherButtonTextColor(DashboardActivity activity) {
        return activity.otherButtonTextColor;
    }

    public static void setOtherButtonTextColor(DashboardActivity activity, String value) {
        activity.otherButtonTextColor = value;
    }

    public static int getOtherButtonTextSize(DashboardActivity activity) {
        return activity.otherButtonTextSize;
    }

    public static void setOtherButtonTextSize(DashboardActivity activity, int value) {
        activity.otherButtonTextSize = value;
    }

    public static int getOtherButtonTextStyle(DashboardActivity activity) {
        return activity.otherButtonTextStyle;
    }

    public static void setOtherButtonTextStyle(DashboardActivity activity, int value) {
        activity.otherButtonTextStyle = value;
    }

    public static int getOtherButtonCornerRadius(DashboardActivity activity) {
        return activity.otherButtonCornerRadius;
    }

    public static void setOtherButtonCornerRadius(DashboardActivity activity, int value) {
        activity.otherButtonCornerRadius = value;
    }

    public static String getUserInfoBackgroundColor(DashboardActivity activity) {
        return activity.userInfoBackgroundColor;
    }

    public static void setUserInfoBackgroundColor(DashboardActivity activity, String value) {
        activity.userInfoBackgroundColor = value;
    }

    public static String getUserInfoHeaderTextColor(DashboardActivity activity) {
        return activity.userInfoHeaderTextColor;
    }

    public static void setUserInfoHeaderTextColor(DashboardActivity activity, String value) {
        activity.userInfoHeaderTextColor = value;
    }

    public static int getUserInfoHeaderTextSize(DashboardActivity activity) {
        return activity.userInfoHeaderTextSize;
    }

    public static void setUserInfoHeaderTextSize(DashboardActivity activity, int value) {
        activity.userInfoHeaderTextSize = value;
    }

    public static int getUserInfoHeaderTextStyle(DashboardActivity activity) {
        return activity.userInfoHeaderTextStyle;
    }

    public static void setUserInfoHeaderTextStyle(DashboardActivity activity, int value) {
        activity.userInfoHeaderTextStyle = value;
    }

    public static String getUserInfoBodyTextColor(DashboardActivity activity) {
        return activity.userInfoBodyTextColor;
    }

    public static void setUserInfoBodyTextColor(DashboardActivity activity, String value) {
        activity.userInfoBodyTextColor = value;
    }

    public static int getUserInfoBodyTextSize(DashboardActivity activity) {
        return activity.userInfoBodyTextSize;
    }

    public static void setUserInfoBodyTextSize(DashboardActivity activity, int value) {
        activity.userInfoBodyTextSize = value;
    }

    public static int getUserInfoBodyTextStyle(DashboardActivity activity) {
        return activity.userInfoBodyTextStyle;
    }

    public static void setUserInfoBodyTextStyle(DashboardActivity activity, int value) {
        activity.userInfoBodyTextStyle = value;
    }

    public static String getNotificationBackgroundColor(DashboardActivity activity) {
        return activity.notificationBackgroundColor;
    }

    public static void setNotificationBackgroundColor(DashboardActivity activity, String value) {
        activity.notificationBackgroundColor = value;
    }

    public static String getNotificationTextColor(DashboardActivity activity) {
        return activity.notificationTextColor;
    }

    public static void setNotificationTextColor(DashboardActivity activity, String value) {
        activity.notificationTextColor = value;
    }

    public static int getNotificationTextSize(DashboardActivity activity) {
        return activity.notificationTextSize;
    }

    public static void setNotificationTextSize(DashboardActivity activity, int value) {
        activity.notificationTextSize = value;
    }

    public static int getNotificationTextStyle(DashboardActivity activity) {
        return activity.notificationTextStyle;
    }

    public static void setNotificationTextStyle(DashboardActivity activity, int value) {
        activity.notificationTextStyle = value;
    }

    public static String getMenuBackgroundColor(DashboardActivity activity) {
        return activity.menuBackgroundColor;
    }

    public static void setMenuBackgroundColor(DashboardActivity activity, String value) {
        activity.menuBackgroundColor = value;
    }

    public static String getMenuTextColor(DashboardActivity activity) {
        return activity.menuTextColor;
    }

    public static void setMenuTextColor(DashboardActivity activity, String value) {
        activity.menuTextColor = value;
    }

    public static int getMenuTextSize(DashboardActivity activity) {
        return activity.menuTextSize;
    }

    public static void setMenuTextSize(DashboardActivity activity, int value) {
        activity.menuTextSize = value;
    }

    public static int getMenuTextStyle(DashboardActivity activity) {
        return activity.menuTextStyle;
    }

    public static void setMenuTextStyle(DashboardActivity activity, int value) {
        activity.menuTextStyle = value;
    }

    public static String getTextBoxNormalColor(DashboardActivity activity) {
        return activity.textBoxNormalColor;
    }

    public static void setTextBoxNormalColor(DashboardActivity activity, String value) {
        activity.textBoxNormalColor = value;
    }

    public static String getTextBoxActiveColor(DashboardActivity activity) {
        return activity.textBoxActiveColor;
    }

    public static void setTextBoxActiveColor(DashboardActivity activity, String value) {
        activity.textBoxActiveColor = value;
    }

    public static String getCheckBoxNormalColor(DashboardActivity activity) {
        return activity.checkBoxNormalColor;
    }

    public static void setCheckBoxNormalColor(DashboardActivity activity, String value) {
        activity.checkBoxNormalColor = value;
    }

    public static String getCheckBoxActiveColor(DashboardActivity activity) {
        return activity.checkBoxActiveColor;
    }

    public static void setCheckBoxActiveColor(DashboardActivity activity, String value) {
        activity.checkBoxActiveColor = value;
    }

    public static String getProgressBarColor(DashboardActivity activity) {
        return activity.progressBarColor;
    }

    public static void setProgressBarColor(DashboardActivity activity, String value) {
        activity.progressBarColor = value;
    }

    public static String getTextBoxTextColor(DashboardActivity activity) {
        return activity.textBoxTextColor;
    }

    public static void setTextBoxTextColor(DashboardActivity activity, String value) {
        activity.textBoxTextColor = value;
    }

    public static int getTextBoxTextSize(DashboardActivity activity) {
        return activity.textBoxTextSize;
    }

    public static void setTextBoxTextSize(DashboardActivity activity, int value) {
        activity.textBoxTextSize = value;
    }

    public static int getTextBoxTextStyle(DashboardActivity activity) {
        return activity.textBoxTextStyle;
    }

    public static void setTextBoxTextStyle(DashboardActivity activity, int value) {
        activity.textBoxTextStyle = value;
    }

    public static int getTextBoxCornerRadius(DashboardActivity activity) {
        return activity.textBoxCornerRadius;
    }

    public static void setTextBoxCornerRadius(DashboardActivity activity, int value) {
        activity.textBoxCornerRadius = value;
    }

    public static String getLabelTextColor(DashboardActivity activity) {
        return activity.labelTextColor;
    }

    public static void setLabelTextColor(DashboardActivity activity, String value) {
        activity.labelTextColor = value;
    }

    public static int getLabelTextSize(DashboardActivity activity) {
        return activity.labelTextSize;
    }

    public static void setLabelTextSize(DashboardActivity activity, int value) {
        activity.labelTextSize = value;
    }

    public static int getLabelTextStyle(DashboardActivity activity) {
        return activity.labelTextStyle;
    }

    public static void setLabelTextStyle(DashboardActivity activity, int value) {
        activity.labelTextStyle = value;
    }

    public static String getCheckBoxTextColor(DashboardActivity activity) {
        return activity.checkBoxTextColor;
    }

    public static void setCheckBoxTextColor(DashboardActivity activity, String value) {
        activity.checkBoxTextColor = value;
    }

    public static int getCheckBoxTextSize(DashboardActivity activity) {
        return activity.checkBoxTextSize;
    }

    public static void setCheckBoxTextSize(DashboardActivity activity, int value) {
        activity.checkBoxTextSize = value;
    }

    public static int getCheckBoxTextStyle(DashboardActivity activity) {
        return activity.checkBoxTextStyle;
    }

    public static void setCheckBoxTextStyle(DashboardActivity activity, int value) {
        activity.checkBoxTextStyle = value;
    }

    public static String getHeaderTextColor(DashboardActivity activity) {
        return activity.headerTextColor;
    }

    public static void setHeaderTextColor(DashboardActivity activity, String value) {
        activity.headerTextColor = value;
    }

    public static int getHeaderTextSize(DashboardActivity activity) {
        return activity.headerTextSize;
    }

    public static void setHeaderTextSize(DashboardActivity activity, int value) {
        activity.headerTextSize = value;
    }

    public static int getHeaderTextStyle(DashboardActivity activity) {
        return activity.headerTextStyle;
    }

    public static void setHeaderTextStyle(DashboardActivity activity, int value) {
        activity.headerTextStyle = value;
    }

    public static String getBodyTextColor(DashboardActivity activity) {
        return activity.bodyTextColor;
    }

    public static void setBodyTextColor(DashboardActivity activity, String value) {
        activity.bodyTextColor = value;
    }

    public static int getBodyTextSize(DashboardActivity activity) {
        return activity.bodyTextSize;
    }

    public static void setBodyTextSize(DashboardActivity activity, int value) {
        activity.bodyTextSize = value;
    }

    public static int getBodyTextStyle(DashboardActivity activity) {
        return activity.bodyTextStyle;
    }

    public static void setBodyTextStyle(DashboardActivity activity, int value) {
        activity.bodyTextStyle = value;
    }

    public static String getLinkTextColor(DashboardActivity activity) {
        return activity.linkTextColor;
    }

    public static void setLinkTextColor(DashboardActivity activity, String value) {
        activity.linkTextColor = value;
    }

    public static int getLinkTextSize(DashboardActivity activity) {
        return activity.linkTextSize;
    }

    public static void setLinkTextSize(DashboardActivity activity, int value) {
        activity.linkTextSize = value;
    }

    public static int getLinkTextStyle(DashboardActivity activity) {
        return activity.linkTextStyle;
    }

    public static void setLinkTextStyle(DashboardActivity activity, int value) {
        activity.linkTextStyle = value;
    }

    public static String getSuccessBackgroundColor(DashboardActivity activity) {
        return activity.successBackgroundColor;
    }

    public static void setSuccessBackgroundColor(DashboardActivity activity, String value) {
        activity.successBackgroundColor = value;
    }

    public static String getSuccessTextColor(DashboardActivity activity) {
        return activity.successTextColor;
    }

    public static void setSuccessTextColor(DashboardActivity activity, String value) {
        activity.successTextColor = value;
    }

    public static String getFailureBackgroundColor(DashboardActivity activity) {
        return activity.failureBackgroundColor;
    }

    public static void setFailureBackgroundColor(DashboardActivity activity, String value) {
        activity.failureBackgroundColor = value;
    }

    public static String getFailureTextColor(DashboardActivity activity) {
        return activity.failureTextColor;
    }

    public static void setFailureTextColor(DashboardActivity activity, String value) {
        activity.failureTextColor = value;
    }

    public static String getSuspenseBackgroundColor(DashboardActivity activity) {
        return activity.suspenseBackgroundColor;
    }

    public static void setSuspenseBackgroundColor(DashboardActivity activity, String value) {
        activity.suspenseBackgroundColor = value;
    }

    public static String getSuspenseTextColor(DashboardActivity activity) {
        return activity.suspenseTextColor;
    }

    public static void setSuspenseTextColor(DashboardActivity activity, String value) {
        activity.suspenseTextColor = value;
    }

    public static String getRefundBackgroundColor(DashboardActivity activity) {
        return activity.refundBackgroundColor;
    }

    public static void setRefundBackgroundColor(DashboardActivity activity, String value) {
        activity.refundBackgroundColor = value;
    }

    public static String getRefundTextColor(DashboardActivity activity) {
        return activity.refundTextColor;
    }

    public static void setRefundTextColor(DashboardActivity activity, String value) {
        activity.refundTextColor = value;
    }

    public static String getPendingBackgroundColor(DashboardActivity activity) {
        return activity.pendingBackgroundColor;
    }

    public static void setPendingBackgroundColor(DashboardActivity activity, String value) {
        activity.pendingBackgroundColor = value;
    }

    public static String getPendingTextColor(DashboardActivity activity) {
        return activity.pendingTextColor;
    }

    public static void setPendingTextColor(DashboardActivity activity, String value) {
        activity.pendingTextColor = value;
    }

    public static String getCreditBackgroundColor(DashboardActivity activity) {
        return activity.creditBackgroundColor;
    }

    public static void setCreditBackgroundColor(DashboardActivity activity, String value) {
        activity.creditBackgroundColor = value;
    }

    public static String getCreditTextColor(DashboardActivity activity) {
        return activity.creditTextColor;
    }

    public static void setCreditTextColor(DashboardActivity activity, String value) {
        activity.creditTextColor = value;
    }

    public static String getDebitBackgroundColor(DashboardActivity activity) {
        return activity.debitBackgroundColor;
    }

    public static void setDebitBackgroundColor(DashboardActivity activity, String value) {
        activity.debitBackgroundColor = value;
    }

    public static String getDebitTextColor(DashboardActivity activity) {
        return activity.debitTextColor;
    }

    public static void setDebitTextColor(DashboardActivity activity, String value) {
        activity.debitTextColor = value;
    }

    public static String getNormalBalanceBackgroundColor(DashboardActivity activity) {
        return activity.normalBalanceBackgroundColor;
    }

    public static void setNormalBalanceBackgroundColor(DashboardActivity activity, String value) {
        activity.normalBalanceBackgroundColor = value;
    }

    public static String getNormalBalanceTextColor(DashboardActivity activity) {
        return activity.normalBalanceTextColor;
    }

    public static void setNormalBalanceTextColor(DashboardActivity activity, String value) {
        activity.normalBalanceTextColor = value;
    }

    public static String getDMRBalanceBackgroundColor(DashboardActivity activity) {
        return activity.dMRBalanceBackgroundColor;
    }

    public static void setDMRBalanceBackgroundColor(DashboardActivity activity, String value) {
        activity.dMRBalanceBackgroundColor = value;
    }

    public static String getDMRBalanceTextColor(DashboardActivity activity) {
        return activity.dMRBalanceTextColor;
    }

    public static void setDMRBalanceTextColor(DashboardActivity activity, String value) {
        activity.dMRBalanceTextColor = value;
    }

    public static String getReportBackgroundColor(DashboardActivity activity) {
        return activity.reportBackgroundColor;
    }

    public static void setReportBackgroundColor(DashboardActivity activity, String value) {
        activity.reportBackgroundColor = value;
    }

    public static String getReportActionBackgroundColor(DashboardActivity activity) {
        return activity.reportActionBackgroundColor;
    }

    public static void setReportActionBackgroundColor(DashboardActivity activity, String value) {
        activity.reportActionBackgroundColor = value;
    }

    /**
     * Returns the value stored on the activity, not the dp figure onCreate applied from settings.
     * The two differ until the settings row is stored and the screen is rebuilt.
     */
    public static int getSliderHeight(DashboardActivity activity) {
        return activity.sliderHeight;
    }

    public static void setSliderHeight(DashboardActivity activity, int value) {
        activity.sliderHeight = value;
    }

    public static String getNotificationTopic(DashboardActivity activity) {
        return activity.notificationTopic;
    }

    public static void setNotificationTopic(DashboardActivity activity, String value) {
        activity.notificationTopic = value;
    }

    public static String getNotificationIconURL(DashboardActivity activity) {
        return activity.notificationIconURL;
    }

    public static void setNotificationIconURL(DashboardActivity activity, String value) {
        activity.notificationIconURL = value;
    }

    public static String getWhatsAppNumber(DashboardActivity activity) {
        return activity.whatsAppNumber;
    }

    public static void setWhatsAppNumber(DashboardActivity activity, String value) {
        activity.whatsAppNumber = value;
    }

    public static String getWhatsAppIconURL(DashboardActivity activity) {
        return activity.whatsAppIconURL;
    }

    public static void setWhatsAppIconURL(DashboardActivity activity, String value) {
        activity.whatsAppIconURL = value;
    }

    public static String getContactIconURL(DashboardActivity activity) {
        return activity.contactIconURL;
    }

    public static void setContactIconURL(DashboardActivity activity, String value) {
        activity.contactIconURL = value;
    }

    public static String getRefreshIconURL(DashboardActivity activity) {
        return activity.refreshIconURL;
    }

    public static void setRefreshIconURL(DashboardActivity activity, String value) {
        activity.refreshIconURL = value;
    }

    public static String getUPIIconURL(DashboardActivity activity) {
        return activity.uPIIconURL;
    }

    public static void setUPIIconURL(DashboardActivity activity, String value) {
        activity.uPIIconURL = value;
    }

    public static String getPhoneBookIconURL(DashboardActivity activity) {
        return activity.phoneBookIconURL;
    }

    public static void setPhoneBookIconURL(DashboardActivity activity, String value) {
        activity.phoneBookIconURL = value;
    }

    public static String getDTHCustomerInfoIconURL(DashboardActivity activity) {
        return activity.dTHCustomerInfoIconURL;
    }

    public static void setDTHCustomerInfoIconURL(DashboardActivity activity, String value) {
        activity.dTHCustomerInfoIconURL = value;
    }

    public static String getPlanIconURL(DashboardActivity activity) {
        return activity.planIconURL;
    }

    public static void setPlanIconURL(DashboardActivity activity, String value) {
        activity.planIconURL = value;
    }

    public static String getBillIconURL(DashboardActivity activity) {
        return activity.billIconURL;
    }

    public static void setBillIconURL(DashboardActivity activity, String value) {
        activity.billIconURL = value;
    }

    public static String getFilterIconURL(DashboardActivity activity) {
        return activity.filterIconURL;
    }

    public static void setFilterIconURL(DashboardActivity activity, String value) {
        activity.filterIconURL = value;
    }

    public static String getCalendarIconURL(DashboardActivity activity) {
        return activity.calendarIconURL;
    }

    public static void setCalendarIconURL(DashboardActivity activity, String value) {
        activity.calendarIconURL = value;
    }

    public static String getUserSearchIconURL(DashboardActivity activity) {
        return activity.userSearchIconURL;
    }

    public static void setUserSearchIconURL(DashboardActivity activity, String value) {
        activity.userSearchIconURL = value;
    }

    public static String getHomeIconURL(DashboardActivity activity) {
        return activity.homeIconURL;
    }

    public static void setHomeIconURL(DashboardActivity activity, String value) {
        activity.homeIconURL = value;
    }

    public static String getCompliantIconURL(DashboardActivity activity) {
        return activity.compliantIconURL;
    }

    public static void setCompliantIconURL(DashboardActivity activity, String value) {
        activity.compliantIconURL = value;
    }

    public static String getExpandIconURL(DashboardActivity activity) {
        return activity.expandIconURL;
    }

    public static void setExpandIconURL(DashboardActivity activity, String value) {
        activity.expandIconURL = value;
    }

    public static String getShareIconURL(DashboardActivity activity) {
        return activity.shareIconURL;
    }

    public static void setShareIconURL(DashboardActivity activity, String value) {
        activity.shareIconURL = value;
    }

    public static String getAddIconURL(DashboardActivity activity) {
        return activity.addIconURL;
    }

    public static void setAddIconURL(DashboardActivity activity, String value) {
        activity.addIconURL = value;
    }

    public static String getEditIconURL(DashboardActivity activity) {
        return activity.editIconURL;
    }

    public static void setEditIconURL(DashboardActivity activity, String value) {
        activity.editIconURL = value;
    }

    public static String getDeleteIconURL(DashboardActivity activity) {
        return activity.deleteIconURL;
    }

    public static void setDeleteIconURL(DashboardActivity activity, String value) {
        activity.deleteIconURL = value;
    }

    public static String getCloseIconURL(DashboardActivity activity) {
        return activity.closeIconURL;
    }

    public static void setCloseIconURL(DashboardActivity activity, String value) {
        activity.closeIconURL = value;
    }

    public static String getCancelIconURL(DashboardActivity activity) {
        return activity.cancelIconURL;
    }

    public static void setCancelIconURL(DashboardActivity activity, String value) {
        activity.cancelIconURL = value;
    }

    public static String getNavigationIconURL(DashboardActivity activity) {
        return activity.navigationIconURL;
    }

    public static void setNavigationIconURL(DashboardActivity activity, String value) {
        activity.navigationIconURL = value;
    }

    public static String getCollapseIconURL(DashboardActivity activity) {
        return activity.collapseIconURL;
    }

    public static void setCollapseIconURL(DashboardActivity activity, String value) {
        activity.collapseIconURL = value;
    }

    /**
     * Paired int accessor. Like the rest, it touches only this activity's field.
     */
    public static int getStatusFetchTimeInterval(DashboardActivity activity) {
        return activity.statusFetchTimeInterval;
    }

    public static void setStatusFetchTimeInterval(DashboardActivity activity, int value) {
        activity.statusFetchTimeInterval = value;
    }

    public static String getContactInfoBackgroundColor(DashboardActivity activity) {
        return activity.contactInfoBackgroundColor;
    }

    public static void setContactInfoBackgroundColor(DashboardActivity activity, String value) {
        activity.contactInfoBackgroundColor = value;
    }

    public static String getCustomerCareNumber(DashboardActivity activity) {
        return activity.customerCareNumber;
    }

    public static void setCustomerCareNumber(DashboardActivity activity, String value) {
        activity.customerCareNumber = value;
    }

    public static String getCustomerCareIconURL(DashboardActivity activity) {
        return activity.customerCareIconURL;
    }

    public static void setCustomerCareIconURL(DashboardActivity activity, String value) {
        activity.customerCareIconURL = value;
    }

    public static String getEmailAddress(DashboardActivity activity) {
        return activity.emailAddress;
    }

    public static void setEmailAddress(DashboardActivity activity, String value) {
        activity.emailAddress = value;
    }

    public static String getEmailIconURL(DashboardActivity activity) {
        return activity.emailIconURL;
    }

    public static void setEmailIconURL(DashboardActivity activity, String value) {
        activity.emailIconURL = value;
    }

    public static String getWebAddress(DashboardActivity activity) {
        return activity.webAddress;
    }

    public static void setWebAddress(DashboardActivity activity, String value) {
        activity.webAddress = value;
    }

    /**
     * Last of the setting accessors. Every one of them maps one-to-one onto a field declared
     * above, with no conversion.
     */
    public static String getWebIconURL(DashboardActivity activity) {
        return activity.webIconURL;
    }

    public static void setWebIconURL(DashboardActivity activity, String value) {
        activity.webIconURL = value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A failure below leaves settings null and the theme as declared for the activity.
        appSettingsViewModel = new ViewModelProvider(this).get(ItemListViewModel.class);
        try {
            // Takes the first row of the stored settings. An empty table throws
            // IndexOutOfBoundsException, which the catch swallows.
            settings = appSettingsViewModel.getAll().get(0);
            // setTheme must run before super.onCreate and setContentView so that the inflated
            // views use it. The name is built from the stored theme: a themesName of "Blue" looks
            // up "@style/Theme.Blue" in this package.
            setTheme(getResources().getIdentifier("@style/Theme." + settings.themesName, null, getPackageName()));
        } catch (Exception ignored) {
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise. Nothing here catches it, so a malformed color in the
        // row ends onCreate.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.titleBarBackgroundColor)));

        // setStatusBarColor exists only from API 21. It takes effect only when the
        // translucent-status flag is cleared and the window draws the system bar backgrounds,
        // which is why both flags are changed first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(settings.statusBarBackgroundColor));
        }
        // The title is HTML so that the stored title color applies. For example, color "#FFFFFF"
        // and appName "Pay" give <font color="#FFFFFF">Pay</font>. Both strings are inserted as
        // they are stored.
        setTitle(Html.fromHtml("<font color=\"" + settings.titleBarTextColor + "\">" + settings.appName + "</font>"));

        styleUtils = new StyleUtils();
        RelativeLayout page = findViewById(R.id.DashboardActivityPage);
        // The page background takes both a color and an image URL from settings. The activity is
        // passed as the context for StyleUtils.
        styleUtils.applyLayoutStyle(page, settings.dashboardPageBackgroundColor, settings.dashboardPageBackgroundImageUrl, self);

        LinearLayout userInfo = findViewById(R.id.linearLayout_Dashboard_UserInfo);
        userInfo.setBackgroundColor(Color.parseColor(settings.userInfoBackgroundColor));
        userNameView = findViewById(R.id.textView_Dashboard_UserName);
        // The user name takes the header text settings with an empty background string, while the
        // balance views below pass their own background colors.
        styleUtils.applyTextViewStyle(userNameView, "", settings.userInfoHeaderTextColor, settings.userInfoHeaderTextSize, settings.userInfoHeaderTextStyle);
        TextView balanceLabel = findViewById(R.id.textView_Dashboard_BalanceLabel);
        // Labels use the body text size and style, and the amounts use the header size and style.
        // Each pair shares the background and text colors of its balance kind: normal for the main
        // balance and dmr for the DMR balance.
        styleUtils.applyTextViewStyle(balanceLabel, settings.normalBalanceBackgroundColor, settings.normalBalanceTextColor, settings.userInfoBodyTextSize, settings.userInfoBodyTextStyle);
        balanceView = findViewById(R.id.textView_Dashboard_Balance);
        styleUtils.applyTextViewStyle(balanceView, settings.normalBalanceBackgroundColor, settings.normalBalanceTextColor, settings.userInfoHeaderTextSize, settings.userInfoHeaderTextStyle);
        TextView dmrBalanceLabel = findViewById(R.id.textView_Dashboard_DMRBalanceLabel);
        styleUtils.applyTextViewStyle(dmrBalanceLabel, settings.dmrBalanceBackgroundColor, settings.dmrBalanceTextColor, settings.userInfoBodyTextSize, settings.userInfoBodyTextStyle);
        dmrBalanceView = findViewById(R.id.textView_Dashboard_DMRBalance);
        styleUtils.applyTextViewStyle(dmrBalanceView, settings.dmrBalanceBackgroundColor, settings.dmrBalanceTextColor, settings.userInfoHeaderTextSize, settings.userInfoHeaderTextStyle);

        refreshIcon = findViewById(R.id.imageView_Dashboard_Refresh);
        // Glide loads the icon asynchronously and crops it to a circle, so the view stays empty
        // until the image arrives.
        Glide.with(self).load(settings.refreshIconUrl).circleCrop().into(refreshIcon);
        progressBar = findViewById(R.id.progressBar_Dashboard);
        // SRC_IN keeps the spinner's shape and replaces its color with the stored progress bar
        // color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.progressBarColor), PorterDuff.Mode.SRC_IN);

        notificationView = findViewById(R.id.textView_Dashboard_Notification);
        styleUtils.applyTextViewStyle(notificationView, settings.notificationBackgroundColor, settings.notificationTextColor, settings.notificationTextSize, settings.notificationTextStyle);

        bannerPager = findViewById(R.id.viewPager_Dashboard_Banner);
        // The dp value becomes pixels for the current display. For example, 180 dp at density 2.0
        // gives 360 px. Changing the params in onCreate takes effect at the first layout.
        bannerPager.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, settings.sliderHeight, getResources().getDisplayMetrics());
        // The page change listener is given the activity itself.
        bannerPager.addOnPageChangeListener(new DashboardPageChangeListener(self));
        dotsLayout = findViewById(R.id.linearLayout_Dashboard_Dots);

        menuGrid = findViewById(R.id.recyclerView_Dashboard_Menu);
        // Three tiles per row, so 7 menu entries fill three rows, the last holding one tile.
        menuGrid.setLayoutManager(new GridLayoutManager(self, 3));

        footerText = findViewById(R.id.textView_Dashboard_FooterText);
        // The footer reads the footer_name string followed by " v1.0".
        footerText.setText(getResources().getString(R.string.footer_name) + " v1.0");
        styleUtils.applyTextViewStyle(footerText, settings.footerBackgroundColor, settings.footerTextColor, settings.footerTextSize, settings.footerTextStyle);

        // These must be set before loadDashboard at the end of onCreate, which reads users,
        // gallery and menu through them.
        userDb = new ViewModelProvider(this).get(CacheViewModel.class);
        operatorDb = new ViewModelProvider(this).get(BeneficiaryViewModel.class);
        circleDb = new ViewModelProvider(this).get(ProductViewModel.class);
        paymentUserDb = new ViewModelProvider(this).get(PaymentUserViewModel.class);
        paymentRequestUserDb = new ViewModelProvider(this).get(AppDataViewModel.class);
        galleryDb = new ViewModelProvider(this).get(DthViewModel.class);
        menuDb = new ViewModelProvider(this).get(SvsPayViewModel.class);
        regionDb = new ViewModelProvider(this).get(ProfileViewModel.class);
        productDb = new ViewModelProvider(this).get(RegionViewModel.class);

        loginUrl = getResources().getString(R.string.domain_name) + "Android/Login";
        // The anonymous listener reaches the activity's refresh directly, and the button always
        // sends the "REFRESH" request type.
        refreshIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh("REFRESH");
            }
        });

        // Runs last because it writes into the views found above and reads through the view models
        // fetched above.
        loadDashboard();
    }

    /**
     * Logs in again with the stored user. The reply goes to LoginResponseListener, which hides
     * the progress bar when it is done.
     */
    @SuppressLint("HardwareIds")
    public final void refresh(String requestType) {
        try {
            // A missing stored user throws here. The catch then ends the call before the progress
            // bar is shown and before anything is queued.
            UserDetails user = userDb.getFirst();
            // Sends the device's ANDROID_ID with the login, which is why the method suppresses the
            // HardwareIds lint.
            String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            progressBar.setVisibility(View.VISIBLE);
            // The stored password goes both into the request and to the response listener.
            // requestType and the progress bar go to the listener, and the error listener gets the
            // progress bar too.
            LoginRequest request = new LoginRequest(loginUrl, new LoginResponseListener(self, user.password, requestType, progressBar), new LoginErrorListener(self, progressBar), user.username, user.password, androidId);
            // Volley's defaults mean one retry with backoff multiplier 1. The first attempt waits
            // 30 s and the retry waits 30 + 30 × 1 = 60 s before the error listener is called.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Requests go through the queue that MyCloudValues hands out for this context, not a
            // queue created here.
            RequestQueue requestQueue = MyCloudValues.requestQueue(self);
            requestQueue.add(request);
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills the screen from the stored rows: the user, the image gallery and the menu list.
     */
    public final void loadDashboard() {
        try {
            // The whole user block shares one catch, so the first failure skips every line after
            // it in the block.
            UserDetails user = userDb.getFirst();
            userNameView.setText(user.name + " (" + user.userId + ")");
            // The balance string is parsed and shown with two decimals: "1234.5" becomes
            // "₹1234.50". String.format uses the default locale, so the decimal separator follows
            // the device. An unparsable balance skips the DMR balance and notification lines as
            // well.
            balanceView.setText("₹" + String.format("%.2f", Double.parseDouble(user.balance)));
            dmrBalanceView.setText("₹" + String.format("%.2f", Double.parseDouble(user.dmrBalance)));
            notificationView.setText(user.notification);
            // A TextView marquee runs only while the view is selected.
            notificationView.setSelected(true);
        } catch (Exception ignored) {
        }

        // Starts as an empty list, so a failed read still gives showBanners a list with no pages.
        List<GalleryImageItem> gallery = new ArrayList<>();
        try {
            DthRepository galleryRepository = galleryDb.repository;
            // execute().get() blocks the calling main thread until the AsyncTask's read finishes
            // and returns its result.
            gallery = galleryRepository.new FetchAllTask(galleryRepository.dao).execute().get();
        } catch (Exception ignored) {
        }
        showBanners(gallery);

        List<MenuItem2> menu = new ArrayList<>();
        try {
            SvsPayRepository2 menuRepository = menuDb.repository;
            // The task result is cast to List<MenuItem2> without a check. If the read fails, the
            // empty list from above stays and the grid shows no tiles.
            menu = (List<MenuItem2>) menuRepository.new LoadCacheTask(menuRepository.dao).execute().get();
        } catch (Exception ignored) {
        }
        // The activity is passed twice, as the context for inflating and loading images and as the
        // outer reference for settings and styleUtils.
        menuAdapter = new DashboardAdapter(self, menu, self);
        menuGrid.setAdapter(menuAdapter);
    }

    /**
     * One page and one dot per banner; the timer moves to the next page every 3 seconds.
     */
    public final void showBanners(final List<GalleryImageItem> banners) {
        // A new adapter on every call drops the old pages. getCount reads the list passed in, so
        // that list must not change while the pager shows it.
        bannerPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's ImageView itself as its key, so a view and
                // its key match only when they are the same object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(self);
                // FIT_XY stretches each image to the pager's full width and the height set from
                // sliderHeight, ignoring the aspect ratio.
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(self).load(banners.get(position).imageUrl).into(image);
                // The ViewPager contract requires the page to be added to the container here and
                // removed in destroyItem, or pages would pile up or never appear.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });

        // Both counts equal the banner list's size. With no banners both are 0 and no dots are
        // made.
        pageCount = banners.size();
        dotCount = banners.size();
        dots = new ImageView[dotCount];
        // Clears dots from any earlier call so repeated calls do not append to the old row.
        dotsLayout.removeAllViews();
        for (int i = 0; i < dotCount; i++) {
            dots[i] = new ImageView(self);
            // Only the first dot starts active. With 3 banners the row reads active, non-active,
            // non-active.
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), i == 0 ? R.drawable.active_dot : R.drawable.non_active_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margins are raw pixels, 8 on each side, and are not scaled by screen density.
            params.setMargins(8, 0, 8, 0);
            dotsLayout.addView(dots[i], params);
        }

        // Cancelling the previous timer keeps a single timer driving the pager when showBanners
        // runs again.
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
        bannerTimer = new Timer();
        // The first tick comes after 3000 ms and then every 3000 ms. Timer tasks run on the
        // timer's own thread, and views may only be changed on the main thread, which is why the
        // wrapper is handed a Handler on the main looper along with the scroll task.
        bannerTimer.schedule(new HandlerPostingTimerTask(new Handler(Looper.getMainLooper()), new BannerAutoScrollTask(self, bannerPager)), 3000, 3000);
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so on first display these values overwrite the
        // balances loadDashboard just wrote.
        super.onResume();
        // Recharges and payments put the new balances on the application object.
        MyCloudValues values = (MyCloudValues) getApplication();
        // An empty or null balance on the application object throws and is caught, leaving the
        // text already shown.
        try {
            balanceView.setText("₹" + String.format("%.2f", Double.parseDouble(values.balance)));
            dmrBalanceView.setText("₹" + String.format("%.2f", Double.parseDouble(values.dmrBalance)));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops further banner ticks from reaching a destroyed
        // activity's pager.
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The service tiles: icon and title of each stored menu entry. A tap opens the entry's screen
     * through DashboardItemClickListener.
     */
    public static final class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.TileHolder> {
        /**
         * Used to inflate tile rows and as the Glide context for tile icons.
         */
        public final Context context;
        /**
         * The list the grid shows, kept as passed in. getItemCount and onBindViewHolder read it
         * directly.
         */
        public final List<MenuItem2> items;
        /**
         * Gives each bind access to the activity's settings and styleUtils, so tiles follow the
         * row loaded in onCreate.
         */
        public final DashboardActivity outer;

        public DashboardAdapter(Context context, List<MenuItem2> items, DashboardActivity outer) {
            this.context = context;
            this.items = items;
            this.outer = outer;
        }

        @NonNull
        @Override
        public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself. Passing the parent
            // still lets the row's layout params resolve.
            return new TileHolder(LayoutInflater.from(context).inflate(R.layout.dashboardmenurow, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TileHolder holder, int position) {
            MenuItem2 item = items.get(position);
            AppSettings settings = outer.settings;
            holder.title.setText(item.title);
            // Tile titles use the menu text settings with an empty background string, while the
            // whole row takes the menu background color on the next line.
            outer.styleUtils.applyTextViewStyle(holder.title, "", settings.menuTextColor, settings.menuTextSize, settings.menuTextStyle);
            // parseColor runs on every bind, so a malformed menu background color throws when a
            // tile is bound.
            holder.itemView.setBackgroundColor(Color.parseColor(settings.menuBackgroundColor));
            // Icons load asynchronously, and a recycled holder's ImageView is simply targeted
            // again with the new URL.
            Glide.with(context).load(item.imageURL).into(holder.icon);
            // The listener captures the adapter and the position at bind time, so it is replaced
            // each time the holder is rebound to another position.
            holder.itemView.setOnClickListener(new DashboardItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // The tile count is the size of the stored menu list, and 0 when the read failed.
            return items.size();
        }

        /**
         * Holds the tile's icon and title so that binding does not look them up again.
         */
        public static final class TileHolder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView title;

            public TileHolder(View view) {
                super(view);
                // Both ids must exist in the dashboardmenurow layout, or the fields are null and
                // binding fails.
                icon = view.findViewById(R.id.imageView_DashboardMenu_Icon);
                title = view.findViewById(R.id.textView_DashboardMenu_Title);
            }
        }
    }
}
