/*
 * Stores the server-driven look and contact settings as one Room entity of 128 columns, each a
 * final field set once by the single constructor. Room builds rows through that constructor,
 * matching every parameter to the column field of the same name, so a parameter renamed apart from
 * its field breaks the mapping. After the columns, the constructor copies each value into the
 * @Ignore fields, which Room neither stores nor reads. A copy is the same String reference or int
 * as its column, and since everything is final it can never drift within one object; a changed
 * value needs a new AppSettings.
 */
package com.cloud.svspay;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One row of cloudappsetting_table: the server-driven look of the app (colours, text sizes and
 * styles, corner radii, icon URLs and contact details). Every screen reads row 0 before it
 * inflates its layout.
 */
@Entity(tableName = "cloudappsetting_table")
public final class AppSettings {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public final int id;
    /**
     * Each name string is the stored column name: a field and its constructor parameter may be
     * renamed together, but editing a string changes the table's schema.
     */
    @ColumnInfo(name = "appname")
    public final String appName;
    /**
     * Feeds six copies; AddBalanceRequestActivity reads it as themeName, so the value must match a
     * style Theme.<value> in the app for the screen to get its theme.
     */
    @ColumnInfo(name = "themesname")
    public final String themesName;
    @ColumnInfo(name = "applink")
    public final String appLink;
    @ColumnInfo(name = "logourl")
    public final String logoUrl;
    @ColumnInfo(name = "backgroundimageurl")
    public final String backgroundImageUrl;
    @ColumnInfo(name = "backgroundcolor")
    public final String backgroundColor;
    /**
     * The dashboard columns have no copies, so any reader uses these names.
     */
    @ColumnInfo(name = "dashboardpagebackgroundimageurl")
    public final String dashboardPageBackgroundImageUrl;
    @ColumnInfo(name = "dashboardpagebackgroundcolor")
    public final String dashboardPageBackgroundColor;
    /**
     * AddBalanceRequestActivity reads this column field directly as its background image and
     * passes it to StyleUtils.styleScreen together with the colour below.
     */
    @ColumnInfo(name = "otherpagebackgroundimageurl")
    public final String otherPageBackgroundImageUrl;
    /**
     * Reaches AddBalanceRequestActivity as layoutColor, the screen colour given to
     * StyleUtils.styleScreen with the image above.
     */
    @ColumnInfo(name = "otherpagebackgroundcolor")
    public final String otherPageBackgroundColor;
    /**
     * Reaches AddBalanceRequestActivity as primaryColor for the action bar and the header of
     * non-error result dialogs; it goes through Color.parseColor, so it needs a form such as
     * #RRGGBB or #AARRGGBB, and anything else leaves those parts in their default colour.
     */
    @ColumnInfo(name = "titlebarbackgroundcolor")
    public final String titleBarBackgroundColor;
    /**
     * Reaches AddBalanceRequestActivity as titleColor: inserted as text into the action-bar
     * title's font tag and used for result-dialog titles.
     */
    @ColumnInfo(name = "titlebartextcolor")
    public final String titleBarTextColor;
    /**
     * Reaches AddBalanceRequestActivity as titleFontSize, the text size of both balance views and
     * of dialog titles.
     */
    @ColumnInfo(name = "titlebartextsize")
    public final int titleBarTextSize;
    /**
     * Reaches AddBalanceRequestActivity as titleFontStyle, always passed beside titleFontSize.
     */
    @ColumnInfo(name = "titlebartextstyle")
    public final int titleBarTextStyle;
    @ColumnInfo(name = "footerbackgroundcolor")
    public final String footerBackgroundColor;
    @ColumnInfo(name = "footertextcolor")
    public final String footerTextColor;
    @ColumnInfo(name = "footertextsize")
    public final int footerTextSize;
    @ColumnInfo(name = "footertextstyle")
    public final int footerTextStyle;
    /**
     * Reaches AddBalanceRequestActivity as statusBarColor; it is parsed last in the same try as
     * the action-bar colour, so any earlier failure there skips it.
     */
    @ColumnInfo(name = "statusbarbackgroundcolor")
    public final String statusBarBackgroundColor;
    /**
     * Reaches AddBalanceRequestActivity as submitColor, the background of its Submit button and of
     * the result dialog's OK button.
     */
    @ColumnInfo(name = "submitbuttonbackgroundcolor")
    public final String submitButtonBackgroundColor;
    /**
     * Reaches AddBalanceRequestActivity as submitTextColor for the same two buttons.
     */
    @ColumnInfo(name = "submitbuttontextcolor")
    public final String submitButtonTextColor;
    /**
     * Reaches AddBalanceRequestActivity as submitFontSize, the text size given to
     * StyleUtils.styleButton for those buttons.
     */
    @ColumnInfo(name = "submitbuttontextsize")
    public final int submitButtonTextSize;
    /**
     * Reaches AddBalanceRequestActivity as submitFontStyle, which it passes to
     * StyleUtils.styleButton right after the text size.
     */
    @ColumnInfo(name = "submitbuttontextstyle")
    public final int submitButtonTextStyle;
    /**
     * Reaches AddBalanceRequestActivity as submitFontWeight, the last int it passes to
     * StyleUtils.styleButton.
     */
    @ColumnInfo(name = "submitbuttoncornerradius")
    public final int submitButtonCornerRadius;
    /**
     * Reaches AddBalanceRequestActivity as cancelColor, the Cancel button's background.
     */
    @ColumnInfo(name = "cancelbuttonbackgroundcolor")
    public final String cancelButtonBackgroundColor;
    /**
     * AddBalanceRequestActivity reads this column field by its own name for the Cancel button's
     * text colour.
     */
    @ColumnInfo(name = "cancelbuttontextcolor")
    public final String cancelButtonTextColor;
    /**
     * Reaches AddBalanceRequestActivity as cancelFontSize, the Cancel button's text size.
     */
    @ColumnInfo(name = "cancelbuttontextsize")
    public final int cancelButtonTextSize;
    /**
     * Reaches AddBalanceRequestActivity as cancelFontStyle, passed right after the text size, as
     * on the Submit side.
     */
    @ColumnInfo(name = "cancelbuttontextstyle")
    public final int cancelButtonTextStyle;
    /**
     * Reaches AddBalanceRequestActivity as cancelFontWeight, the last int for the Cancel button.
     */
    @ColumnInfo(name = "cancelbuttoncornerradius")
    public final int cancelButtonCornerRadius;
    /**
     * The other-button, menu, label, credit and debit columns have no copies; a reader must use
     * these column names.
     */
    @ColumnInfo(name = "otherbuttonbackgroundcolor")
    public final String otherButtonBackgroundColor;
    @ColumnInfo(name = "otherbuttontextcolor")
    public final String otherButtonTextColor;
    @ColumnInfo(name = "otherbuttontextsize")
    public final int otherButtonTextSize;
    @ColumnInfo(name = "otherbuttontextstyle")
    public final int otherButtonTextStyle;
    @ColumnInfo(name = "otherbuttoncornerradius")
    public final int otherButtonCornerRadius;
    @ColumnInfo(name = "userinfobackgroundcolor")
    public final String userInfoBackgroundColor;
    @ColumnInfo(name = "userinfoheadertextcolor")
    public final String userInfoHeaderTextColor;
    @ColumnInfo(name = "userinfoheadertextsize")
    public final int userInfoHeaderTextSize;
    @ColumnInfo(name = "userinfoheadertextstyle")
    public final int userInfoHeaderTextStyle;
    @ColumnInfo(name = "userinfobodytextcolor")
    public final String userInfoBodyTextColor;
    @ColumnInfo(name = "userinfobodytextsize")
    public final int userInfoBodyTextSize;
    @ColumnInfo(name = "userinfobodytextstyle")
    public final int userInfoBodyTextStyle;
    @ColumnInfo(name = "notificationbackgroundcolor")
    public final String notificationBackgroundColor;
    @ColumnInfo(name = "notificationtextcolor")
    public final String notificationTextColor;
    @ColumnInfo(name = "notificationtextsize")
    public final int notificationTextSize;
    @ColumnInfo(name = "notificationtextstyle")
    public final int notificationTextStyle;
    @ColumnInfo(name = "menubackgroundcolor")
    public final String menuBackgroundColor;
    @ColumnInfo(name = "menutextcolor")
    public final String menuTextColor;
    @ColumnInfo(name = "menutextsize")
    public final int menuTextSize;
    @ColumnInfo(name = "menutextstyle")
    public final int menuTextStyle;
    /**
     * Ten copies; AddBalanceRequestActivity reads it as inputHintColor, the hint colour of the
     * amount field's TextInputLayout.
     */
    @ColumnInfo(name = "textboxnormalcolor")
    public final String textBoxNormalColor;
    /**
     * Reaches AddBalanceRequestActivity as inputLabelColor, passed to StyleUtils.styleInputLayout
     * before the hint colour.
     */
    @ColumnInfo(name = "textboxactivecolor")
    public final String textBoxActiveColor;
    /**
     * AddBalanceRequestActivity reads this by its own name as the second colour passed to
     * StyleUtils.applyRadioButtonStyle for all four options.
     */
    @ColumnInfo(name = "checkboxnormalcolor")
    public final String checkBoxNormalColor;
    /**
     * AddBalanceRequestActivity reads this by its own name as the first colour passed to
     * StyleUtils.applyRadioButtonStyle.
     */
    @ColumnInfo(name = "checkboxactivecolor")
    public final String checkBoxActiveColor;
    /**
     * Reaches AddBalanceRequestActivity as progressColor and tints the spinner with PorterDuff
     * SRC_IN; a value Color.parseColor rejects leaves the default tint.
     */
    @ColumnInfo(name = "progressbarcolor")
    public final String progressBarColor;
    /**
     * Reaches AddBalanceRequestActivity as dropdownColor, the amount field's text colour.
     */
    @ColumnInfo(name = "textboxtextcolor")
    public final String textBoxTextColor;
    /**
     * Reaches AddBalanceRequestActivity as dropdownFontSize, the amount field's text size.
     */
    @ColumnInfo(name = "textboxtextsize")
    public final int textBoxTextSize;
    /**
     * Reaches AddBalanceRequestActivity as dropdownFontStyle, the amount field's text style
     * argument.
     */
    @ColumnInfo(name = "textboxtextstyle")
    public final int textBoxTextStyle;
    /**
     * The stored column name must stay exactly as written here; AddBalanceRequestActivity reads
     * the field by its own name as the corner radius of the amount field's layout.
     */
    @ColumnInfo(name = "textboxcornerraidus")
    public final int textBoxCornerRadius;
    @ColumnInfo(name = "labeltextcolor")
    public final String labelTextColor;
    @ColumnInfo(name = "labeltextsize")
    public final int labelTextSize;
    @ColumnInfo(name = "labeltextstyle")
    public final int labelTextStyle;
    /**
     * The three checkBoxText columns are read by their own names for the text of all four radio
     * options.
     */
    @ColumnInfo(name = "checkboxtextcolor")
    public final String checkBoxTextColor;
    @ColumnInfo(name = "checkboxtextsize")
    public final int checkBoxTextSize;
    @ColumnInfo(name = "checkboxtextstyle")
    public final int checkBoxTextStyle;
    @ColumnInfo(name = "headertextcolor")
    public final String headerTextColor;
    @ColumnInfo(name = "headertextsize")
    public final int headerTextSize;
    @ColumnInfo(name = "headertextstyle")
    public final int headerTextStyle;
    /**
     * Reaches AddBalanceRequestActivity as reportValueColor: dialog messages, the amount-limit
     * line and each order row's details.
     */
    @ColumnInfo(name = "bodytextcolor")
    public final String bodyTextColor;
    /**
     * Reaches AddBalanceRequestActivity as reportValueFontSize, the size of that message text and
     * of each row's tag and status.
     */
    @ColumnInfo(name = "bodytextsize")
    public final int bodyTextSize;
    /**
     * Reaches AddBalanceRequestActivity as reportValueFontStyle, passed with the size above.
     */
    @ColumnInfo(name = "bodytextstyle")
    public final int bodyTextStyle;
    @ColumnInfo(name = "linktextcolor")
    public final String linkTextColor;
    @ColumnInfo(name = "linktextsize")
    public final int linkTextSize;
    @ColumnInfo(name = "linktextstyle")
    public final int linkTextStyle;
    /**
     * Reaches AddBalanceRequestActivity as successColor, the status background of rows whose
     * status upper-cases to SUCCESS or APPROVED.
     */
    @ColumnInfo(name = "successbackgroundcolor")
    public final String successBackgroundColor;
    /**
     * Read by its own name for the text of the same status labels.
     */
    @ColumnInfo(name = "successtextcolor")
    public final String successTextColor;
    /**
     * Reaches AddBalanceRequestActivity as failureColor, for statuses that upper-case to FAILURE
     * or REJECTED.
     */
    @ColumnInfo(name = "failurebackgroundcolor")
    public final String failureBackgroundColor;
    /**
     * Read by its own name for the text of those failure labels.
     */
    @ColumnInfo(name = "failuretextcolor")
    public final String failureTextColor;
    /**
     * AddBalanceRequestActivity's order rows choose only among success, failure and pending
     * colours, so suspense and refund values do not show there.
     */
    @ColumnInfo(name = "suspensebackgroundcolor")
    public final String suspenseBackgroundColor;
    @ColumnInfo(name = "suspensetextcolor")
    public final String suspenseTextColor;
    @ColumnInfo(name = "refundbackgroundcolor")
    public final String refundBackgroundColor;
    @ColumnInfo(name = "refundtextcolor")
    public final String refundTextColor;
    /**
     * Read by its own name for every other status, a missing one included.
     */
    @ColumnInfo(name = "pendingbackgroundcolor")
    public final String pendingBackgroundColor;
    /**
     * Read by its own name as the text colour of those pending labels.
     */
    @ColumnInfo(name = "pendingtextcolor")
    public final String pendingTextColor;
    @ColumnInfo(name = "creditbackgroundcolor")
    public final String creditBackgroundColor;
    @ColumnInfo(name = "credittextcolor")
    public final String creditTextColor;
    @ColumnInfo(name = "debitbackgroundcolor")
    public final String debitBackgroundColor;
    @ColumnInfo(name = "debittextcolor")
    public final String debitTextColor;
    /**
     * Reaches AddBalanceRequestActivity as mainBalanceColor: the main balance view and every MAIN
     * row tag.
     */
    @ColumnInfo(name = "normalbalancebackgroundcolor")
    public final String normalBalanceBackgroundColor;
    /**
     * Reaches AddBalanceRequestActivity as mainBalanceTextColor for the same two places.
     */
    @ColumnInfo(name = "normalbalancetextcolor")
    public final String normalBalanceTextColor;
    /**
     * Reaches AddBalanceRequestActivity as dmrBalanceColor: the DMR balance view and every DMR row
     * tag.
     */
    @ColumnInfo(name = "dmrbalancebackgroundcolor")
    public final String dmrBalanceBackgroundColor;
    /**
     * Read by its own name as the text colour in those two places.
     */
    @ColumnInfo(name = "dmrbalancetextcolor")
    public final String dmrBalanceTextColor;
    /**
     * Reaches AddBalanceRequestActivity as operatorStyle, parsed as the background of each order
     * row's main layout.
     */
    @ColumnInfo(name = "reportbackgroundcolor")
    public final String reportBackgroundColor;
    /**
     * Reaches AddBalanceRequestActivity as cardStrokeColor, each order card's stroke; it is parsed
     * first in the same try as the row background, so a bad value here skips that too.
     */
    @ColumnInfo(name = "reportactionbackgroundcolor")
    public final String reportActionBackgroundColor;
    @ColumnInfo(name = "sliderheight")
    public final int sliderHeight;
    @ColumnInfo(name = "notificationtopic")
    public final String notificationTopic;
    @ColumnInfo(name = "notificationiconurl")
    public final String notificationIconUrl;
    /**
     * Kept as a String, so a leading plus sign or zero survives; whatsappText copies it.
     */
    @ColumnInfo(name = "whatsappnumber")
    public final String whatsappNumber;
    @ColumnInfo(name = "whatsappiconurl")
    public final String whatsappIconUrl;
    @ColumnInfo(name = "contacticonurl")
    public final String contactIconUrl;
    @ColumnInfo(name = "refreshiconurl")
    public final String refreshIconUrl;
    @ColumnInfo(name = "upiiconurl")
    public final String upiIconUrl;
    @ColumnInfo(name = "phonebookiconurl")
    public final String phonebookIconUrl;
    @ColumnInfo(name = "dthcustomerinfoiconurl")
    public final String dthCustomerInfoIconUrl;
    @ColumnInfo(name = "planiconurl")
    public final String planIconUrl;
    @ColumnInfo(name = "billiconurl")
    public final String billIconUrl;
    @ColumnInfo(name = "filtericonurl")
    public final String filterIconUrl;
    @ColumnInfo(name = "calendariconurl")
    public final String calendarIconUrl;
    @ColumnInfo(name = "usersearchiconurl")
    public final String userSearchIconUrl;
    /**
     * Reaches AddBalanceRequestActivity as operatorLogoUrl, loaded by Glide circle-cropped as the
     * action-bar icon.
     */
    @ColumnInfo(name = "homeiconurl")
    public final String homeIconUrl;
    @ColumnInfo(name = "complianticonurl")
    public final String complianceIconUrl;
    @ColumnInfo(name = "expandiconurl")
    public final String expandIconUrl;
    /**
     * Read by its own name as the share icon loaded into every order row.
     */
    @ColumnInfo(name = "shareiconurl")
    public final String shareIconUrl;
    @ColumnInfo(name = "addiconurl")
    public final String addIconUrl;
    @ColumnInfo(name = "editiconurl")
    public final String editIconUrl;
    @ColumnInfo(name = "deleteiconurl")
    public final String deleteIconUrl;
    @ColumnInfo(name = "closeiconurl")
    public final String closeIconUrl;
    @ColumnInfo(name = "canceliconurl")
    public final String cancelIconUrl;
    @ColumnInfo(name = "navigationiconurl")
    public final String navigationIconUrl;
    @ColumnInfo(name = "collapseiconurl")
    public final String collapseIconUrl;
    /**
     * An int, the only numeric setting among the icon and contact columns.
     */
    @ColumnInfo(name = "statusfetchtimeinterval")
    public final int statusFetchTimeInterval;
    @ColumnInfo(name = "contactinfobackgroundcolor")
    public final String contactInfoBackgroundColor;
    /**
     * A String, so formatting such as a leading plus sign is kept as stored.
     */
    @ColumnInfo(name = "customercarenumber")
    public final String customerCareNumber;
    @ColumnInfo(name = "customercareiconurl")
    public final String customerCareIconUrl;
    @ColumnInfo(name = "emailaddress")
    public final String emailAddress;
    @ColumnInfo(name = "emailiconurl")
    public final String emailIconUrl;
    /**
     * Copied to webUrl and websiteText, so wherever both copies are read the link and its
     * displayed text are the same string.
     */
    @ColumnInfo(name = "webaddress")
    public final String webAddress;
    @ColumnInfo(name = "webiconurl")
    public final String webIconUrl;

