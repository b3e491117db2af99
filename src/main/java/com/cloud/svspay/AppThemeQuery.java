package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns every row of the statement's result into one ListItem, in cursor order. As a Callable it
 * can be handed to an executor; call() blocks on database reads, so the caller chooses the thread.
 */
public final class AppThemeQuery implements Callable<List<ListItem>> {
  /**
   * Supplies the database the statement runs against; fixed at construction and read on every
   * call().
   */
  public final CloudAppSettingDao_Impl dao;

  /**
   * The query run on each call(). It is kept for the object's whole life, so call() may run any
   * number of times with the same statement.
   */
  public final b1.s_2 statement;

  public AppThemeQuery(CloudAppSettingDao_Impl dao, b1.s_2 statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Returns a new list on each call, empty (never null) when no row matches. An exception from any
   * read leaves the method after the cursor is closed, and no partial list is returned.
   */
  @Override
  public final ArrayList call() {
    // Opened outside the try, so if opening fails there is no cursor to close. Once it is open,
    // this method owns it and the finally block always closes it.
    Cursor cursor = k5.t0_2.C(CloudAppSettingDao_Impl.getDatabase(this.dao), this.statement);
    ArrayList<ListItem> arrayList;
    try {
      // Every column index is fetched once, before the loop, and reused for every row, so the
      // per-row work is only positional reads. Each name string must match the result's column
      // name character for character. Adding a column takes three matching edits: an index here, a
      // read in the loop and an argument to ListItem.
      int idIndex = j5.d_2.n(cursor, "id");
      int appNameIndex = j5.d_2.n(cursor, "appname");
      int themesNameIndex = j5.d_2.n(cursor, "themesname");
      int appLinkIndex = j5.d_2.n(cursor, "applink");
      int logoUrlIndex = j5.d_2.n(cursor, "logourl");
      int backgroundImageUrlIndex = j5.d_2.n(cursor, "backgroundimageurl");
      int backgroundColorIndex = j5.d_2.n(cursor, "backgroundcolor");
      int dashboardPageBackgroundImageUrlIndex = j5.d_2.n(cursor, "dashboardpagebackgroundimageurl");
      int dashboardPageBackgroundColorIndex = j5.d_2.n(cursor, "dashboardpagebackgroundcolor");
      int otherPageBackgroundImageUrlIndex = j5.d_2.n(cursor, "otherpagebackgroundimageurl");
      int otherPageBackgroundColorIndex = j5.d_2.n(cursor, "otherpagebackgroundcolor");
      int titleBarBackgroundColorIndex = j5.d_2.n(cursor, "titlebarbackgroundcolor");
      int titleBarTextColorIndex = j5.d_2.n(cursor, "titlebartextcolor");
      int titleBarTextSizeIndex = j5.d_2.n(cursor, "titlebartextsize");
      int titleBarTextStyleIndex = j5.d_2.n(cursor, "titlebartextstyle");
      int footerBackgroundColorIndex = j5.d_2.n(cursor, "footerbackgroundcolor");
      int footerTextColorIndex = j5.d_2.n(cursor, "footertextcolor");
      int footerTextSizeIndex = j5.d_2.n(cursor, "footertextsize");
      int footerTextStyleIndex = j5.d_2.n(cursor, "footertextstyle");
      int statusBarBackgroundColorIndex = j5.d_2.n(cursor, "statusbarbackgroundcolor");
      int submitButtonBackgroundColorIndex = j5.d_2.n(cursor, "submitbuttonbackgroundcolor");
      int submitButtonTextColorIndex = j5.d_2.n(cursor, "submitbuttontextcolor");
      int submitButtonTextSizeIndex = j5.d_2.n(cursor, "submitbuttontextsize");
      int submitButtonTextStyleIndex = j5.d_2.n(cursor, "submitbuttontextstyle");
      int submitButtonCornerRadiusIndex = j5.d_2.n(cursor, "submitbuttoncornerradius");
      int cancelButtonBackgroundColorIndex = j5.d_2.n(cursor, "cancelbuttonbackgroundcolor");
      int cancelButtonTextColorIndex = j5.d_2.n(cursor, "cancelbuttontextcolor");
      int cancelButtonTextSizeIndex = j5.d_2.n(cursor, "cancelbuttontextsize");
      int cancelButtonTextStyleIndex = j5.d_2.n(cursor, "cancelbuttontextstyle");
      int cancelButtonCornerRadiusIndex = j5.d_2.n(cursor, "cancelbuttoncornerradius");
      int otherButtonBackgroundColorIndex = j5.d_2.n(cursor, "otherbuttonbackgroundcolor");
      int otherButtonTextColorIndex = j5.d_2.n(cursor, "otherbuttontextcolor");
      int otherButtonTextSizeIndex = j5.d_2.n(cursor, "otherbuttontextsize");
      int otherButtonTextStyleIndex = j5.d_2.n(cursor, "otherbuttontextstyle");
      int otherButtonCornerRadiusIndex = j5.d_2.n(cursor, "otherbuttoncornerradius");
      int userInfoBackgroundColorIndex = j5.d_2.n(cursor, "userinfobackgroundcolor");
      int userInfoHeaderTextColorIndex = j5.d_2.n(cursor, "userinfoheadertextcolor");
      int userInfoHeaderTextSizeIndex = j5.d_2.n(cursor, "userinfoheadertextsize");
      int userInfoHeaderTextStyleIndex = j5.d_2.n(cursor, "userinfoheadertextstyle");
      int userInfoBodyTextColorIndex = j5.d_2.n(cursor, "userinfobodytextcolor");
      int userInfoBodyTextSizeIndex = j5.d_2.n(cursor, "userinfobodytextsize");
      int userInfoBodyTextStyleIndex = j5.d_2.n(cursor, "userinfobodytextstyle");
      int notificationBackgroundColorIndex = j5.d_2.n(cursor, "notificationbackgroundcolor");
      int notificationTextColorIndex = j5.d_2.n(cursor, "notificationtextcolor");
      int notificationTextSizeIndex = j5.d_2.n(cursor, "notificationtextsize");
      int notificationTextStyleIndex = j5.d_2.n(cursor, "notificationtextstyle");
      int menuBackgroundColorIndex = j5.d_2.n(cursor, "menubackgroundcolor");
      int menuTextColorIndex = j5.d_2.n(cursor, "menutextcolor");
      int menuTextSizeIndex = j5.d_2.n(cursor, "menutextsize");
      int menuTextStyleIndex = j5.d_2.n(cursor, "menutextstyle");
      int textBoxNormalColorIndex = j5.d_2.n(cursor, "textboxnormalcolor");
      int textBoxActiveColorIndex = j5.d_2.n(cursor, "textboxactivecolor");
      int checkBoxNormalColorIndex = j5.d_2.n(cursor, "checkboxnormalcolor");
      int checkBoxActiveColorIndex = j5.d_2.n(cursor, "checkboxactivecolor");
      int progressBarColorIndex = j5.d_2.n(cursor, "progressbarcolor");
      int textBoxTextColorIndex = j5.d_2.n(cursor, "textboxtextcolor");
      int textBoxTextSizeIndex = j5.d_2.n(cursor, "textboxtextsize");
      int textBoxTextStyleIndex = j5.d_2.n(cursor, "textboxtextstyle");
      // Kept exactly as written, "textboxcornerraidus"; this string is what matches the result's
      // column, and the field it fills is textBoxCornerRadius.
      int textBoxCornerRadiusIndex = j5.d_2.n(cursor, "textboxcornerraidus");
      int labelTextColorIndex = j5.d_2.n(cursor, "labeltextcolor");
      int labelTextSizeIndex = j5.d_2.n(cursor, "labeltextsize");
      int labelTextStyleIndex = j5.d_2.n(cursor, "labeltextstyle");
      int checkBoxTextColorIndex = j5.d_2.n(cursor, "checkboxtextcolor");
      int checkBoxTextSizeIndex = j5.d_2.n(cursor, "checkboxtextsize");
      int checkBoxTextStyleIndex = j5.d_2.n(cursor, "checkboxtextstyle");
      int headerTextColorIndex = j5.d_2.n(cursor, "headertextcolor");
      int headerTextSizeIndex = j5.d_2.n(cursor, "headertextsize");
      int headerTextStyleIndex = j5.d_2.n(cursor, "headertextstyle");
      int bodyTextColorIndex = j5.d_2.n(cursor, "bodytextcolor");
      int bodyTextSizeIndex = j5.d_2.n(cursor, "bodytextsize");
      int bodyTextStyleIndex = j5.d_2.n(cursor, "bodytextstyle");
      int linkTextColorIndex = j5.d_2.n(cursor, "linktextcolor");
      int linkTextSizeIndex = j5.d_2.n(cursor, "linktextsize");
      int linkTextStyleIndex = j5.d_2.n(cursor, "linktextstyle");
      int successBackgroundColorIndex = j5.d_2.n(cursor, "successbackgroundcolor");
      int successTextColorIndex = j5.d_2.n(cursor, "successtextcolor");
      int failureBackgroundColorIndex = j5.d_2.n(cursor, "failurebackgroundcolor");
      int failureTextColorIndex = j5.d_2.n(cursor, "failuretextcolor");
      int suspenseBackgroundColorIndex = j5.d_2.n(cursor, "suspensebackgroundcolor");
      int suspenseTextColorIndex = j5.d_2.n(cursor, "suspensetextcolor");
      int refundBackgroundColorIndex = j5.d_2.n(cursor, "refundbackgroundcolor");
      int refundTextColorIndex = j5.d_2.n(cursor, "refundtextcolor");
      int pendingBackgroundColorIndex = j5.d_2.n(cursor, "pendingbackgroundcolor");
      int pendingTextColorIndex = j5.d_2.n(cursor, "pendingtextcolor");
      int creditBackgroundColorIndex = j5.d_2.n(cursor, "creditbackgroundcolor");
      int creditTextColorIndex = j5.d_2.n(cursor, "credittextcolor");
      int debitBackgroundColorIndex = j5.d_2.n(cursor, "debitbackgroundcolor");
      int debitTextColorIndex = j5.d_2.n(cursor, "debittextcolor");
      int normalBalanceBackgroundColorIndex = j5.d_2.n(cursor, "normalbalancebackgroundcolor");
      int normalBalanceTextColorIndex = j5.d_2.n(cursor, "normalbalancetextcolor");
      int dmrBalanceBackgroundColorIndex = j5.d_2.n(cursor, "dmrbalancebackgroundcolor");
      int dmrBalanceTextColorIndex = j5.d_2.n(cursor, "dmrbalancetextcolor");
      int reportBackgroundColorIndex = j5.d_2.n(cursor, "reportbackgroundcolor");
      int reportActionBackgroundColorIndex = j5.d_2.n(cursor, "reportactionbackgroundcolor");
      int sliderHeightIndex = j5.d_2.n(cursor, "sliderheight");
      int notificationTopicIndex = j5.d_2.n(cursor, "notificationtopic");
      int notificationIconUrlIndex = j5.d_2.n(cursor, "notificationiconurl");
      int whatsappNumberIndex = j5.d_2.n(cursor, "whatsappnumber");
      int whatsappIconUrlIndex = j5.d_2.n(cursor, "whatsappiconurl");
      int contactIconUrlIndex = j5.d_2.n(cursor, "contacticonurl");
      int refreshIconUrlIndex = j5.d_2.n(cursor, "refreshiconurl");
      int upiIconUrlIndex = j5.d_2.n(cursor, "upiiconurl");
      int phonebookIconUrlIndex = j5.d_2.n(cursor, "phonebookiconurl");
      int dthCustomerInfoIconUrlIndex = j5.d_2.n(cursor, "dthcustomerinfoiconurl");
      int planIconUrlIndex = j5.d_2.n(cursor, "planiconurl");
      int billIconUrlIndex = j5.d_2.n(cursor, "billiconurl");
      int filterIconUrlIndex = j5.d_2.n(cursor, "filtericonurl");
      int calendarIconUrlIndex = j5.d_2.n(cursor, "calendariconurl");
      int userSearchIconUrlIndex = j5.d_2.n(cursor, "usersearchiconurl");
      int homeIconUrlIndex = j5.d_2.n(cursor, "homeiconurl");
      int compliantIconUrlIndex = j5.d_2.n(cursor, "complianticonurl");
      int expandIconUrlIndex = j5.d_2.n(cursor, "expandiconurl");
      int shareIconUrlIndex = j5.d_2.n(cursor, "shareiconurl");
      int addIconUrlIndex = j5.d_2.n(cursor, "addiconurl");
      int editIconUrlIndex = j5.d_2.n(cursor, "editiconurl");
      int deleteIconUrlIndex = j5.d_2.n(cursor, "deleteiconurl");
      int closeIconUrlIndex = j5.d_2.n(cursor, "closeiconurl");
      int cancelIconUrlIndex = j5.d_2.n(cursor, "canceliconurl");
      int navigationIconUrlIndex = j5.d_2.n(cursor, "navigationiconurl");
      int collapseIconUrlIndex = j5.d_2.n(cursor, "collapseiconurl");
      int statusFetchTimeIntervalIndex = j5.d_2.n(cursor, "statusfetchtimeinterval");
      int contactInfoBackgroundColorIndex = j5.d_2.n(cursor, "contactinfobackgroundcolor");
      int customerCareNumberIndex = j5.d_2.n(cursor, "customercarenumber");
      int customerCareIconUrlIndex = j5.d_2.n(cursor, "customercareiconurl");
      int emailAddressIndex = j5.d_2.n(cursor, "emailaddress");
      int emailIconUrlIndex = j5.d_2.n(cursor, "emailiconurl");
      int webAddressIndex = j5.d_2.n(cursor, "webaddress");
      int webIconUrlIndex = j5.d_2.n(cursor, "webiconurl");
      // Presized to the row count, so adding rows never grows the backing array. A result with
      // zero rows gives an empty list.
      arrayList = new ArrayList<>(cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row 0. The loop
      // ends when moveToNext returns false, and with zero rows the body never runs.
      while (cursor.moveToNext()) {
        // The id is read as a plain int with no null check, so every ListItem carries an int id,
        // never null.
        int id = cursor.getInt(idIndex);
        // Every text column follows this pattern: SQL NULL becomes Java null. Any ListItem string
        // field can therefore be null, and code reading the theme must handle null for each one.
        String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
        String themesName = cursor.isNull(themesNameIndex) ? null : cursor.getString(themesNameIndex);
        String appLink = cursor.isNull(appLinkIndex) ? null : cursor.getString(appLinkIndex);
        String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
        String backgroundImageUrl = cursor.isNull(backgroundImageUrlIndex) ? null : cursor.getString(backgroundImageUrlIndex);
        String backgroundColor = cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex);
        String dashboardPageBackgroundImageUrl = cursor.isNull(dashboardPageBackgroundImageUrlIndex) ? null : cursor.getString(dashboardPageBackgroundImageUrlIndex);
        String dashboardPageBackgroundColor = cursor.isNull(dashboardPageBackgroundColorIndex) ? null : cursor.getString(dashboardPageBackgroundColorIndex);
        String otherPageBackgroundImageUrl = cursor.isNull(otherPageBackgroundImageUrlIndex) ? null : cursor.getString(otherPageBackgroundImageUrlIndex);
        String otherPageBackgroundColor = cursor.isNull(otherPageBackgroundColorIndex) ? null : cursor.getString(otherPageBackgroundColorIndex);
        String titleBarBackgroundColor = cursor.isNull(titleBarBackgroundColorIndex) ? null : cursor.getString(titleBarBackgroundColorIndex);
        String titleBarTextColor = cursor.isNull(titleBarTextColorIndex) ? null : cursor.getString(titleBarTextColorIndex);
        // Integer columns (sizes, styles, corner radii, slider height, fetch interval) are read
        // with getInt and no isNull check. What comes back for a NULL or an out-of-range value
        // depends on the Cursor implementation, and these fields can never hold null.
        int titleBarTextSize = cursor.getInt(titleBarTextSizeIndex);
        int titleBarTextStyle = cursor.getInt(titleBarTextStyleIndex);
        String footerBackgroundColor = cursor.isNull(footerBackgroundColorIndex) ? null : cursor.getString(footerBackgroundColorIndex);
        String footerTextColor = cursor.isNull(footerTextColorIndex) ? null : cursor.getString(footerTextColorIndex);
        int footerTextSize = cursor.getInt(footerTextSizeIndex);
        int footerTextStyle = cursor.getInt(footerTextStyleIndex);
        String statusBarBackgroundColor = cursor.isNull(statusBarBackgroundColorIndex) ? null : cursor.getString(statusBarBackgroundColorIndex);
        String submitButtonBackgroundColor = cursor.isNull(submitButtonBackgroundColorIndex) ? null : cursor.getString(submitButtonBackgroundColorIndex);
        String submitButtonTextColor = cursor.isNull(submitButtonTextColorIndex) ? null : cursor.getString(submitButtonTextColorIndex);
        int submitButtonTextSize = cursor.getInt(submitButtonTextSizeIndex);
        int submitButtonTextStyle = cursor.getInt(submitButtonTextStyleIndex);
        int submitButtonCornerRadius = cursor.getInt(submitButtonCornerRadiusIndex);
        String cancelButtonBackgroundColor = cursor.isNull(cancelButtonBackgroundColorIndex) ? null : cursor.getString(cancelButtonBackgroundColorIndex);
        String cancelButtonTextColor = cursor.isNull(cancelButtonTextColorIndex) ? null : cursor.getString(cancelButtonTextColorIndex);
        int cancelButtonTextSize = cursor.getInt(cancelButtonTextSizeIndex);
        int cancelButtonTextStyle = cursor.getInt(cancelButtonTextStyleIndex);
        int cancelButtonCornerRadius = cursor.getInt(cancelButtonCornerRadiusIndex);
        String otherButtonBackgroundColor = cursor.isNull(otherButtonBackgroundColorIndex) ? null : cursor.getString(otherButtonBackgroundColorIndex);
        String otherButtonTextColor = cursor.isNull(otherButtonTextColorIndex) ? null : cursor.getString(otherButtonTextColorIndex);
        int otherButtonTextSize = cursor.getInt(otherButtonTextSizeIndex);
        int otherButtonTextStyle = cursor.getInt(otherButtonTextStyleIndex);
        int otherButtonCornerRadius = cursor.getInt(otherButtonCornerRadiusIndex);
        String userInfoBackgroundColor = cursor.isNull(userInfoBackgroundColorIndex) ? null : cursor.getString(userInfoBackgroundColorIndex);
        String userInfoHeaderTextColor = cursor.isNull(userInfoHeaderTextColorIndex) ? null : cursor.getString(userInfoHeaderTextColorIndex);
        int userInfoHeaderTextSize = cursor.getInt(userInfoHeaderTextSizeIndex);
        int userInfoHeaderTextStyle = cursor.getInt(userInfoHeaderTextStyleIndex);
        String userInfoBodyTextColor = cursor.isNull(userInfoBodyTextColorIndex) ? null : cursor.getString(userInfoBodyTextColorIndex);
        int userInfoBodyTextSize = cursor.getInt(userInfoBodyTextSizeIndex);
        int userInfoBodyTextStyle = cursor.getInt(userInfoBodyTextStyleIndex);
        String notificationBackgroundColor = cursor.isNull(notificationBackgroundColorIndex) ? null : cursor.getString(notificationBackgroundColorIndex);
        String notificationTextColor = cursor.isNull(notificationTextColorIndex) ? null : cursor.getString(notificationTextColorIndex);
        int notificationTextSize = cursor.getInt(notificationTextSizeIndex);
        int notificationTextStyle = cursor.getInt(notificationTextStyleIndex);
        String menuBackgroundColor = cursor.isNull(menuBackgroundColorIndex) ? null : cursor.getString(menuBackgroundColorIndex);
        String menuTextColor = cursor.isNull(menuTextColorIndex) ? null : cursor.getString(menuTextColorIndex);
        int menuTextSize = cursor.getInt(menuTextSizeIndex);
        int menuTextStyle = cursor.getInt(menuTextStyleIndex);
        String textBoxNormalColor = cursor.isNull(textBoxNormalColorIndex) ? null : cursor.getString(textBoxNormalColorIndex);
        String textBoxActiveColor = cursor.isNull(textBoxActiveColorIndex) ? null : cursor.getString(textBoxActiveColorIndex);
        String checkBoxNormalColor = cursor.isNull(checkBoxNormalColorIndex) ? null : cursor.getString(checkBoxNormalColorIndex);
        String checkBoxActiveColor = cursor.isNull(checkBoxActiveColorIndex) ? null : cursor.getString(checkBoxActiveColorIndex);
        String progressBarColor = cursor.isNull(progressBarColorIndex) ? null : cursor.getString(progressBarColorIndex);
        String textBoxTextColor = cursor.isNull(textBoxTextColorIndex) ? null : cursor.getString(textBoxTextColorIndex);
        int textBoxTextSize = cursor.getInt(textBoxTextSizeIndex);
        int textBoxTextStyle = cursor.getInt(textBoxTextStyleIndex);
        int textBoxCornerRadius = cursor.getInt(textBoxCornerRadiusIndex);
        String labelTextColor = cursor.isNull(labelTextColorIndex) ? null : cursor.getString(labelTextColorIndex);
        int labelTextSize = cursor.getInt(labelTextSizeIndex);
        int labelTextStyle = cursor.getInt(labelTextStyleIndex);
        String checkBoxTextColor = cursor.isNull(checkBoxTextColorIndex) ? null : cursor.getString(checkBoxTextColorIndex);
        int checkBoxTextSize = cursor.getInt(checkBoxTextSizeIndex);
        int checkBoxTextStyle = cursor.getInt(checkBoxTextStyleIndex);
        String headerTextColor = cursor.isNull(headerTextColorIndex) ? null : cursor.getString(headerTextColorIndex);
        int headerTextSize = cursor.getInt(headerTextSizeIndex);
        int headerTextStyle = cursor.getInt(headerTextStyleIndex);
        String bodyTextColor = cursor.isNull(bodyTextColorIndex) ? null : cursor.getString(bodyTextColorIndex);
        int bodyTextSize = cursor.getInt(bodyTextSizeIndex);
        int bodyTextStyle = cursor.getInt(bodyTextStyleIndex);
        String linkTextColor = cursor.isNull(linkTextColorIndex) ? null : cursor.getString(linkTextColorIndex);
        int linkTextSize = cursor.getInt(linkTextSizeIndex);
        int linkTextStyle = cursor.getInt(linkTextStyleIndex);
        String successBackgroundColor = cursor.isNull(successBackgroundColorIndex) ? null : cursor.getString(successBackgroundColorIndex);
        String successTextColor = cursor.isNull(successTextColorIndex) ? null : cursor.getString(successTextColorIndex);
        String failureBackgroundColor = cursor.isNull(failureBackgroundColorIndex) ? null : cursor.getString(failureBackgroundColorIndex);
        String failureTextColor = cursor.isNull(failureTextColorIndex) ? null : cursor.getString(failureTextColorIndex);
        String suspenseBackgroundColor = cursor.isNull(suspenseBackgroundColorIndex) ? null : cursor.getString(suspenseBackgroundColorIndex);
        String suspenseTextColor = cursor.isNull(suspenseTextColorIndex) ? null : cursor.getString(suspenseTextColorIndex);
        String refundBackgroundColor = cursor.isNull(refundBackgroundColorIndex) ? null : cursor.getString(refundBackgroundColorIndex);
        String refundTextColor = cursor.isNull(refundTextColorIndex) ? null : cursor.getString(refundTextColorIndex);
        String pendingBackgroundColor = cursor.isNull(pendingBackgroundColorIndex) ? null : cursor.getString(pendingBackgroundColorIndex);
        String pendingTextColor = cursor.isNull(pendingTextColorIndex) ? null : cursor.getString(pendingTextColorIndex);
        String creditBackgroundColor = cursor.isNull(creditBackgroundColorIndex) ? null : cursor.getString(creditBackgroundColorIndex);
        String creditTextColor = cursor.isNull(creditTextColorIndex) ? null : cursor.getString(creditTextColorIndex);
        String debitBackgroundColor = cursor.isNull(debitBackgroundColorIndex) ? null : cursor.getString(debitBackgroundColorIndex);
        String debitTextColor = cursor.isNull(debitTextColorIndex) ? null : cursor.getString(debitTextColorIndex);
        String normalBalanceBackgroundColor = cursor.isNull(normalBalanceBackgroundColorIndex) ? null : cursor.getString(normalBalanceBackgroundColorIndex);
        String normalBalanceTextColor = cursor.isNull(normalBalanceTextColorIndex) ? null : cursor.getString(normalBalanceTextColorIndex);
        String dmrBalanceBackgroundColor = cursor.isNull(dmrBalanceBackgroundColorIndex) ? null : cursor.getString(dmrBalanceBackgroundColorIndex);
        String dmrBalanceTextColor = cursor.isNull(dmrBalanceTextColorIndex) ? null : cursor.getString(dmrBalanceTextColorIndex);
        String reportBackgroundColor = cursor.isNull(reportBackgroundColorIndex) ? null : cursor.getString(reportBackgroundColorIndex);
        String reportActionBackgroundColor = cursor.isNull(reportActionBackgroundColorIndex) ? null : cursor.getString(reportActionBackgroundColorIndex);
        // Read as int like the other numeric columns. A NULL here cannot be told apart from
        // whatever getInt returns for it.
        int sliderHeight = cursor.getInt(sliderHeightIndex);
        String notificationTopic = cursor.isNull(notificationTopicIndex) ? null : cursor.getString(notificationTopicIndex);
        String notificationIconUrl = cursor.isNull(notificationIconUrlIndex) ? null : cursor.getString(notificationIconUrlIndex);
        String whatsappNumber = cursor.isNull(whatsappNumberIndex) ? null : cursor.getString(whatsappNumberIndex);
        String whatsappIconUrl = cursor.isNull(whatsappIconUrlIndex) ? null : cursor.getString(whatsappIconUrlIndex);
        String contactIconUrl = cursor.isNull(contactIconUrlIndex) ? null : cursor.getString(contactIconUrlIndex);
        String refreshIconUrl = cursor.isNull(refreshIconUrlIndex) ? null : cursor.getString(refreshIconUrlIndex);
        String upiIconUrl = cursor.isNull(upiIconUrlIndex) ? null : cursor.getString(upiIconUrlIndex);
        String phonebookIconUrl = cursor.isNull(phonebookIconUrlIndex) ? null : cursor.getString(phonebookIconUrlIndex);
        String dthCustomerInfoIconUrl = cursor.isNull(dthCustomerInfoIconUrlIndex) ? null : cursor.getString(dthCustomerInfoIconUrlIndex);
        String planIconUrl = cursor.isNull(planIconUrlIndex) ? null : cursor.getString(planIconUrlIndex);
        String billIconUrl = cursor.isNull(billIconUrlIndex) ? null : cursor.getString(billIconUrlIndex);
        String filterIconUrl = cursor.isNull(filterIconUrlIndex) ? null : cursor.getString(filterIconUrlIndex);
        String calendarIconUrl = cursor.isNull(calendarIconUrlIndex) ? null : cursor.getString(calendarIconUrlIndex);
        String userSearchIconUrl = cursor.isNull(userSearchIconUrlIndex) ? null : cursor.getString(userSearchIconUrlIndex);
        String homeIconUrl = cursor.isNull(homeIconUrlIndex) ? null : cursor.getString(homeIconUrlIndex);
        String compliantIconUrl = cursor.isNull(compliantIconUrlIndex) ? null : cursor.getString(compliantIconUrlIndex);
        String expandIconUrl = cursor.isNull(expandIconUrlIndex) ? null : cursor.getString(expandIconUrlIndex);
        String shareIconUrl = cursor.isNull(shareIconUrlIndex) ? null : cursor.getString(shareIconUrlIndex);
        String addIconUrl = cursor.isNull(addIconUrlIndex) ? null : cursor.getString(addIconUrlIndex);
        String editIconUrl = cursor.isNull(editIconUrlIndex) ? null : cursor.getString(editIconUrlIndex);
        String deleteIconUrl = cursor.isNull(deleteIconUrlIndex) ? null : cursor.getString(deleteIconUrlIndex);
        String closeIconUrl = cursor.isNull(closeIconUrlIndex) ? null : cursor.getString(closeIconUrlIndex);
        String cancelIconUrl = cursor.isNull(cancelIconUrlIndex) ? null : cursor.getString(cancelIconUrlIndex);
        String navigationIconUrl = cursor.isNull(navigationIconUrlIndex) ? null : cursor.getString(navigationIconUrlIndex);
        String collapseIconUrl = cursor.isNull(collapseIconUrlIndex) ? null : cursor.getString(collapseIconUrlIndex);
        // Same rule as the other numeric columns: an int with no null state.
        int statusFetchTimeInterval = cursor.getInt(statusFetchTimeIntervalIndex);
        String contactInfoBackgroundColor = cursor.isNull(contactInfoBackgroundColorIndex) ? null : cursor.getString(contactInfoBackgroundColorIndex);
        String customerCareNumber = cursor.isNull(customerCareNumberIndex) ? null : cursor.getString(customerCareNumberIndex);
        String customerCareIconUrl = cursor.isNull(customerCareIconUrlIndex) ? null : cursor.getString(customerCareIconUrlIndex);
        String emailAddress = cursor.isNull(emailAddressIndex) ? null : cursor.getString(emailAddressIndex);
        String emailIconUrl = cursor.isNull(emailIconUrlIndex) ? null : cursor.getString(emailIconUrlIndex);
        String webAddress = cursor.isNull(webAddressIndex) ? null : cursor.getString(webAddressIndex);
        String webIconUrl = cursor.isNull(webIconUrlIndex) ? null : cursor.getString(webIconUrlIndex);
        // The arguments are positional and most are Strings, so swapping two of them still
        // compiles and silently stores a value in the wrong field. The order must follow the
        // ListItem constructor exactly, column for column.
        arrayList.add(new ListItem(id, appName, themesName, appLink, logoUrl, backgroundImageUrl, backgroundColor,
            dashboardPageBackgroundImageUrl, dashboardPageBackgroundColor, otherPageBackgroundImageUrl,
            otherPageBackgroundColor, titleBarBackgroundColor, titleBarTextColor, titleBarTextSize, titleBarTextStyle,
            footerBackgroundColor, footerTextColor, footerTextSize, footerTextStyle, statusBarBackgroundColor,
            submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle,
            submitButtonCornerRadius, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize,
            cancelButtonTextStyle, cancelButtonCornerRadius, otherButtonBackgroundColor, otherButtonTextColor,
            otherButtonTextSize, otherButtonTextStyle, otherButtonCornerRadius, userInfoBackgroundColor,
            userInfoHeaderTextColor, userInfoHeaderTextSize, userInfoHeaderTextStyle, userInfoBodyTextColor,
            userInfoBodyTextSize, userInfoBodyTextStyle, notificationBackgroundColor, notificationTextColor,
            notificationTextSize, notificationTextStyle, menuBackgroundColor, menuTextColor, menuTextSize,
            menuTextStyle, textBoxNormalColor, textBoxActiveColor, checkBoxNormalColor, checkBoxActiveColor,
            progressBarColor, textBoxTextColor, textBoxTextSize, textBoxTextStyle, textBoxCornerRadius,
            labelTextColor, labelTextSize, labelTextStyle, checkBoxTextColor, checkBoxTextSize, checkBoxTextStyle,
            headerTextColor, headerTextSize, headerTextStyle, bodyTextColor, bodyTextSize, bodyTextStyle,
            linkTextColor, linkTextSize, linkTextStyle, successBackgroundColor, successTextColor,
            failureBackgroundColor, failureTextColor, suspenseBackgroundColor, suspenseTextColor,
            refundBackgroundColor, refundTextColor, pendingBackgroundColor, pendingTextColor, creditBackgroundColor,
            creditTextColor, debitBackgroundColor, debitTextColor, normalBalanceBackgroundColor,
            normalBalanceTextColor, dmrBalanceBackgroundColor, dmrBalanceTextColor, reportBackgroundColor,
            reportActionBackgroundColor, sliderHeight, notificationTopic, notificationIconUrl, whatsappNumber,
            whatsappIconUrl, contactIconUrl, refreshIconUrl, upiIconUrl, phonebookIconUrl, dthCustomerInfoIconUrl,
            planIconUrl, billIconUrl, filterIconUrl, calendarIconUrl, userSearchIconUrl, homeIconUrl,
            compliantIconUrl, expandIconUrl, shareIconUrl, addIconUrl, editIconUrl, deleteIconUrl, closeIconUrl,
            cancelIconUrl, navigationIconUrl, collapseIconUrl, statusFetchTimeInterval, contactInfoBackgroundColor,
            customerCareNumber, customerCareIconUrl, emailAddress, emailIconUrl, webAddress, webIconUrl));
      }
    } finally {
      // Runs on success and on any exception from a read or from the ListItem constructor, so the
      // cursor never outlives this call.
      cursor.close();
    }
    // Reached only after the loop finishes, so arrayList is always assigned here.
    return arrayList;
  }

  /**
   * Runs only when the object is being collected. At that point no further call() can happen, so
   * the statement is no longer needed by this object.
   */
  @Override
  public final void finalize() {
    // The statement is handed to statement.s() here, once, rather than after each call().
    this.statement.s();
  }
}
