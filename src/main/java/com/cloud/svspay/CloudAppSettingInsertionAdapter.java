package com.cloud.svspay;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts the settings row into cloudappsetting_table. The 128 columns and their order are those of
 * the CREATE statement and of CloudAppSettingUpdateAdapter, whose SET list binds the same fields;
 * textboxcornerraidus keeps the schema's spelling. With OR ABORT a second row with the same id
 * fails, so the writers clear the table first.
 */
public final class CloudAppSettingInsertionAdapter extends EntityInsertionAdapter<AppSettings> {
    public CloudAppSettingInsertionAdapter(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `cloudappsetting_table` (`id`,`appname`,`themesname`,`applink`,`logourl`,`backgroundimageurl`,`backgroundcolor`,`dashboardpagebackgroundimageurl`,`dashboardpagebackgroundcolor`,`otherpagebackgroundimageurl`,`otherpagebackgroundcolor`,`titlebarbackgroundcolor`,`titlebartextcolor`,`titlebartextsize`,`titlebartextstyle`,`footerbackgroundcolor`,`footertextcolor`,`footertextsize`,`footertextstyle`,`statusbarbackgroundcolor`,`submitbuttonbackgroundcolor`,`submitbuttontextcolor`,`submitbuttontextsize`,`submitbuttontextstyle`,`submitbuttoncornerradius`,`cancelbuttonbackgroundcolor`,`cancelbuttontextcolor`,`cancelbuttontextsize`,`cancelbuttontextstyle`,`cancelbuttoncornerradius`,`otherbuttonbackgroundcolor`,`otherbuttontextcolor`,`otherbuttontextsize`,`otherbuttontextstyle`,`otherbuttoncornerradius`,`userinfobackgroundcolor`,`userinfoheadertextcolor`,`userinfoheadertextsize`,`userinfoheadertextstyle`,`userinfobodytextcolor`,`userinfobodytextsize`,`userinfobodytextstyle`,`notificationbackgroundcolor`,`notificationtextcolor`,`notificationtextsize`,`notificationtextstyle`,`menubackgroundcolor`,`menutextcolor`,`menutextsize`,`menutextstyle`,`textboxnormalcolor`,`textboxactivecolor`,`checkboxnormalcolor`,`checkboxactivecolor`,`progressbarcolor`,`textboxtextcolor`,`textboxtextsize`,`textboxtextstyle`,`textboxcornerraidus`,`labeltextcolor`,`labeltextsize`,`labeltextstyle`,`checkboxtextcolor`,`checkboxtextsize`,`checkboxtextstyle`,`headertextcolor`,`headertextsize`,`headertextstyle`,`bodytextcolor`,`bodytextsize`,`bodytextstyle`,`linktextcolor`,`linktextsize`,`linktextstyle`,`successbackgroundcolor`,`successtextcolor`,`failurebackgroundcolor`,`failuretextcolor`,`suspensebackgroundcolor`,`suspensetextcolor`,`refundbackgroundcolor`,`refundtextcolor`,`pendingbackgroundcolor`,`pendingtextcolor`,`creditbackgroundcolor`,`credittextcolor`,`debitbackgroundcolor`,`debittextcolor`,`normalbalancebackgroundcolor`,`normalbalancetextcolor`,`dmrbalancebackgroundcolor`,`dmrbalancetextcolor`,`reportbackgroundcolor`,`reportactionbackgroundcolor`,`sliderheight`,`notificationtopic`,`notificationiconurl`,`whatsappnumber`,`whatsappiconurl`,`contacticonurl`,`refreshiconurl`,`upiiconurl`,`phonebookiconurl`,`dthcustomerinfoiconurl`,`planiconurl`,`billiconurl`,`filtericonurl`,`calendariconurl`,`usersearchiconurl`,`homeiconurl`,`complianticonurl`,`expandiconurl`,`shareiconurl`,`addiconurl`,`editiconurl`,`deleteiconurl`,`closeiconurl`,`canceliconurl`,`navigationiconurl`,`collapseiconurl`,`statusfetchtimeinterval`,`contactinfobackgroundcolor`,`customercarenumber`,`customercareiconurl`,`emailaddress`,`emailiconurl`,`webaddress`,`webiconurl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // A null text binds as SQL NULL.
    private static void bindText(SupportSQLiteStatement statement, int index, String text) {
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AppSettings value) {
        statement.bindLong(1, value.id);
        bindText(statement, 2, value.appName);
        bindText(statement, 3, value.themesName);
        bindText(statement, 4, value.appLink);
        bindText(statement, 5, value.logoUrl);
        bindText(statement, 6, value.backgroundImageUrl);
        bindText(statement, 7, value.backgroundColor);
        bindText(statement, 8, value.dashboardPageBackgroundImageUrl);
        bindText(statement, 9, value.dashboardPageBackgroundColor);
        bindText(statement, 10, value.otherPageBackgroundImageUrl);
        bindText(statement, 11, value.otherPageBackgroundColor);
        bindText(statement, 12, value.titleBarBackgroundColor);
        bindText(statement, 13, value.titleBarTextColor);
        statement.bindLong(14, value.titleBarTextSize);
        statement.bindLong(15, value.titleBarTextStyle);
        bindText(statement, 16, value.footerBackgroundColor);
        bindText(statement, 17, value.footerTextColor);
        statement.bindLong(18, value.footerTextSize);
        statement.bindLong(19, value.footerTextStyle);
        bindText(statement, 20, value.statusBarBackgroundColor);
        bindText(statement, 21, value.submitButtonBackgroundColor);
        bindText(statement, 22, value.submitButtonTextColor);
        statement.bindLong(23, value.submitButtonTextSize);
        statement.bindLong(24, value.submitButtonTextStyle);
        statement.bindLong(25, value.submitButtonCornerRadius);
        bindText(statement, 26, value.cancelButtonBackgroundColor);
        bindText(statement, 27, value.cancelButtonTextColor);
        statement.bindLong(28, value.cancelButtonTextSize);
        statement.bindLong(29, value.cancelButtonTextStyle);
        statement.bindLong(30, value.cancelButtonCornerRadius);
        bindText(statement, 31, value.otherButtonBackgroundColor);
        bindText(statement, 32, value.otherButtonTextColor);
        statement.bindLong(33, value.otherButtonTextSize);
        statement.bindLong(34, value.otherButtonTextStyle);
        statement.bindLong(35, value.otherButtonCornerRadius);
        bindText(statement, 36, value.userInfoBackgroundColor);
        bindText(statement, 37, value.userInfoHeaderTextColor);
        statement.bindLong(38, value.userInfoHeaderTextSize);
        statement.bindLong(39, value.userInfoHeaderTextStyle);
        bindText(statement, 40, value.userInfoBodyTextColor);
        statement.bindLong(41, value.userInfoBodyTextSize);
        statement.bindLong(42, value.userInfoBodyTextStyle);
        bindText(statement, 43, value.notificationBackgroundColor);
        bindText(statement, 44, value.notificationTextColor);
        statement.bindLong(45, value.notificationTextSize);
        statement.bindLong(46, value.notificationTextStyle);
        bindText(statement, 47, value.menuBackgroundColor);
        bindText(statement, 48, value.menuTextColor);
        statement.bindLong(49, value.menuTextSize);
        statement.bindLong(50, value.menuTextStyle);
        bindText(statement, 51, value.textBoxNormalColor);
        bindText(statement, 52, value.textBoxActiveColor);
        bindText(statement, 53, value.checkBoxNormalColor);
        bindText(statement, 54, value.checkBoxActiveColor);
        bindText(statement, 55, value.progressBarColor);
        bindText(statement, 56, value.textBoxTextColor);
        statement.bindLong(57, value.textBoxTextSize);
        statement.bindLong(58, value.textBoxTextStyle);
        statement.bindLong(59, value.textBoxCornerRadius);
        bindText(statement, 60, value.labelTextColor);
        statement.bindLong(61, value.labelTextSize);
        statement.bindLong(62, value.labelTextStyle);
        bindText(statement, 63, value.checkBoxTextColor);
        statement.bindLong(64, value.checkBoxTextSize);
        statement.bindLong(65, value.checkBoxTextStyle);
        bindText(statement, 66, value.headerTextColor);
        statement.bindLong(67, value.headerTextSize);
        statement.bindLong(68, value.headerTextStyle);
        bindText(statement, 69, value.bodyTextColor);
        statement.bindLong(70, value.bodyTextSize);
        statement.bindLong(71, value.bodyTextStyle);
        bindText(statement, 72, value.linkTextColor);
        statement.bindLong(73, value.linkTextSize);
        statement.bindLong(74, value.linkTextStyle);
        bindText(statement, 75, value.successBackgroundColor);
        bindText(statement, 76, value.successTextColor);
        bindText(statement, 77, value.failureBackgroundColor);
        bindText(statement, 78, value.failureTextColor);
        bindText(statement, 79, value.suspenseBackgroundColor);
        bindText(statement, 80, value.suspenseTextColor);
        bindText(statement, 81, value.refundBackgroundColor);
        bindText(statement, 82, value.refundTextColor);
        bindText(statement, 83, value.pendingBackgroundColor);
        bindText(statement, 84, value.pendingTextColor);
        bindText(statement, 85, value.creditBackgroundColor);
        bindText(statement, 86, value.creditTextColor);
        bindText(statement, 87, value.debitBackgroundColor);
        bindText(statement, 88, value.debitTextColor);
        bindText(statement, 89, value.normalBalanceBackgroundColor);
        bindText(statement, 90, value.normalBalanceTextColor);
        bindText(statement, 91, value.dmrBalanceBackgroundColor);
        bindText(statement, 92, value.dmrBalanceTextColor);
        bindText(statement, 93, value.reportBackgroundColor);
        bindText(statement, 94, value.reportActionBackgroundColor);
        statement.bindLong(95, value.sliderHeight);
        bindText(statement, 96, value.notificationTopic);
        bindText(statement, 97, value.notificationIconUrl);
        bindText(statement, 98, value.whatsappNumber);
        bindText(statement, 99, value.whatsappIconUrl);
        bindText(statement, 100, value.contactIconUrl);
        bindText(statement, 101, value.refreshIconUrl);
        bindText(statement, 102, value.upiIconUrl);
        bindText(statement, 103, value.phonebookIconUrl);
        bindText(statement, 104, value.dthCustomerInfoIconUrl);
        bindText(statement, 105, value.planIconUrl);
        bindText(statement, 106, value.billIconUrl);
        bindText(statement, 107, value.filterIconUrl);
        bindText(statement, 108, value.calendarIconUrl);
        bindText(statement, 109, value.userSearchIconUrl);
        bindText(statement, 110, value.homeIconUrl);
        bindText(statement, 111, value.complianceIconUrl);
        bindText(statement, 112, value.expandIconUrl);
        bindText(statement, 113, value.shareIconUrl);
        bindText(statement, 114, value.addIconUrl);
        bindText(statement, 115, value.editIconUrl);
        bindText(statement, 116, value.deleteIconUrl);
        bindText(statement, 117, value.closeIconUrl);
        bindText(statement, 118, value.cancelIconUrl);
        bindText(statement, 119, value.navigationIconUrl);
        bindText(statement, 120, value.collapseIconUrl);
        statement.bindLong(121, value.statusFetchTimeInterval);
        bindText(statement, 122, value.contactInfoBackgroundColor);
        bindText(statement, 123, value.customerCareNumber);
        bindText(statement, 124, value.customerCareIconUrl);
        bindText(statement, 125, value.emailAddress);
        bindText(statement, 126, value.emailIconUrl);
        bindText(statement, 127, value.webAddress);
        bindText(statement, 128, value.webIconUrl);
    }
}