    // The screens were decompiled one by one and each read these values under its own names.
    // The fields below are those names: each holds a copy of the column named above its group,
    // set in the constructor. They are not columns.

    // = appName
    @Ignore
    public final String appTitle;

    // = themesName
    @Ignore
    public final String theme;
    @Ignore
    public final String themeColor;
    @Ignore
    public final String themeName;
    @Ignore
    public final String themeStyle;
    @Ignore
    public final String themeStyleName;

    // = logoUrl
    @Ignore
    public final String contactLogoUrl;

    // = backgroundImageUrl
    @Ignore
    public final String contactLayoutStyle;
    @Ignore
    public final String layoutColorStart;
    @Ignore
    public final String pageBackgroundUrl;

    // = backgroundColor
    @Ignore
    public final String contactBackgroundColor;
    @Ignore
    public final String layoutColorEnd;
    @Ignore
    public final String pageBackgroundColor;
    @Ignore
    public final String subtitle;

    // = otherPageBackgroundImageUrl
    @Ignore
    public final String backgroundUrl;
    @Ignore
    public final String dthPlanLayoutStyle;
    @Ignore
    public final String headerColor;
    @Ignore
    public final String layoutStyle;
    @Ignore
    public final String themeKey;
    @Ignore
    public final String titleBarColor;

