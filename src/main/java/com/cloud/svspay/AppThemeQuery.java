/*
 * Reads the rows produced by a prepared Room statement and turns each one into an AppSettings
 * object. The dao supplies the database and the statement supplies the SQL and its bound
 * arguments. call() runs the query, looks up every column index by name once, walks the cursor a
 * single time and closes it. The statement stays held by this object across calls and goes back to
 * Room only in finalize(), so call() can run more than once. Text columns become nullable Strings,
 * and the columns read with getInt become plain ints.
 */
package com.cloud.svspay;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns every row of the statement's result into one AppSettings, in cursor order. As a Callable it
 * can be handed to an executor; call() blocks on database reads, so the caller chooses the thread.
 */
public final class AppThemeQuery implements Callable<List<AppSettings>> {
  /**
   * Used only to reach the database through CloudAppSettingDao_Impl.getDatabase; no other member
   * of the dao is touched here.
   */
  public final CloudAppSettingDao_Impl dao;

  /**
   * Holds the SQL and bound arguments, and runs as is on each call(). It is released in
   * finalize(), so whoever builds this object hands the statement over and should not release it a
   * second time elsewhere.
   */
  public final RoomSQLiteQuery statement;

  /**
   * Stores both references as given, with no null checks. A null dao or statement only shows up
   * later, when call() or finalize() runs.
   */
  public AppThemeQuery(CloudAppSettingDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Returns one AppSettings per result row, in cursor order. An empty result gives an empty list,
   * never null. The override declares no checked exceptions, so only unchecked ones can leave it,
   * such as the IllegalArgumentException from a missing column.
   */
  @Override
  public final ArrayList call() {
    // With maybeCopy false, DBUtil.query returns the live cursor rather than a copy held in
    // memory. The null cancellation signal means the read cannot be cancelled midway. The query
    // runs before the try, so if the query itself throws there is no cursor to close.
    Cursor cursor = DBUtil.query(CloudAppSettingDao_Impl.getDatabase(this.dao), this.statement, false, null);
    // Declared outside the try so it is still in scope for the return after finally. It is
    // assigned only inside the try, and any exception there skips the return entirely.
    ArrayList<AppSettings> arrayList;
    try {
      // Every column index is fetched once, before the loop, and reused for every row, so the
      // per-row work is only positional reads. Each name string must match the result's column
      // name character for character. Adding a column takes three matching edits: an index here, a
      // read in the loop and an argument to AppSettings.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
      // result. The statement must therefore select every column looked up here. That throw
      // happens before any row is read, and finally still closes the cursor. The indexes come from
      // the query's column order, not from the order of these lines.
      int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appname");
      int themesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themesname");
      int appLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "applink");
      int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logourl");
      int backgroundImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundimageurl");
      int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundcolor");
      // The dashboard-page and other-page lookups each pair an image URL column with a color
      // column. Both are text and are null-checked separately in the loop, so a row can have one
      // set while the other is null.
      int dashboardPageBackgroundImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dashboardpagebackgroundimageurl");
      int dashboardPageBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dashboardpagebackgroundcolor");
      int otherPageBackgroundImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherpagebackgroundimageurl");
      int otherPageBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherpagebackgroundcolor");
      int titleBarBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titlebarbackgroundcolor");
      int titleBarTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titlebartextcolor");
      // Size and style columns are looked up like the rest, but the loop reads them with getInt
      // instead of the null-checked string read.
      int titleBarTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titlebartextsize");
      int titleBarTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titlebartextstyle");
      int footerBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "footerbackgroundcolor");
      int footerTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "footertextcolor");
      int footerTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "footertextsize");
      int footerTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "footertextstyle");
      int statusBarBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusbarbackgroundcolor");
      // The submit, cancel and other button groups each look up five columns: background color and
      // text color (text), then text size, text style and corner radius (read as ints).
      int submitButtonBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttonbackgroundcolor");
      int submitButtonTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttontextcolor");
      int submitButtonTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttontextsize");
      int submitButtonTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttontextstyle");
      int submitButtonCornerRadiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttoncornerradius");
      int cancelButtonBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttonbackgroundcolor");
      int cancelButtonTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttontextcolor");
      int cancelButtonTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttontextsize");
      int cancelButtonTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttontextstyle");
      int cancelButtonCornerRadiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttoncornerradius");
      int otherButtonBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttonbackgroundcolor");
      int otherButtonTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttontextcolor");
      int otherButtonTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttontextsize");
      int otherButtonTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttontextstyle");
      int otherButtonCornerRadiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttoncornerradius");
      // The user-info lookups split into a header set and a body set, each with its own color,
      // size and style column, plus one shared background color.
      int userInfoBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfobackgroundcolor");
      int userInfoHeaderTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfoheadertextcolor");
      int userInfoHeaderTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfoheadertextsize");
      int userInfoHeaderTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfoheadertextstyle");
      int userInfoBodyTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfobodytextcolor");
      int userInfoBodyTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfobodytextsize");
      int userInfoBodyTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfobodytextstyle");
      int notificationBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationbackgroundcolor");
      int notificationTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationtextcolor");
      int notificationTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationtextsize");
      int notificationTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationtextstyle");
      int menuBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menubackgroundcolor");
      int menuTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menutextcolor");
      int menuTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menutextsize");
      int menuTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menutextstyle");
      int textBoxNormalColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxnormalcolor");
      int textBoxActiveColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxactivecolor");
      int checkBoxNormalColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxnormalcolor");
      int checkBoxActiveColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxactivecolor");
      int progressBarColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progressbarcolor");
      int textBoxTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxtextcolor");
      int textBoxTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxtextsize");
      int textBoxTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxtextstyle");
      int textBoxCornerRadiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxcornerraidus");
      int labelTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labeltextcolor");
      int labelTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labeltextsize");
      int labelTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labeltextstyle");
      int checkBoxTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxtextcolor");
      int checkBoxTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxtextsize");
      int checkBoxTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxtextstyle");
      int headerTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headertextcolor");
      int headerTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headertextsize");
      int headerTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headertextstyle");
      int bodyTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodytextcolor");
      int bodyTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodytextsize");
      int bodyTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodytextstyle");
      int linkTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linktextcolor");
      int linkTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linktextsize");
      int linkTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linktextstyle");
      // Status colors come in background/text pairs for success, failure, suspense, refund,
      // pending, credit, debit and the two balance kinds. Each value of a pair is read as an
      // independent nullable string.
      int successBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "successbackgroundcolor");
      int successTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "successtextcolor");
      int failureBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failurebackgroundcolor");
      int failureTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failuretextcolor");
      int suspenseBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suspensebackgroundcolor");
      int suspenseTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suspensetextcolor");
      int refundBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refundbackgroundcolor");
      int refundTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refundtextcolor");
      int pendingBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendingbackgroundcolor");
      int pendingTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendingtextcolor");
      int creditBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creditbackgroundcolor");
      int creditTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credittextcolor");
      int debitBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "debitbackgroundcolor");
      int debitTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "debittextcolor");
      int normalBalanceBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "normalbalancebackgroundcolor");
      int normalBalanceTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "normalbalancetextcolor");
      int dmrBalanceBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dmrbalancebackgroundcolor");
      int dmrBalanceTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dmrbalancetextcolor");
      int reportBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportbackgroundcolor");
      int reportActionBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportactionbackgroundcolor");
      int sliderHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sliderheight");
      int notificationTopicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationtopic");
      int notificationIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationiconurl");
      int whatsappNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whatsappnumber");
      int whatsappIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whatsappiconurl");
      int contactIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contacticonurl");
      int refreshIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshiconurl");
      int upiIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upiiconurl");
      int phonebookIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phonebookiconurl");
      int dthCustomerInfoIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dthcustomerinfoiconurl");
      int planIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "planiconurl");
      int billIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billiconurl");
      int filterIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filtericonurl");
      int calendarIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calendariconurl");
      int userSearchIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usersearchiconurl");
      int homeIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeiconurl");
      int compliantIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "complianticonurl");
      int expandIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expandiconurl");
      int shareIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareiconurl");
      int addIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addiconurl");
      int editIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editiconurl");
      int deleteIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteiconurl");
      int closeIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closeiconurl");
      int cancelIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canceliconurl");
      int navigationIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "navigationiconurl");
      int collapseIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collapseiconurl");
      int statusFetchTimeIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusfetchtimeinterval");
      int contactInfoBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactinfobackgroundcolor");
      int customerCareNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customercarenumber");
      int customerCareIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customercareiconurl");
      int emailAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailaddress");
      int emailIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailiconurl");
      int webAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webaddress");
      int webIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webiconurl");
      // Sizing the list with getCount() lets it hold every row without regrowing. For a 3-row
      // result the backing array starts at 3 and takes all three adds without copying. With zero
      // rows the list is created empty and returned as is.
      arrayList = new ArrayList<>(cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext() lands on row 0. It
      // returns false after the last row, which ends the loop. A zero-row result never enters the
      // body.
      while (cursor.moveToNext()) {
        // The id is read as a plain int with no null check, so every AppSettings carries an int id,
        // never null.
        int id = cursor.getInt(idIndex);
        // Each text column is tested with isNull before getString, so an SQL NULL becomes a Java
        // null in the matching AppSettings field. For example, a row whose appname is NULL gives
        // appName null while every other field still reads normally. Every String read below
        // follows the same pattern.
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
        // Integer columns skip the isNull check and go straight to getInt, so they can never come
        // out as null. With the platform's SQLite cursor, a NULL titlebartextsize reads as 0, and
        // AppSettings receives a size of 0. The same holds for each int read in this loop.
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
        // These color values, and progressBarColor just below, have no size or style partner; each
        // goes straight from a text column to a String.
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
        // sliderHeight and statusFetchTimeInterval are the only ints read after the status-color
        // strings. Both go through getInt with no null check.
        int sliderHeight = cursor.getInt(sliderHeightIndex);
        // The notification topic and the contact values (whatsappNumber, customerCareNumber,
        // emailAddress, webAddress) pass through as raw strings. No format check happens here, so
        // whatever text the row holds reaches AppSettings.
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
        // The value is passed on unchanged, with no unit conversion or range check here.
        int statusFetchTimeInterval = cursor.getInt(statusFetchTimeIntervalIndex);
        String contactInfoBackgroundColor = cursor.isNull(contactInfoBackgroundColorIndex) ? null : cursor.getString(contactInfoBackgroundColorIndex);
        String customerCareNumber = cursor.isNull(customerCareNumberIndex) ? null : cursor.getString(customerCareNumberIndex);
        String customerCareIconUrl = cursor.isNull(customerCareIconUrlIndex) ? null : cursor.getString(customerCareIconUrlIndex);
        String emailAddress = cursor.isNull(emailAddressIndex) ? null : cursor.getString(emailAddressIndex);
        String emailIconUrl = cursor.isNull(emailIconUrlIndex) ? null : cursor.getString(emailIconUrlIndex);
        String webAddress = cursor.isNull(webAddressIndex) ? null : cursor.getString(webAddressIndex);
        String webIconUrl = cursor.isNull(webIconUrlIndex) ? null : cursor.getString(webIconUrlIndex);
        // Arguments are positional and must follow the AppSettings constructor's parameter order
        // exactly. Most neighbours are Strings, so swapping two of them, for example
        // footerBackgroundColor and footerTextColor, still compiles but stores each value in the
        // other's field. A new column's argument goes at the position the constructor expects.
        arrayList.add(new AppSettings(id, appName, themesName, appLink, logoUrl, backgroundImageUrl, backgroundColor,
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
      // Runs on normal exit and on any exception from a column lookup, a row read or AppSettings
      // construction. Once the query has returned a cursor, that cursor is therefore always
      // closed. Any exception still propagates, and no list is returned.
      cursor.close();
    }
    // The list is created fresh inside this call and is not cached. Each call() reruns the query
    // and builds new AppSettings objects.
    return arrayList;
  }

  /**
   * Finalization runs only when the garbage collector reclaims this object, at no fixed time, so
   * the statement stays held until then. RoomSQLiteQuery.release() returns it to Room's shared
   * pool, where other queries may reuse it.
   */
  @Override
  public final void finalize() {
    // The statement is handed to statement.release() here, once, rather than after each call().
    this.statement.release();
  }
}