    // = otherPageBackgroundColor
    @Ignore
    public final String backgroundStyle;
    @Ignore
    public final String colorAccent;
    @Ignore
    public final String dthPlanBackgroundColor;
    @Ignore
    public final String fontColor;
    @Ignore
    public final String layoutColor;
    @Ignore
    public final String screenBackground;
    @Ignore
    public final String screenColor;
    @Ignore
    public final String toolbarTextColor;

    // = titleBarBackgroundColor
    @Ignore
    public final String actionBarColor;
    /**
     * Parsed twice by AddBalanceRequestActivity: for the action bar and, when isError is false,
     * the result dialog header; each use has its own try.
     */
    @Ignore
    public final String primaryColor;
    @Ignore
    public final String toolbarColor;

    // = titleBarTextColor
    @Ignore
    public final String accentColor;
    /**
     * Placed verbatim as the color attribute of the title's font tag, with no parsing or check in
     * between.
     */
    @Ignore
    public final String titleColor;
    @Ignore
    public final String titleFontColor;
    @Ignore
    public final String titleText;

    // = titleBarTextSize
    @Ignore
    public final int messageFontSize;
    @Ignore
    public final int titleFontSize;
    @Ignore
    public final int titleSize;
    @Ignore
    public final int titleTextSize;

    // = titleBarTextStyle
    @Ignore
    public final int messageFontStyle;
    @Ignore
    public final int messageTextSize;
    @Ignore
    public final int subtitleSize;
    @Ignore
    public final int titleFontStyle;
    @Ignore
    public final int titleStyle;
    @Ignore
    public final int titleTextColor;
    @Ignore
    public final int titleTextStyle;

    // = footerBackgroundColor
    @Ignore
    public final String footerColor;

    // = footerTextColor
    @Ignore
    public final String footerFontFamily;
    @Ignore
    public final String footerFontName;

    // = footerTextSize
    @Ignore
    public final int footerFontSize;
    @Ignore
    public final int footerSize;
    @Ignore
    public final int footerSizeA;

    // = footerTextStyle
    @Ignore
    public final int footerFontStyle;
    @Ignore
    public final int footerPaddingTop;
    @Ignore
    public final int footerSizeB;

    // = statusBarBackgroundColor
    @Ignore
    public final String statusBarColor;

    // = submitButtonBackgroundColor
    @Ignore
    public final String buttonColor;
    @Ignore
    public final String submitBackground;
    @Ignore
    public final String submitBgColor;
    @Ignore
    public final String submitButtonColor;
    @Ignore
    public final String submitColor;

    // = submitButtonTextColor
    @Ignore
    public final String buttonTextColor;
    @Ignore
    public final String submitBackColor;
    @Ignore
    public final String submitTextColor;

    // = submitButtonTextSize
    @Ignore
    public final int buttonFontSize;
    @Ignore
    public final int submitButtonBackground;
    @Ignore
    public final int submitButtonRadius;
    @Ignore
    public final int submitCornerRadius;
    @Ignore
    public final int submitFontSize;
    @Ignore
    public final int submitPaddingTop;
    @Ignore
    public final int submitSize;
    @Ignore
    public final int submitStyleA;
    @Ignore
    public final int submitTextSize;

    // = submitButtonTextStyle
    @Ignore
    public final int buttonFontStyle;
    @Ignore
    public final int buttonTextStyle;
    @Ignore
    public final int submitButtonStroke;
    /**
     * Example: a submitbuttontextstyle of 1 arrives here as 1 and is the int
     * AddBalanceRequestActivity passes after the text size, for Submit and for the dialog's OK
     * button.
     */
    @Ignore
    public final int submitFontStyle;
    @Ignore
    public final int submitPaddingBottom;
    @Ignore
    public final int submitStrokeWidth;
    @Ignore
    public final int submitStyle;
    @Ignore
    public final int submitStyleB;

    // = submitButtonCornerRadius
    @Ignore
    public final int buttonCornerRadius;
    @Ignore
    public final int buttonFontWeight;
    @Ignore
    public final int submitButtonStyle;
    @Ignore
    public final int submitElevation;
    @Ignore
    public final int submitFont;
    @Ignore
    public final int submitFontType;
    /**
     * Example: a submitbuttoncornerradius of 8 arrives here as 8 and is the last int
     * AddBalanceRequestActivity passes for those two buttons.
     */
    @Ignore
    public final int submitFontWeight;
    @Ignore
    public final int submitPadding;
    @Ignore
    public final int submitStyleC;

    // = cancelButtonBackgroundColor
    @Ignore
    public final String cancelBgColor;
    @Ignore
    public final String cancelButtonColor;
    @Ignore
    public final String cancelColor;
    @Ignore
    public final String cancelTextColor;
    @Ignore
    public final String secondaryColor;

    // = cancelButtonTextColor
    @Ignore
    public final String cancelBackColor;
    @Ignore
    public final String secondaryTextColor;

    // = cancelButtonTextSize
    @Ignore
    public final int cancelButtonBackground;
    @Ignore
    public final int cancelButtonRadius;
    @Ignore
    public final int cancelCornerRadius;
    @Ignore
    public final int cancelFontSize;
    @Ignore
    public final int cancelTextSize;
    @Ignore
    public final int inputBoxSize;

    // = cancelButtonTextStyle
    @Ignore
    public final int cancelButtonStroke;
    /**
     * Example: a cancelbuttontextstyle of 1 arrives here as 1 and is passed right after the Cancel
     * button's text size.
     */
    @Ignore
    public final int cancelFontStyle;
    @Ignore
    public final int cancelStrokeColor;
    @Ignore
    public final int cancelStrokeWidth;
    @Ignore
    public final int cancelStyle;
    @Ignore
    public final int inputLabelSize;

    // = cancelButtonCornerRadius
    @Ignore
    public final int cancelButtonStyle;
    @Ignore
    public final int cancelElevation;
    @Ignore
    public final int cancelFont;
    @Ignore
    public final int cancelFontType;
    /**
     * Example: a cancelbuttoncornerradius of 8 arrives here as 8, the last int
     * AddBalanceRequestActivity passes for the Cancel button.
     */
    @Ignore
    public final int cancelFontWeight;
    @Ignore
    public final int fieldTextSize;

    // = userInfoBackgroundColor
    @Ignore
    public final String dthPlanHeaderColor;

    // = userInfoHeaderTextColor
    @Ignore
    public final String dthPlanLabelColor;

    // = userInfoHeaderTextSize
    @Ignore
    public final int dthPlanLabelSize;

    // = userInfoHeaderTextStyle
    @Ignore
    public final int dthPlanLabelStyle;
    @Ignore
    public final int labelFontStyle;

    // = userInfoBodyTextColor
    @Ignore
    public final String dthPlanValueColor;
    @Ignore
    public final String valueTextColor;

    // = userInfoBodyTextSize
    @Ignore
    public final int dthPlanValueSize;
    @Ignore
    public final int valueFontSize;

    // = userInfoBodyTextStyle
    @Ignore
    public final int dthPlanValueStyle;
    @Ignore
    public final int valueFontStyle;

    // = notificationBackgroundColor
    @Ignore
    public final String notificationColor;
    @Ignore
    public final String notificationText;

    // = notificationTextColor
    @Ignore
    public final String notificationBackColor;
    @Ignore
    public final String notificationBgColor;

    // = notificationTextSize
    @Ignore
    public final int notificationCornerRadius;
    @Ignore
    public final int notificationFontSize;

    // = notificationTextStyle
    @Ignore
    public final int notificationFontStyle;
    @Ignore
    public final int notificationPadding;
    @Ignore
    public final int notificationStyle;

    // = textBoxNormalColor
    @Ignore
    public final String dateTextColor;
    @Ignore
    public final String fieldLabelColor;
    @Ignore
    public final String hintText;
    @Ignore
    public final String inputBoxColor;
    @Ignore
    public final String inputHint;
    /**
     * The copy AddBalanceRequestActivity uses as the amount field's hint colour.
     */
    @Ignore
    public final String inputHintColor;
    @Ignore
    public final String inputLayoutColor;
    @Ignore
    public final String labelColor;
    @Ignore
    public final String pinHintColor;
    @Ignore
    public final String usernameHintColor;

    // = textBoxActiveColor
    @Ignore
    public final String dateBackgroundColor;
    @Ignore
    public final String fieldHintColor;
    @Ignore
    public final String hintColor;
    /**
     * The copy AddBalanceRequestActivity uses as the amount field's label colour.
     */
    @Ignore
    public final String inputLabelColor;
    @Ignore
    public final String inputLayoutTextColor;
    @Ignore
    public final String labelHintColor;
    @Ignore
    public final String labelText;
    @Ignore
    public final String pinTextColor;
    @Ignore
    public final String usernameBoxColor;

    // = progressBarColor
    @Ignore
    public final String progressColor;

    // = textBoxTextColor
    @Ignore
    public final String dropdownColor;
    @Ignore
    public final String fieldColor;
    @Ignore
    public final String fieldTextColor;
    @Ignore
    public final String inputColor;
    @Ignore
    public final String inputTextColor;
    @Ignore
    public final String linkColor;
    @Ignore
    public final String pinInputColor;
    @Ignore
    public final String usernameTextColor;

    // = textBoxTextSize
    @Ignore
    public final int dropdownFontSize;
    @Ignore
    public final int fieldSize;
    @Ignore
    public final int hintTextSize;
    @Ignore
    public final int inputCornerRadius;
    @Ignore
    public final int inputFontSize;
    @Ignore
    public final int inputTextSize;
    @Ignore
    public final int operatorFontSize;
    @Ignore
    public final int pinInputPaddingTop;
    @Ignore
    public final int usernameStyleA;

    // = textBoxTextStyle
    @Ignore
    public final int dropdownFontStyle;
    @Ignore
    public final int hintStyle;
    @Ignore
    public final int inputFontStyle;
    @Ignore
    public final int inputHintSize;
    @Ignore
    public final int inputStrokeWidth;
    @Ignore
    public final int inputTextStyle;
    @Ignore
    public final int operatorFontStyle;
    @Ignore
    public final int pinInputPaddingBottom;
    @Ignore
    public final int usernameStyleB;

    // = textBoxCornerRadius
    @Ignore
    public final int inputLayoutStyle;
    @Ignore
    public final int labelCornerRadius;
    @Ignore
    public final int labelFontSize;
    @Ignore
    public final int labelSize;
    @Ignore
    public final int labelStyle;
    @Ignore
    public final int pinHintTextSize;
    @Ignore
    public final int usernameStyleC;

    // = headerTextColor
    @Ignore
    public final String billDetailsColor;
    @Ignore
    public final String contactTitleColor;
    @Ignore
    public final String detailTextColor;
    @Ignore
    public final String itemTextColor;
    @Ignore
    public final String labelFont;
    @Ignore
    public final String operatorTextColor;
    @Ignore
    public final String placeholderColor;
    @Ignore
    public final String recordTextColor;
    @Ignore
    public final String reportLabelColor;

    // = headerTextSize
    @Ignore
    public final int billFontSize;
    @Ignore
    public final int contactTitleSize;
    @Ignore
    public final int detailFontSize;
    @Ignore
    public final int detailTextSize;
    @Ignore
    public final int itemTextSize;
    @Ignore
    public final int labelWidth;
    @Ignore
    public final int operatorTextSize;
    @Ignore
    public final int recordFontSize;
    @Ignore
    public final int reportLabelFontSize;

    // = headerTextStyle
    @Ignore
    public final int billFontStyle;
    @Ignore
    public final int contactTitleStyle;
    @Ignore
    public final int detailFontStyle;
    @Ignore
    public final int detailStyle;
    @Ignore
    public final int itemTextStyle;
    @Ignore
    public final int labelHeight;
    @Ignore
    public final int operatorTextStyle;
    @Ignore
    public final int recordFontStyle;
    @Ignore
    public final int reportLabelFontStyle;

    // = bodyTextColor
    @Ignore
    public final String buttonLabel;
    @Ignore
    public final String contactBodyColor;
    @Ignore
    public final String detailValueColor;
    @Ignore
    public final String dialogMessageColor;
    @Ignore
    public final String getBillColor;
    @Ignore
    public final String loginLinkColor;
    @Ignore
    public final String okButtonColor;
    @Ignore
    public final String okButtonText;
    @Ignore
    public final String operatorHint;
    @Ignore
    public final String reportTextColor;
    /**
     * The copy AddBalanceRequestActivity uses as its message colour, so one value colours dialog
     * messages, the limit line and row details.
     */
    @Ignore
    public final String reportValueColor;
    @Ignore
    public final String valueColor;
    @Ignore
    public final String valueFont;

    // = bodyTextSize
    @Ignore
    public final int buttonSize;
    @Ignore
    public final int buttonTextSize;
    @Ignore
    public final int contactBodySize;
    @Ignore
    public final int okButtonBackground;
    @Ignore
    public final int okButtonRadius;
    @Ignore
    public final int okButtonSize;
    @Ignore
    public final int reportFontSize;
    @Ignore
    public final int reportTextSize;
    @Ignore
    public final int reportValueFontSize;
    @Ignore
    public final int valueTextSize;
    @Ignore
    public final int valueWidth;

    // = bodyTextStyle
    @Ignore
    public final int contactBodyStyle;
    @Ignore
    public final int okButtonStyle;
    @Ignore
    public final int okButtonTextSize;
    @Ignore
    public final int reportFontStyle;
    @Ignore
    public final int reportStyle;
    @Ignore
    public final int reportValueFontStyle;
    @Ignore
    public final int valueHeight;
    @Ignore
    public final int valueTextStyle;

    // = linkTextSize
    @Ignore
    public final int linkPaddingTop;
    @Ignore
    public final int linkSize;

    // = linkTextStyle
    @Ignore
    public final int linkPaddingBottom;

    // = successBackgroundColor
    @Ignore
    public final String activeBackgroundColor;
    @Ignore
    public final String closedBackgroundColor;
    @Ignore
    public final String successBackColor;
    @Ignore
    public final String successBackground;
    /**
     * Applied to a row only for SUCCESS or APPROVED after upper-casing, e.g. a status of
     * "approved" qualifies.
     */
    @Ignore
    public final String successColor;

    // = successTextColor
    @Ignore
    public final String activeTextColor;
    @Ignore
    public final String closedTextColor;
    @Ignore
    public final String successText;

    // = failureBackgroundColor
    @Ignore
    public final String defaultStatusBackgroundColor;
    @Ignore
    public final String failureBackColor;
    @Ignore
    public final String failureBackground;
    /**
     * Applied for FAILURE or REJECTED after upper-casing; any other status falls to the pending
     * colours.
     */
    @Ignore
    public final String failureColor;
    @Ignore
    public final String inactiveBackgroundColor;

    // = failureTextColor
    @Ignore
    public final String defaultStatusTextColor;
    @Ignore
    public final String failureText;
    @Ignore
    public final String inactiveTextColor;

    // = suspenseBackgroundColor
    @Ignore
    public final String suspenseBackColor;
    @Ignore
    public final String suspenseBackground;
    @Ignore
    public final String suspenseColor;

    // = suspenseTextColor
    @Ignore
    public final String suspenseText;

    // = refundBackgroundColor
    @Ignore
    public final String refundBackColor;
    @Ignore
    public final String refundBackground;
    @Ignore
    public final String refundColor;

    // = refundTextColor
    @Ignore
    public final String refundText;

    // = pendingBackgroundColor
    @Ignore
    public final String defaultBackColor;
    @Ignore
    public final String openBackgroundColor;
    @Ignore
    public final String otherBackground;
    @Ignore
    public final String otherBackgroundColor;
    @Ignore
    public final String otherColor;

    // = pendingTextColor
    @Ignore
    public final String defaultTextColor;
    @Ignore
    public final String openTextColor;
    @Ignore
    public final String otherText;
    @Ignore
    public final String otherTextColor;

    // = normalBalanceBackgroundColor
    @Ignore
    public final String mainBackColor;
    @Ignore
    public final String mainBalanceBackground;
    @Ignore
    public final String mainBalanceBackgroundColor;
    @Ignore
    public final String mainBalanceColor;

    // = normalBalanceTextColor
    @Ignore
    public final String mainBalanceText;
    @Ignore
    public final String mainBalanceTextColor;
    @Ignore
    public final String mainTextColor;

    // = dmrBalanceBackgroundColor
    @Ignore
    public final String dmrBackColor;
    @Ignore
    public final String dmrBackground;
    @Ignore
    public final String dmrBackgroundColor;
    @Ignore
    public final String dmrBalanceColor;

    // = dmrBalanceTextColor
    @Ignore
    public final String dmrText;
    @Ignore
    public final String dmrTextColor;

    // = reportBackgroundColor
    @Ignore
    public final String defaultLogoUrl;
    @Ignore
    public final String operatorLayoutColor;
    @Ignore
    public final String operatorStrokeColor;
    @Ignore
    public final String operatorStyle;
    @Ignore
    public final String shareIconTint;

    // = reportActionBackgroundColor
    @Ignore
    public final String cardStrokeColor;
    @Ignore
    public final String contentStrokeColor;

    // = whatsappNumber
    @Ignore
    public final String whatsappText;

    // = phonebookIconUrl
    @Ignore
    public final String phoneBookColor;
    @Ignore
    public final String phoneBookIconUrl;

    // = planIconUrl
    @Ignore
    public final String emsLogoUrl;

    // = billIconUrl
    @Ignore
    public final String getBillIconUrl;
    @Ignore
    public final String otherLogoUrl;

    // = userSearchIconUrl
    @Ignore
    public final String searchIconUrl;

    // = homeIconUrl
    @Ignore
    public final String actionBarIconUrl;
    @Ignore
    public final String headerImageUrl;
    @Ignore
    public final String iconUrl;
    @Ignore
    public final String operatorIconUrl;
    @Ignore
    public final String operatorLogoUrl;
    @Ignore
    public final String toolbarIconUrl;

    // = complianceIconUrl
    @Ignore
    public final String compliantIconUrl;

    // = expandIconUrl
    @Ignore
    public final String complaintIconUrl;
    @Ignore
    public final String detailsIconUrl;

    // = closeIconUrl
    @Ignore
    public final String bannerColor;
    @Ignore
    public final String footerImageUrl;
    @Ignore
    public final String footerText;
    @Ignore
    public final String unusedIconUrl;

    // = cancelIconUrl
    @Ignore
    public final String searchCloseIconUrl;

    // = contactInfoBackgroundColor
    @Ignore
    public final String contactCardColor;

    // = webAddress
    @Ignore
    public final String webUrl;
    @Ignore
    public final String websiteText;

    // = webIconUrl
    @Ignore
    public final String websiteIconUrl;

    /**
     * Takes the 128 column values in table order, id first. Neighbouring columns often share a
     * type, so a value passed in the wrong position still compiles.
     */
    public AppSettings(int id, String appName, String themesName, String appLink, String logoUrl,
            String backgroundImageUrl, String backgroundColor,
            String dashboardPageBackgroundImageUrl, String dashboardPageBackgroundColor,
            String otherPageBackgroundImageUrl, String otherPageBackgroundColor,
            String titleBarBackgroundColor, String titleBarTextColor, int titleBarTextSize,
            int titleBarTextStyle, String footerBackgroundColor, String footerTextColor,
            int footerTextSize, int footerTextStyle, String statusBarBackgroundColor,
            String submitButtonBackgroundColor, String submitButtonTextColor,
            int submitButtonTextSize, int submitButtonTextStyle, int submitButtonCornerRadius,
            String cancelButtonBackgroundColor, String cancelButtonTextColor,
            int cancelButtonTextSize, int cancelButtonTextStyle, int cancelButtonCornerRadius,
            String otherButtonBackgroundColor, String otherButtonTextColor, int otherButtonTextSize,
            int otherButtonTextStyle, int otherButtonCornerRadius, String userInfoBackgroundColor,
            String userInfoHeaderTextColor, int userInfoHeaderTextSize, int userInfoHeaderTextStyle,
            String userInfoBodyTextColor, int userInfoBodyTextSize, int userInfoBodyTextStyle,
            String notificationBackgroundColor, String notificationTextColor,
            int notificationTextSize, int notificationTextStyle, String menuBackgroundColor,
            String menuTextColor, int menuTextSize, int menuTextStyle, String textBoxNormalColor,
            String textBoxActiveColor, String checkBoxNormalColor, String checkBoxActiveColor,
            String progressBarColor, String textBoxTextColor, int textBoxTextSize,
            int textBoxTextStyle, int textBoxCornerRadius, String labelTextColor, int labelTextSize,
            int labelTextStyle, String checkBoxTextColor, int checkBoxTextSize,
            int checkBoxTextStyle, String headerTextColor, int headerTextSize, int headerTextStyle,
            String bodyTextColor, int bodyTextSize, int bodyTextStyle, String linkTextColor,
            int linkTextSize, int linkTextStyle, String successBackgroundColor,
            String successTextColor, String failureBackgroundColor, String failureTextColor,
            String suspenseBackgroundColor, String suspenseTextColor, String refundBackgroundColor,
            String refundTextColor, String pendingBackgroundColor, String pendingTextColor,
            String creditBackgroundColor, String creditTextColor, String debitBackgroundColor,
            String debitTextColor, String normalBalanceBackgroundColor,
            String normalBalanceTextColor, String dmrBalanceBackgroundColor,
            String dmrBalanceTextColor, String reportBackgroundColor,
            String reportActionBackgroundColor, int sliderHeight, String notificationTopic,
            String notificationIconUrl, String whatsappNumber, String whatsappIconUrl,
            String contactIconUrl, String refreshIconUrl, String upiIconUrl,
            String phonebookIconUrl, String dthCustomerInfoIconUrl, String planIconUrl,
            String billIconUrl, String filterIconUrl, String calendarIconUrl,
            String userSearchIconUrl, String homeIconUrl, String complianceIconUrl,
            String expandIconUrl, String shareIconUrl, String addIconUrl, String editIconUrl,
            String deleteIconUrl, String closeIconUrl, String cancelIconUrl,
            String navigationIconUrl, String collapseIconUrl, int statusFetchTimeInterval,
            String contactInfoBackgroundColor, String customerCareNumber,
            String customerCareIconUrl, String emailAddress, String emailIconUrl, String webAddress,
            String webIconUrl) {
        // Room also calls this constructor for every row it reads, so the copy assignments below
        // run on each load, not just when a row is first created.
        this.id = id;
        this.appName = appName;
        this.themesName = themesName;
        this.appLink = appLink;
        this.logoUrl = logoUrl;
        this.backgroundImageUrl = backgroundImageUrl;
        this.backgroundColor = backgroundColor;
        this.dashboardPageBackgroundImageUrl = dashboardPageBackgroundImageUrl;
        this.dashboardPageBackgroundColor = dashboardPageBackgroundColor;
        this.otherPageBackgroundImageUrl = otherPageBackgroundImageUrl;
        this.otherPageBackgroundColor = otherPageBackgroundColor;
        this.titleBarBackgroundColor = titleBarBackgroundColor;
        this.titleBarTextColor = titleBarTextColor;
        this.titleBarTextSize = titleBarTextSize;
        this.titleBarTextStyle = titleBarTextStyle;
        this.footerBackgroundColor = footerBackgroundColor;
        this.footerTextColor = footerTextColor;
        this.footerTextSize = footerTextSize;
        this.footerTextStyle = footerTextStyle;
        this.statusBarBackgroundColor = statusBarBackgroundColor;
        this.submitButtonBackgroundColor = submitButtonBackgroundColor;
        this.submitButtonTextColor = submitButtonTextColor;
        this.submitButtonTextSize = submitButtonTextSize;
        this.submitButtonTextStyle = submitButtonTextStyle;
        this.submitButtonCornerRadius = submitButtonCornerRadius;
        this.cancelButtonBackgroundColor = cancelButtonBackgroundColor;
        this.cancelButtonTextColor = cancelButtonTextColor;
        this.cancelButtonTextSize = cancelButtonTextSize;
        this.cancelButtonTextStyle = cancelButtonTextStyle;
        this.cancelButtonCornerRadius = cancelButtonCornerRadius;
        this.otherButtonBackgroundColor = otherButtonBackgroundColor;
        this.otherButtonTextColor = otherButtonTextColor;
        this.otherButtonTextSize = otherButtonTextSize;
        this.otherButtonTextStyle = otherButtonTextStyle;
        this.otherButtonCornerRadius = otherButtonCornerRadius;
        this.userInfoBackgroundColor = userInfoBackgroundColor;
        this.userInfoHeaderTextColor = userInfoHeaderTextColor;
        this.userInfoHeaderTextSize = userInfoHeaderTextSize;
        this.userInfoHeaderTextStyle = userInfoHeaderTextStyle;
        this.userInfoBodyTextColor = userInfoBodyTextColor;
        this.userInfoBodyTextSize = userInfoBodyTextSize;
        this.userInfoBodyTextStyle = userInfoBodyTextStyle;
        this.notificationBackgroundColor = notificationBackgroundColor;
        this.notificationTextColor = notificationTextColor;
        this.notificationTextSize = notificationTextSize;
        this.notificationTextStyle = notificationTextStyle;
        this.menuBackgroundColor = menuBackgroundColor;
        this.menuTextColor = menuTextColor;
        this.menuTextSize = menuTextSize;
        this.menuTextStyle = menuTextStyle;
        this.textBoxNormalColor = textBoxNormalColor;
        this.textBoxActiveColor = textBoxActiveColor;
        this.checkBoxNormalColor = checkBoxNormalColor;
        this.checkBoxActiveColor = checkBoxActiveColor;
        this.progressBarColor = progressBarColor;
        this.textBoxTextColor = textBoxTextColor;
        this.textBoxTextSize = textBoxTextSize;
        this.textBoxTextStyle = textBoxTextStyle;
        this.textBoxCornerRadius = textBoxCornerRadius;
        this.labelTextColor = labelTextColor;
        this.labelTextSize = labelTextSize;
        this.labelTextStyle = labelTextStyle;
        this.checkBoxTextColor = checkBoxTextColor;
        this.checkBoxTextSize = checkBoxTextSize;
        this.checkBoxTextStyle = checkBoxTextStyle;
        this.headerTextColor = headerTextColor;
        this.headerTextSize = headerTextSize;
        this.headerTextStyle = headerTextStyle;
        this.bodyTextColor = bodyTextColor;
        this.bodyTextSize = bodyTextSize;
        this.bodyTextStyle = bodyTextStyle;
        this.linkTextColor = linkTextColor;
        this.linkTextSize = linkTextSize;
        this.linkTextStyle = linkTextStyle;
        this.successBackgroundColor = successBackgroundColor;
        this.successTextColor = successTextColor;
        this.failureBackgroundColor = failureBackgroundColor;
        this.failureTextColor = failureTextColor;
        this.suspenseBackgroundColor = suspenseBackgroundColor;
        this.suspenseTextColor = suspenseTextColor;
        this.refundBackgroundColor = refundBackgroundColor;
        this.refundTextColor = refundTextColor;
        this.pendingBackgroundColor = pendingBackgroundColor;
        this.pendingTextColor = pendingTextColor;
        this.creditBackgroundColor = creditBackgroundColor;
        this.creditTextColor = creditTextColor;
        this.debitBackgroundColor = debitBackgroundColor;
        this.debitTextColor = debitTextColor;
        this.normalBalanceBackgroundColor = normalBalanceBackgroundColor;
        this.normalBalanceTextColor = normalBalanceTextColor;
        this.dmrBalanceBackgroundColor = dmrBalanceBackgroundColor;
        this.dmrBalanceTextColor = dmrBalanceTextColor;
        this.reportBackgroundColor = reportBackgroundColor;
        this.reportActionBackgroundColor = reportActionBackgroundColor;
        this.sliderHeight = sliderHeight;
        this.notificationTopic = notificationTopic;
        this.notificationIconUrl = notificationIconUrl;
        this.whatsappNumber = whatsappNumber;
        this.whatsappIconUrl = whatsappIconUrl;
        this.contactIconUrl = contactIconUrl;
        this.refreshIconUrl = refreshIconUrl;
        this.upiIconUrl = upiIconUrl;
        this.phonebookIconUrl = phonebookIconUrl;
        this.dthCustomerInfoIconUrl = dthCustomerInfoIconUrl;
        this.planIconUrl = planIconUrl;
        this.billIconUrl = billIconUrl;
        this.filterIconUrl = filterIconUrl;
        this.calendarIconUrl = calendarIconUrl;
        this.userSearchIconUrl = userSearchIconUrl;
        this.homeIconUrl = homeIconUrl;
        this.complianceIconUrl = complianceIconUrl;
        this.expandIconUrl = expandIconUrl;
        this.shareIconUrl = shareIconUrl;
        this.addIconUrl = addIconUrl;
        this.editIconUrl = editIconUrl;
        this.deleteIconUrl = deleteIconUrl;
        this.closeIconUrl = closeIconUrl;
        this.cancelIconUrl = cancelIconUrl;
        this.navigationIconUrl = navigationIconUrl;
        this.collapseIconUrl = collapseIconUrl;
        this.statusFetchTimeInterval = statusFetchTimeInterval;
        this.contactInfoBackgroundColor = contactInfoBackgroundColor;
        this.customerCareNumber = customerCareNumber;
        this.customerCareIconUrl = customerCareIconUrl;
        this.emailAddress = emailAddress;
        this.emailIconUrl = emailIconUrl;
        this.webAddress = webAddress;
        this.webIconUrl = webIconUrl;
        // From here each copy takes a parameter, not the column field; the two hold the same
        // reference or int, so a copy can never differ from its column in one object.
        this.appTitle = appName;
        this.theme = themesName;
        this.themeColor = themesName;
        // Example: themesName "Blue" makes all six theme copies "Blue", and
        // AddBalanceRequestActivity resolves themeName to "@style/Theme.Blue".
        this.themeName = themesName;
        this.themeStyle = themesName;
        this.themeStyleName = themesName;
        this.contactLogoUrl = logoUrl;
        this.contactLayoutStyle = backgroundImageUrl;
        this.layoutColorStart = backgroundImageUrl;
        this.pageBackgroundUrl = backgroundImageUrl;
        this.contactBackgroundColor = backgroundColor;
        this.layoutColorEnd = backgroundColor;
        this.pageBackgroundColor = backgroundColor;
        this.subtitle = backgroundColor;
        this.backgroundUrl = otherPageBackgroundImageUrl;
        this.dthPlanLayoutStyle = otherPageBackgroundImageUrl;
        this.headerColor = otherPageBackgroundImageUrl;
        this.layoutStyle = otherPageBackgroundImageUrl;
        this.themeKey = otherPageBackgroundImageUrl;
        this.titleBarColor = otherPageBackgroundImageUrl;
        this.backgroundStyle = otherPageBackgroundColor;
        this.colorAccent = otherPageBackgroundColor;
        this.dthPlanBackgroundColor = otherPageBackgroundColor;
        this.fontColor = otherPageBackgroundColor;
        // layoutColor takes otherPageBackgroundColor, so the add-balance screen's colour follows
        // that column, not backgroundColor.
        this.layoutColor = otherPageBackgroundColor;
        this.screenBackground = otherPageBackgroundColor;
        this.screenColor = otherPageBackgroundColor;
        this.toolbarTextColor = otherPageBackgroundColor;
        this.actionBarColor = titleBarBackgroundColor;
        // primaryColor takes the title bar background, so the action bar and non-error dialog
        // headers always share one colour.
        this.primaryColor = titleBarBackgroundColor;
        this.toolbarColor = titleBarBackgroundColor;
        this.accentColor = titleBarTextColor;
        this.titleColor = titleBarTextColor;
        this.titleFontColor = titleBarTextColor;
        this.titleText = titleBarTextColor;
        this.messageFontSize = titleBarTextSize;
        // Example: titleBarTextSize 18 makes titleFontSize 18, the size AddBalanceRequestActivity
        // gives both balance views and dialog titles.
        this.titleFontSize = titleBarTextSize;
        this.titleSize = titleBarTextSize;
        this.titleTextSize = titleBarTextSize;
        this.messageFontStyle = titleBarTextStyle;
        this.messageTextSize = titleBarTextStyle;
        this.subtitleSize = titleBarTextStyle;
        this.titleFontStyle = titleBarTextStyle;
        this.titleStyle = titleBarTextStyle;
        this.titleTextColor = titleBarTextStyle;
        this.titleTextStyle = titleBarTextStyle;
        this.footerColor = footerBackgroundColor;
        this.footerFontFamily = footerTextColor;
        this.footerFontName = footerTextColor;
        this.footerFontSize = footerTextSize;
        this.footerSize = footerTextSize;
        this.footerSizeA = footerTextSize;
        this.footerFontStyle = footerTextStyle;
        this.footerPaddingTop = footerTextStyle;
        this.footerSizeB = footerTextStyle;
        this.statusBarColor = statusBarBackgroundColor;
        this.buttonColor = submitButtonBackgroundColor;
        this.submitBackground = submitButtonBackgroundColor;
        this.submitBgColor = submitButtonBackgroundColor;
        this.submitButtonColor = submitButtonBackgroundColor;
        // submitColor takes the submit background, so the Submit button and the dialog's OK button
        // share it.
        this.submitColor = submitButtonBackgroundColor;
        this.buttonTextColor = submitButtonTextColor;
        this.submitBackColor = submitButtonTextColor;
        this.submitTextColor = submitButtonTextColor;
        this.buttonFontSize = submitButtonTextSize;
        this.submitButtonBackground = submitButtonTextSize;
        // Example: submitButtonTextSize 14 makes all nine copies 14, submitFontSize among them,
        // the text size of the Submit and OK buttons.
        this.submitButtonRadius = submitButtonTextSize;
        this.submitCornerRadius = submitButtonTextSize;
        this.submitFontSize = submitButtonTextSize;
        this.submitPaddingTop = submitButtonTextSize;
        this.submitSize = submitButtonTextSize;
        this.submitStyleA = submitButtonTextSize;
        this.submitTextSize = submitButtonTextSize;
        this.buttonFontStyle = submitButtonTextStyle;
        this.buttonTextStyle = submitButtonTextStyle;
        this.submitButtonStroke = submitButtonTextStyle;
        this.submitFontStyle = submitButtonTextStyle;
        this.submitPaddingBottom = submitButtonTextStyle;
        this.submitStrokeWidth = submitButtonTextStyle;
        this.submitStyle = submitButtonTextStyle;
        this.submitStyleB = submitButtonTextStyle;
        this.buttonCornerRadius = submitButtonCornerRadius;
        this.buttonFontWeight = submitButtonCornerRadius;
        this.submitButtonStyle = submitButtonCornerRadius;
        this.submitElevation = submitButtonCornerRadius;
        this.submitFont = submitButtonCornerRadius;
        this.submitFontType = submitButtonCornerRadius;
        this.submitFontWeight = submitButtonCornerRadius;
        this.submitPadding = submitButtonCornerRadius;
        this.submitStyleC = submitButtonCornerRadius;
        this.cancelBgColor = cancelButtonBackgroundColor;
        this.cancelButtonColor = cancelButtonBackgroundColor;
        this.cancelColor = cancelButtonBackgroundColor;
        this.cancelTextColor = cancelButtonBackgroundColor;
        this.secondaryColor = cancelButtonBackgroundColor;
        this.cancelBackColor = cancelButtonTextColor;
        this.secondaryTextColor = cancelButtonTextColor;
        this.cancelButtonBackground = cancelButtonTextSize;
        this.cancelButtonRadius = cancelButtonTextSize;
        this.cancelCornerRadius = cancelButtonTextSize;
        this.cancelFontSize = cancelButtonTextSize;
        this.cancelTextSize = cancelButtonTextSize;
        this.inputBoxSize = cancelButtonTextSize;
        this.cancelButtonStroke = cancelButtonTextStyle;
        this.cancelFontStyle = cancelButtonTextStyle;
        this.cancelStrokeColor = cancelButtonTextStyle;
        this.cancelStrokeWidth = cancelButtonTextStyle;
        this.cancelStyle = cancelButtonTextStyle;
        this.inputLabelSize = cancelButtonTextStyle;
        this.cancelButtonStyle = cancelButtonCornerRadius;
        this.cancelElevation = cancelButtonCornerRadius;
        this.cancelFont = cancelButtonCornerRadius;
        this.cancelFontType = cancelButtonCornerRadius;
        this.cancelFontWeight = cancelButtonCornerRadius;
        this.fieldTextSize = cancelButtonCornerRadius;
        this.dthPlanHeaderColor = userInfoBackgroundColor;
        this.dthPlanLabelColor = userInfoHeaderTextColor;
        this.dthPlanLabelSize = userInfoHeaderTextSize;
        this.dthPlanLabelStyle = userInfoHeaderTextStyle;
        this.labelFontStyle = userInfoHeaderTextStyle;
        this.dthPlanValueColor = userInfoBodyTextColor;
        this.valueTextColor = userInfoBodyTextColor;
        this.dthPlanValueSize = userInfoBodyTextSize;
        this.valueFontSize = userInfoBodyTextSize;
        this.dthPlanValueStyle = userInfoBodyTextStyle;
        this.valueFontStyle = userInfoBodyTextStyle;
        this.notificationColor = notificationBackgroundColor;
        this.notificationText = notificationBackgroundColor;
        this.notificationBackColor = notificationTextColor;
        this.notificationBgColor = notificationTextColor;
        this.notificationCornerRadius = notificationTextSize;
        this.notificationFontSize = notificationTextSize;
        this.notificationFontStyle = notificationTextStyle;
        this.notificationPadding = notificationTextStyle;
        this.notificationStyle = notificationTextStyle;
        this.dateTextColor = textBoxNormalColor;
        this.fieldLabelColor = textBoxNormalColor;
        this.hintText = textBoxNormalColor;
        this.inputBoxColor = textBoxNormalColor;
        this.inputHint = textBoxNormalColor;
        // inputHintColor takes the normal text-box colour and inputLabelColor, a little further
        // down, the active one.
        this.inputHintColor = textBoxNormalColor;
        this.inputLayoutColor = textBoxNormalColor;
        this.labelColor = textBoxNormalColor;
        this.pinHintColor = textBoxNormalColor;
        this.usernameHintColor = textBoxNormalColor;
        this.dateBackgroundColor = textBoxActiveColor;
        this.fieldHintColor = textBoxActiveColor;
        this.hintColor = textBoxActiveColor;
        this.inputLabelColor = textBoxActiveColor;
        this.inputLayoutTextColor = textBoxActiveColor;
        this.labelHintColor = textBoxActiveColor;
        this.labelText = textBoxActiveColor;
        this.pinTextColor = textBoxActiveColor;
        this.usernameBoxColor = textBoxActiveColor;
        // progressColor is the only copy of progressBarColor.
        this.progressColor = progressBarColor;
        this.dropdownColor = textBoxTextColor;
        this.fieldColor = textBoxTextColor;
        this.fieldTextColor = textBoxTextColor;
        this.inputColor = textBoxTextColor;
        this.inputTextColor = textBoxTextColor;
        this.linkColor = textBoxTextColor;
        this.pinInputColor = textBoxTextColor;
        this.usernameTextColor = textBoxTextColor;
        this.dropdownFontSize = textBoxTextSize;
        this.fieldSize = textBoxTextSize;
        this.hintTextSize = textBoxTextSize;
        this.inputCornerRadius = textBoxTextSize;
        this.inputFontSize = textBoxTextSize;
        this.inputTextSize = textBoxTextSize;
        this.operatorFontSize = textBoxTextSize;
        this.pinInputPaddingTop = textBoxTextSize;
        this.usernameStyleA = textBoxTextSize;
        this.dropdownFontStyle = textBoxTextStyle;
        this.hintStyle = textBoxTextStyle;
        this.inputFontStyle = textBoxTextStyle;
        this.inputHintSize = textBoxTextStyle;
        this.inputStrokeWidth = textBoxTextStyle;
        this.inputTextStyle = textBoxTextStyle;
        this.operatorFontStyle = textBoxTextStyle;
        this.pinInputPaddingBottom = textBoxTextStyle;
        this.usernameStyleB = textBoxTextStyle;
        this.inputLayoutStyle = textBoxCornerRadius;
        this.labelCornerRadius = textBoxCornerRadius;
        this.labelFontSize = textBoxCornerRadius;
        this.labelSize = textBoxCornerRadius;
        this.labelStyle = textBoxCornerRadius;
        this.pinHintTextSize = textBoxCornerRadius;
        this.usernameStyleC = textBoxCornerRadius;
        this.billDetailsColor = headerTextColor;
        this.contactTitleColor = headerTextColor;
        this.detailTextColor = headerTextColor;
        this.itemTextColor = headerTextColor;
        this.labelFont = headerTextColor;
        this.operatorTextColor = headerTextColor;
        this.placeholderColor = headerTextColor;
        this.recordTextColor = headerTextColor;
        this.reportLabelColor = headerTextColor;
        this.billFontSize = headerTextSize;
        this.contactTitleSize = headerTextSize;
        this.detailFontSize = headerTextSize;
        this.detailTextSize = headerTextSize;
        this.itemTextSize = headerTextSize;
        this.labelWidth = headerTextSize;
        this.operatorTextSize = headerTextSize;
        this.recordFontSize = headerTextSize;
        this.reportLabelFontSize = headerTextSize;
        this.billFontStyle = headerTextStyle;
        this.contactTitleStyle = headerTextStyle;
        this.detailFontStyle = headerTextStyle;
        this.detailStyle = headerTextStyle;
        this.itemTextStyle = headerTextStyle;
        this.labelHeight = headerTextStyle;
        this.operatorTextStyle = headerTextStyle;
        this.recordFontStyle = headerTextStyle;
        this.reportLabelFontStyle = headerTextStyle;
        this.buttonLabel = bodyTextColor;
        this.contactBodyColor = bodyTextColor;
        this.detailValueColor = bodyTextColor;
        this.dialogMessageColor = bodyTextColor;
        this.getBillColor = bodyTextColor;
        this.loginLinkColor = bodyTextColor;
        this.okButtonColor = bodyTextColor;
        this.okButtonText = bodyTextColor;
        this.operatorHint = bodyTextColor;
        this.reportTextColor = bodyTextColor;
        // reportValueColor takes bodyTextColor, so the body text colour also decides the dialog
        // message colour on the add-balance screen.
        this.reportValueColor = bodyTextColor;
        this.valueColor = bodyTextColor;
        this.valueFont = bodyTextColor;
        this.buttonSize = bodyTextSize;
        this.buttonTextSize = bodyTextSize;
        this.contactBodySize = bodyTextSize;
        this.okButtonBackground = bodyTextSize;
        this.okButtonRadius = bodyTextSize;
        this.okButtonSize = bodyTextSize;
        this.reportFontSize = bodyTextSize;
        this.reportTextSize = bodyTextSize;
        // Example: bodyTextSize 14 gives reportValueFontSize 14, so dialog messages, the limit
        // line, row details, tags and status labels all use 14.
        this.reportValueFontSize = bodyTextSize;
        this.valueTextSize = bodyTextSize;
        this.valueWidth = bodyTextSize;
        this.contactBodyStyle = bodyTextStyle;
        this.okButtonStyle = bodyTextStyle;
        this.okButtonTextSize = bodyTextStyle;
        this.reportFontStyle = bodyTextStyle;
        this.reportStyle = bodyTextStyle;
        this.reportValueFontStyle = bodyTextStyle;
        this.valueHeight = bodyTextStyle;
        this.valueTextStyle = bodyTextStyle;
        this.linkPaddingTop = linkTextSize;
        this.linkSize = linkTextSize;
        this.linkPaddingBottom = linkTextStyle;
        this.activeBackgroundColor = successBackgroundColor;
        this.closedBackgroundColor = successBackgroundColor;
        this.successBackColor = successBackgroundColor;
        this.successBackground = successBackgroundColor;
        // successColor takes the success background, so an APPROVED row and a SUCCESS row get the
        // same colour.
        this.successColor = successBackgroundColor;
        this.activeTextColor = successTextColor;
        this.closedTextColor = successTextColor;
        this.successText = successTextColor;
        this.defaultStatusBackgroundColor = failureBackgroundColor;
        this.failureBackColor = failureBackgroundColor;
        this.failureBackground = failureBackgroundColor;
        // failureColor takes the failure background, used for FAILURE and REJECTED rows alike.
        this.failureColor = failureBackgroundColor;
        this.inactiveBackgroundColor = failureBackgroundColor;
        this.defaultStatusTextColor = failureTextColor;
        this.failureText = failureTextColor;
        this.inactiveTextColor = failureTextColor;
        this.suspenseBackColor = suspenseBackgroundColor;
        this.suspenseBackground = suspenseBackgroundColor;
        this.suspenseColor = suspenseBackgroundColor;
        this.suspenseText = suspenseTextColor;
        this.refundBackColor = refundBackgroundColor;
        this.refundBackground = refundBackgroundColor;
        this.refundColor = refundBackgroundColor;
        this.refundText = refundTextColor;
        this.defaultBackColor = pendingBackgroundColor;
        this.openBackgroundColor = pendingBackgroundColor;
        this.otherBackground = pendingBackgroundColor;
        this.otherBackgroundColor = pendingBackgroundColor;
        this.otherColor = pendingBackgroundColor;
        // defaultTextColor and the other three copies take pendingTextColor, while the add-balance
        // rows read pendingTextColor by its column name.
        this.defaultTextColor = pendingTextColor;
        this.openTextColor = pendingTextColor;
        this.otherText = pendingTextColor;
        this.otherTextColor = pendingTextColor;
        this.mainBackColor = normalBalanceBackgroundColor;
        this.mainBalanceBackground = normalBalanceBackgroundColor;
        this.mainBalanceBackgroundColor = normalBalanceBackgroundColor;
        this.mainBalanceColor = normalBalanceBackgroundColor;
        this.mainBalanceText = normalBalanceTextColor;
        this.mainBalanceTextColor = normalBalanceTextColor;
        this.mainTextColor = normalBalanceTextColor;
        this.dmrBackColor = dmrBalanceBackgroundColor;
        this.dmrBackground = dmrBalanceBackgroundColor;
        this.dmrBackgroundColor = dmrBalanceBackgroundColor;
        this.dmrBalanceColor = dmrBalanceBackgroundColor;
        this.dmrText = dmrBalanceTextColor;
        this.dmrTextColor = dmrBalanceTextColor;
        this.defaultLogoUrl = reportBackgroundColor;
        this.operatorLayoutColor = reportBackgroundColor;
        this.operatorStrokeColor = reportBackgroundColor;
        this.operatorStyle = reportBackgroundColor;
        this.shareIconTint = reportBackgroundColor;
        this.cardStrokeColor = reportActionBackgroundColor;
        this.contentStrokeColor = reportActionBackgroundColor;
        // whatsappText takes the number string as stored, formatting included.
        this.whatsappText = whatsappNumber;
        this.phoneBookColor = phonebookIconUrl;
        this.phoneBookIconUrl = phonebookIconUrl;
        this.emsLogoUrl = planIconUrl;
        this.getBillIconUrl = billIconUrl;
        this.otherLogoUrl = billIconUrl;
        this.searchIconUrl = userSearchIconUrl;
        this.actionBarIconUrl = homeIconUrl;
        this.headerImageUrl = homeIconUrl;
        this.iconUrl = homeIconUrl;
        this.operatorIconUrl = homeIconUrl;
        // operatorLogoUrl takes homeIconUrl, so the add-balance action-bar icon changes with the
        // home icon setting.
        this.operatorLogoUrl = homeIconUrl;
        this.toolbarIconUrl = homeIconUrl;
        this.compliantIconUrl = complianceIconUrl;
        this.complaintIconUrl = expandIconUrl;
        this.detailsIconUrl = expandIconUrl;
        this.bannerColor = closeIconUrl;
        this.footerImageUrl = closeIconUrl;
        this.footerText = closeIconUrl;
        this.unusedIconUrl = closeIconUrl;
        this.searchCloseIconUrl = cancelIconUrl;
        this.contactCardColor = contactInfoBackgroundColor;
        this.webUrl = webAddress;
        this.websiteText = webAddress;
        // Ends the copies; a new copy field needs its assignment here, since a final field left
        // unassigned does not compile.
        this.websiteIconUrl = webIconUrl;
    }
}
