/*
 * Room update adapter for AppSettings rows in cloudappsetting_table. createQuery supplies one
 * UPDATE statement with 128 SET placeholders and one WHERE placeholder. bind fills them from an
 * AppSettings object so Room can run the statement per entity. The static bindColumns does the
 * positional work for placeholders 1 to 128, and bind adds the key at 129. The SET list order, the
 * bind positions and the placeholder count must stay in step, so adding or moving a column means
 * changing the SQL text and every later index together.
 */
package com.cloud.svspay;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's base class acquires a statement compiled from createQuery, calls bind with the entity and
 * executes it. The count of changed rows is zero when no row has the bound id.
 */
public final class CloudAppSettingUpdateAdapter extends EntityDeletionOrUpdateAdapter<AppSettings> {
    /**
     * The database goes to the base class, which compiles the UPDATE from it. The constructor asks
     * for CloudDatabase specifically rather than any RoomDatabase.
     */
    public CloudAppSettingUpdateAdapter(@NonNull final CloudDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // UPDATE OR ABORT means a constraint violation stops this statement and undoes its own
        // changes while leaving any surrounding transaction open, so a failing row raises an
        // exception instead of being skipped. Writing `id` = ? with the same value that is bound
        // to WHERE leaves the key unchanged.
        return "" +
                "UPDATE OR ABORT `cloudappsetting_table` SET " +
                "`id` = ?," +
                "`appname` = ?," +
                "`themesname` = ?," +
                "`applink` = ?," +
                "`logourl` = ?," +
                "`backgroundimageurl` = ?," +
                "`backgroundcolor` = ?," +
                "`dashboardpagebackgroundimageurl` = ?," +
                "`dashboardpagebackgroundcolor` = ?," +
                "`otherpagebackgroundimageurl` = ?," +
                "`otherpagebackgroundcolor` = ?," +
                "`titlebarbackgroundcolor` = ?," +
                "`titlebartextcolor` = ?," +
                "`titlebartextsize` = ?," +
                "`titlebartextstyle` = ?," +
                "`footerbackgroundcolor` = ?," +
                "`footertextcolor` = ?," +
                "`footertextsize` = ?," +
                "`footertextstyle` = ?," +
                "`statusbarbackgroundcolor` = ?," +
                "`submitbuttonbackgroundcolor` = ?," +
                "`submitbuttontextcolor` = ?," +
                "`submitbuttontextsize` = ?," +
                "`submitbuttontextstyle` = ?," +
                "`submitbuttoncornerradius` = ?," +
                "`cancelbuttonbackgroundcolor` = ?," +
                "`cancelbuttontextcolor` = ?," +
                "`cancelbuttontextsize` = ?," +
                "`cancelbuttontextstyle` = ?," +
                "`cancelbuttoncornerradius` = ?," +
                "`otherbuttonbackgroundcolor` = ?," +
                "`otherbuttontextcolor` = ?," +
                "`otherbuttontextsize` = ?," +
                "`otherbuttontextstyle` = ?," +
                "`otherbuttoncornerradius` = ?," +
                "`userinfobackgroundcolor` = ?," +
                "`userinfoheadertextcolor` = ?," +
                "`userinfoheadertextsize` = ?," +
                "`userinfoheadertextstyle` = ?," +
                "`userinfobodytextcolor` = ?," +
                "`userinfobodytextsize` = ?," +
                "`userinfobodytextstyle` = ?," +
                "`notificationbackgroundcolor` = ?," +
                "`notificationtextcolor` = ?," +
                "`notificationtextsize` = ?," +
                "`notificationtextstyle` = ?," +
                "`menubackgroundcolor` = ?," +
                "`menutextcolor` = ?," +
                "`menutextsize` = ?," +
                "`menutextstyle` = ?," +
                "`textboxnormalcolor` = ?," +
                "`textboxactivecolor` = ?," +
                "`checkboxnormalcolor` = ?," +
                "`checkboxactivecolor` = ?," +
                "`progressbarcolor` = ?," +
                "`textboxtextcolor` = ?," +
                "`textboxtextsize` = ?," +
                "`textboxtextstyle` = ?," +
                "`textboxcornerraidus` = ?," +
                "`labeltextcolor` = ?," +
                "`labeltextsize` = ?," +
                "`labeltextstyle` = ?," +
                "`checkboxtextcolor` = ?," +
                "`checkboxtextsize` = ?," +
                "`checkboxtextstyle` = ?," +
                "`headertextcolor` = ?," +
                "`headertextsize` = ?," +
                "`headertextstyle` = ?," +
                "`bodytextcolor` = ?," +
                "`bodytextsize` = ?," +
                "`bodytextstyle` = ?," +
                "`linktextcolor` = ?," +
                "`linktextsize` = ?," +
                "`linktextstyle` = ?," +
                "`successbackgroundcolor` = ?," +
                "`successtextcolor` = ?," +
                "`failurebackgroundcolor` = ?," +
                "`failuretextcolor` = ?," +
                "`suspensebackgroundcolor` = ?," +
                "`suspensetextcolor` = ?," +
                "`refundbackgroundcolor` = ?," +
                "`refundtextcolor` = ?," +
                "`pendingbackgroundcolor` = ?," +
                "`pendingtextcolor` = ?," +
                "`creditbackgroundcolor` = ?," +
                "`credittextcolor` = ?," +
                "`debitbackgroundcolor` = ?," +
                "`debittextcolor` = ?," +
                "`normalbalancebackgroundcolor` = ?," +
                "`normalbalancetextcolor` = ?," +
                "`dmrbalancebackgroundcolor` = ?," +
                "`dmrbalancetextcolor` = ?," +
                "`reportbackgroundcolor` = ?," +
                "`reportactionbackgroundcolor` = ?," +
                "`sliderheight` = ?," +
                "`notificationtopic` = ?," +
                "`notificationiconurl` = ?," +
                "`whatsappnumber` = ?," +
                "`whatsappiconurl` = ?," +
                "`contacticonurl` = ?," +
                "`refreshiconurl` = ?," +
                "`upiiconurl` = ?," +
                "`phonebookiconurl` = ?," +
                "`dthcustomerinfoiconurl` = ?," +
                "`planiconurl` = ?," +
                "`billiconurl` = ?," +
                "`filtericonurl` = ?," +
                "`calendariconurl` = ?," +
                "`usersearchiconurl` = ?," +
                "`homeiconurl` = ?," +
                "`complianticonurl` = ?," +
                "`expandiconurl` = ?," +
                "`shareiconurl` = ?," +
                "`addiconurl` = ?," +
                "`editiconurl` = ?," +
                "`deleteiconurl` = ?," +
                "`closeiconurl` = ?," +
                "`canceliconurl` = ?," +
                "`navigationiconurl` = ?," +
                "`collapseiconurl` = ?," +
                "`statusfetchtimeinterval` = ?," +
                "`contactinfobackgroundcolor` = ?," +
                "`customercarenumber` = ?," +
                "`customercareiconurl` = ?," +
                "`emailaddress` = ?," +
                "`emailiconurl` = ?," +
                "`webaddress` = ?," +
                "`webiconurl` = ?" +
                " WHERE `id` = ?";
    }

    /**
     * Called once per entity. Positions 1 to 128 come from bindColumns and 129 is the WHERE key.
     * Example: an AppSettings with id 1 binds 1 at position 1 and again at 129, so the statement
     * rewrites row 1 in place.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, AppSettings appSettings) {
        // SQLite does not care about binding order. What matters is that bindColumns stops at 128
        // and the WHERE placeholder is the 129th question mark in createQuery.
        bindColumns(statement, appSettings);
        // Bound with bindLong, so the key is never NULL here. An id that matches no stored row
        // changes nothing.
        statement.bindLong(129, appSettings.id);
    }

    /** Binds the 128 column values at positions 1-128, in the column order of both the SET and the insert lists. */
    static void bindColumns(SupportSQLiteStatement statement, AppSettings appSettings) {
        // Position 1 is the `id` SET value. It reads the same field as the WHERE key, so the
        // update never moves a row to another id.
        statement.bindLong(1, appSettings.id);
        // bindString does not accept null, so every String field takes this shape: a null field
        // stores SQL NULL through bindNull, and anything else is bound as text. Example: appName
        // null leaves `appname` NULL, while appName "X" stores "X".
        if (appSettings.appName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, appSettings.appName);
        }
        // Position 3 fills `themesname`. Indexes run one per SET column with no gaps, so the two
        // numbers in each branch must match each other and the column's place in createQuery.
        if (appSettings.themesName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, appSettings.themesName);
        }
        if (appSettings.appLink == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, appSettings.appLink);
        }
        // Positions 5 through 11 are URL and color strings for the logo, the general background,
        // and the dashboard and other page backgrounds. Each is stored as given, with no format
        // check here.
        if (appSettings.logoUrl == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, appSettings.logoUrl);
        }
        if (appSettings.backgroundImageUrl == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, appSettings.backgroundImageUrl);
        }
        // Position 7 is the general background color. Like every color in this adapter it is bound
        // as text, so whatever string format the caller supplies reaches the column unchanged.
        if (appSettings.backgroundColor == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, appSettings.backgroundColor);
        }
        if (appSettings.dashboardPageBackgroundImageUrl == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, appSettings.dashboardPageBackgroundImageUrl);
        }
        if (appSettings.dashboardPageBackgroundColor == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, appSettings.dashboardPageBackgroundColor);
        }
        if (appSettings.otherPageBackgroundImageUrl == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, appSettings.otherPageBackgroundImageUrl);
        }
        if (appSettings.otherPageBackgroundColor == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, appSettings.otherPageBackgroundColor);
        }
        // Title bar block: two nullable colors at 12 and 13, then size and style as numbers at 14
        // and 15.
        if (appSettings.titleBarBackgroundColor == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, appSettings.titleBarBackgroundColor);
        }
        if (appSettings.titleBarTextColor == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, appSettings.titleBarTextColor);
        }
        // Numeric fields skip the null check because bindLong takes a long. An int such as a text
        // size of 16 widens to 16 without change, and whatever value the field holds is stored as
        // it is.
        statement.bindLong(14, appSettings.titleBarTextSize);
        statement.bindLong(15, appSettings.titleBarTextStyle);
        // Footer settings repeat the title bar layout one block later: colors at 16 and 17, size
        // and style at 18 and 19.
        if (appSettings.footerBackgroundColor == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, appSettings.footerBackgroundColor);
        }
        if (appSettings.footerTextColor == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, appSettings.footerTextColor);
        }
        // The same widening applies to footer size and style. Values are copied, not validated or
        // clamped.
        statement.bindLong(18, appSettings.footerTextSize);
        statement.bindLong(19, appSettings.footerTextStyle);
        // Position 20 stands alone between the footer and button blocks, so the button indexes
        // start at 21.
        if (appSettings.statusBarBackgroundColor == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, appSettings.statusBarBackgroundColor);
        }
        // Submit button: background and text colors at 21 and 22, then three numbers at 23 to 25,
        // the last being the corner radius.
        if (appSettings.submitButtonBackgroundColor == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, appSettings.submitButtonBackgroundColor);
        }
        if (appSettings.submitButtonTextColor == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, appSettings.submitButtonTextColor);
        }
        // Three numbers in a row with no null branch. A zero radius is stored as 0 like any other
        // value.
        statement.bindLong(23, appSettings.submitButtonTextSize);
        statement.bindLong(24, appSettings.submitButtonTextStyle);
        statement.bindLong(25, appSettings.submitButtonCornerRadius);
        // The cancel button mirrors the submit block five positions later, at 26 to 30. The
        // other-button block follows at 31 to 35.
        if (appSettings.cancelButtonBackgroundColor == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, appSettings.cancelButtonBackgroundColor);
        }
        if (appSettings.cancelButtonTextColor == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, appSettings.cancelButtonTextColor);
        }
        statement.bindLong(28, appSettings.cancelButtonTextSize);
        statement.bindLong(29, appSettings.cancelButtonTextStyle);
        statement.bindLong(30, appSettings.cancelButtonCornerRadius);
        if (appSettings.otherButtonBackgroundColor == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, appSettings.otherButtonBackgroundColor);
        }
        if (appSettings.otherButtonTextColor == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, appSettings.otherButtonTextColor);
        }
        statement.bindLong(33, appSettings.otherButtonTextSize);
        statement.bindLong(34, appSettings.otherButtonTextStyle);
        statement.bindLong(35, appSettings.otherButtonCornerRadius);
        // User info area: a background color at 36, a header group of color, size and style at 37
        // to 39, and a body group at 40 to 42.
        if (appSettings.userInfoBackgroundColor == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, appSettings.userInfoBackgroundColor);
        }
        if (appSettings.userInfoHeaderTextColor == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, appSettings.userInfoHeaderTextColor);
        }
        statement.bindLong(38, appSettings.userInfoHeaderTextSize);
        statement.bindLong(39, appSettings.userInfoHeaderTextStyle);
        if (appSettings.userInfoBodyTextColor == null) {
            statement.bindNull(40);
        } else {
            statement.bindString(40, appSettings.userInfoBodyTextColor);
        }
        // Body text size and style at 41 and 42 follow the single color at 40, so this group has
        // one string and two numbers.
        statement.bindLong(41, appSettings.userInfoBodyTextSize);
        statement.bindLong(42, appSettings.userInfoBodyTextStyle);
        // The notification group at 43 to 46 and the menu group at 47 to 50 each use two colors
        // followed by size and style.
        if (appSettings.notificationBackgroundColor == null) {
            statement.bindNull(43);
        } else {
            statement.bindString(43, appSettings.notificationBackgroundColor);
        }
        if (appSettings.notificationTextColor == null) {
            statement.bindNull(44);
        } else {
            statement.bindString(44, appSettings.notificationTextColor);
        }
        statement.bindLong(45, appSettings.notificationTextSize);
        statement.bindLong(46, appSettings.notificationTextStyle);
        if (appSettings.menuBackgroundColor == null) {
            statement.bindNull(47);
        } else {
            statement.bindString(47, appSettings.menuBackgroundColor);
        }
        if (appSettings.menuTextColor == null) {
            statement.bindNull(48);
        } else {
            statement.bindString(48, appSettings.menuTextColor);
        }
        statement.bindLong(49, appSettings.menuTextSize);
        statement.bindLong(50, appSettings.menuTextStyle);
        // Positions 51 to 55 are five plain colors for text box and check box states and the
        // progress bar, with no numeric partner.
        if (appSettings.textBoxNormalColor == null) {
            statement.bindNull(51);
        } else {
            statement.bindString(51, appSettings.textBoxNormalColor);
        }
        if (appSettings.textBoxActiveColor == null) {
            statement.bindNull(52);
        } else {
            statement.bindString(52, appSettings.textBoxActiveColor);
        }
        if (appSettings.checkBoxNormalColor == null) {
            statement.bindNull(53);
        } else {
            statement.bindString(53, appSettings.checkBoxNormalColor);
        }
        if (appSettings.checkBoxActiveColor == null) {
            statement.bindNull(54);
        } else {
            statement.bindString(54, appSettings.checkBoxActiveColor);
        }
        if (appSettings.progressBarColor == null) {
            statement.bindNull(55);
        } else {
            statement.bindString(55, appSettings.progressBarColor);
        }
        // Text box text settings run from 56 to 59: color, size, style and corner radius.
        if (appSettings.textBoxTextColor == null) {
            statement.bindNull(56);
        } else {
            statement.bindString(56, appSettings.textBoxTextColor);
        }
        statement.bindLong(57, appSettings.textBoxTextSize);
        statement.bindLong(58, appSettings.textBoxTextStyle);
        // The field is textBoxCornerRadius, while position 59 in the SET list names the column
        // `textboxcornerraidus`. The mapping is by position, so only the SQL text has to match the
        // table.
        statement.bindLong(59, appSettings.textBoxCornerRadius);
        // Label, check box, header, body and link text each take a color, then size and style,
        // three positions per group, covering 60 to 74.
        if (appSettings.labelTextColor == null) {
            statement.bindNull(60);
        } else {
            statement.bindString(60, appSettings.labelTextColor);
        }
        statement.bindLong(61, appSettings.labelTextSize);
        statement.bindLong(62, appSettings.labelTextStyle);
        if (appSettings.checkBoxTextColor == null) {
            statement.bindNull(63);
        } else {
            statement.bindString(63, appSettings.checkBoxTextColor);
        }
        statement.bindLong(64, appSettings.checkBoxTextSize);
        statement.bindLong(65, appSettings.checkBoxTextStyle);
        if (appSettings.headerTextColor == null) {
            statement.bindNull(66);
        } else {
            statement.bindString(66, appSettings.headerTextColor);
        }
        statement.bindLong(67, appSettings.headerTextSize);
        statement.bindLong(68, appSettings.headerTextStyle);
        if (appSettings.bodyTextColor == null) {
            statement.bindNull(69);
        } else {
            statement.bindString(69, appSettings.bodyTextColor);
        }
        statement.bindLong(70, appSettings.bodyTextSize);
        statement.bindLong(71, appSettings.bodyTextStyle);
        if (appSettings.linkTextColor == null) {
            statement.bindNull(72);
        } else {
            statement.bindString(72, appSettings.linkTextColor);
        }
        statement.bindLong(73, appSettings.linkTextSize);
        statement.bindLong(74, appSettings.linkTextStyle);
        // Positions 75 to 92 are color pairs, background first and text second, for success,
        // failure, suspense, refund, pending, credit, debit and the normal and dmr balance
        // entries. Each value is nullable text.
        if (appSettings.successBackgroundColor == null) {
            statement.bindNull(75);
        } else {
            statement.bindString(75, appSettings.successBackgroundColor);
        }
        if (appSettings.successTextColor == null) {
            statement.bindNull(76);
        } else {
            statement.bindString(76, appSettings.successTextColor);
        }
        if (appSettings.failureBackgroundColor == null) {
            statement.bindNull(77);
        } else {
            statement.bindString(77, appSettings.failureBackgroundColor);
        }
        if (appSettings.failureTextColor == null) {
            statement.bindNull(78);
        } else {
            statement.bindString(78, appSettings.failureTextColor);
        }
        if (appSettings.suspenseBackgroundColor == null) {
            statement.bindNull(79);
        } else {
            statement.bindString(79, appSettings.suspenseBackgroundColor);
        }
        if (appSettings.suspenseTextColor == null) {
            statement.bindNull(80);
        } else {
            statement.bindString(80, appSettings.suspenseTextColor);
        }
        if (appSettings.refundBackgroundColor == null) {
            statement.bindNull(81);
        } else {
            statement.bindString(81, appSettings.refundBackgroundColor);
        }
        if (appSettings.refundTextColor == null) {
            statement.bindNull(82);
        } else {
            statement.bindString(82, appSettings.refundTextColor);
        }
        if (appSettings.pendingBackgroundColor == null) {
            statement.bindNull(83);
        } else {
            statement.bindString(83, appSettings.pendingBackgroundColor);
        }
        if (appSettings.pendingTextColor == null) {
            statement.bindNull(84);
        } else {
            statement.bindString(84, appSettings.pendingTextColor);
        }
        if (appSettings.creditBackgroundColor == null) {
            statement.bindNull(85);
        } else {
            statement.bindString(85, appSettings.creditBackgroundColor);
        }
        if (appSettings.creditTextColor == null) {
            statement.bindNull(86);
        } else {
            statement.bindString(86, appSettings.creditTextColor);
        }
        if (appSettings.debitBackgroundColor == null) {
            statement.bindNull(87);
        } else {
            statement.bindString(87, appSettings.debitBackgroundColor);
        }
        if (appSettings.debitTextColor == null) {
            statement.bindNull(88);
        } else {
            statement.bindString(88, appSettings.debitTextColor);
        }
        if (appSettings.normalBalanceBackgroundColor == null) {
            statement.bindNull(89);
        } else {
            statement.bindString(89, appSettings.normalBalanceBackgroundColor);
        }
        if (appSettings.normalBalanceTextColor == null) {
            statement.bindNull(90);
        } else {
            statement.bindString(90, appSettings.normalBalanceTextColor);
        }
        if (appSettings.dmrBalanceBackgroundColor == null) {
            statement.bindNull(91);
        } else {
            statement.bindString(91, appSettings.dmrBalanceBackgroundColor);
        }
        if (appSettings.dmrBalanceTextColor == null) {
            statement.bindNull(92);
        } else {
            statement.bindString(92, appSettings.dmrBalanceTextColor);
        }
        // Report colors at 93 and 94 close the color section before the numeric slider height at
        // 95.
        if (appSettings.reportBackgroundColor == null) {
            statement.bindNull(93);
        } else {
            statement.bindString(93, appSettings.reportBackgroundColor);
        }
        if (appSettings.reportActionBackgroundColor == null) {
            statement.bindNull(94);
        } else {
            statement.bindString(94, appSettings.reportActionBackgroundColor);
        }
        // sliderHeight is stored as a number. Like the other numeric fields, it cannot be NULL in
        // the row this statement writes.
        statement.bindLong(95, appSettings.sliderHeight);
        // From 96 on, values are a topic string, number strings and icon URLs. Each keeps the same
        // null-to-NULL rule.
        if (appSettings.notificationTopic == null) {
            statement.bindNull(96);
        } else {
            statement.bindString(96, appSettings.notificationTopic);
        }
        if (appSettings.notificationIconUrl == null) {
            statement.bindNull(97);
        } else {
            statement.bindString(97, appSettings.notificationIconUrl);
        }
        // Position 98 is a number kept as text, so leading zeros or a leading plus sign survive as
        // written.
        if (appSettings.whatsappNumber == null) {
            statement.bindNull(98);
        } else {
            statement.bindString(98, appSettings.whatsappNumber);
        }
        if (appSettings.whatsappIconUrl == null) {
            statement.bindNull(99);
        } else {
            statement.bindString(99, appSettings.whatsappIconUrl);
        }
        // Positions 100 to 120 are twenty-one icon URLs in a fixed order. Swapping two fields here
        // would store each URL under the other's column, because SQLite only sees indexes.
        if (appSettings.contactIconUrl == null) {
            statement.bindNull(100);
        } else {
            statement.bindString(100, appSettings.contactIconUrl);
        }
        if (appSettings.refreshIconUrl == null) {
            statement.bindNull(101);
        } else {
            statement.bindString(101, appSettings.refreshIconUrl);
        }
        if (appSettings.upiIconUrl == null) {
            statement.bindNull(102);
        } else {
            statement.bindString(102, appSettings.upiIconUrl);
        }
        if (appSettings.phonebookIconUrl == null) {
            statement.bindNull(103);
        } else {
            statement.bindString(103, appSettings.phonebookIconUrl);
        }
        if (appSettings.dthCustomerInfoIconUrl == null) {
            statement.bindNull(104);
        } else {
            statement.bindString(104, appSettings.dthCustomerInfoIconUrl);
        }
        if (appSettings.planIconUrl == null) {
            statement.bindNull(105);
        } else {
            statement.bindString(105, appSettings.planIconUrl);
        }
        if (appSettings.billIconUrl == null) {
            statement.bindNull(106);
        } else {
            statement.bindString(106, appSettings.billIconUrl);
        }
        if (appSettings.filterIconUrl == null) {
            statement.bindNull(107);
        } else {
            statement.bindString(107, appSettings.filterIconUrl);
        }
        if (appSettings.calendarIconUrl == null) {
            statement.bindNull(108);
        } else {
            statement.bindString(108, appSettings.calendarIconUrl);
        }
        if (appSettings.userSearchIconUrl == null) {
            statement.bindNull(109);
        } else {
            statement.bindString(109, appSettings.userSearchIconUrl);
        }
        if (appSettings.homeIconUrl == null) {
            statement.bindNull(110);
        } else {
            statement.bindString(110, appSettings.homeIconUrl);
        }
        // Position 111 fills `complianticonurl` from complianceIconUrl. The names differ, but the
        // index decides the column.
        if (appSettings.complianceIconUrl == null) {
            statement.bindNull(111);
        } else {
            statement.bindString(111, appSettings.complianceIconUrl);
        }
        if (appSettings.expandIconUrl == null) {
            statement.bindNull(112);
        } else {
            statement.bindString(112, appSettings.expandIconUrl);
        }
        if (appSettings.shareIconUrl == null) {
            statement.bindNull(113);
        } else {
            statement.bindString(113, appSettings.shareIconUrl);
        }
        if (appSettings.addIconUrl == null) {
            statement.bindNull(114);
        } else {
            statement.bindString(114, appSettings.addIconUrl);
        }
        if (appSettings.editIconUrl == null) {
            statement.bindNull(115);
        } else {
            statement.bindString(115, appSettings.editIconUrl);
        }
        if (appSettings.deleteIconUrl == null) {
            statement.bindNull(116);
        } else {
            statement.bindString(116, appSettings.deleteIconUrl);
        }
        if (appSettings.closeIconUrl == null) {
            statement.bindNull(117);
        } else {
            statement.bindString(117, appSettings.closeIconUrl);
        }
        if (appSettings.cancelIconUrl == null) {
            statement.bindNull(118);
        } else {
            statement.bindString(118, appSettings.cancelIconUrl);
        }
        if (appSettings.navigationIconUrl == null) {
            statement.bindNull(119);
        } else {
            statement.bindString(119, appSettings.navigationIconUrl);
        }
        if (appSettings.collapseIconUrl == null) {
            statement.bindNull(120);
        } else {
            statement.bindString(120, appSettings.collapseIconUrl);
        }
        // statusFetchTimeInterval is the only number among the trailing values, at 121. It is
        // stored as the raw long with no conversion.
        statement.bindLong(121, appSettings.statusFetchTimeInterval);
        // Positions 122 to 128 hold the contact section: a background color, then number or
        // address strings, each paired with an icon URL.
        if (appSettings.contactInfoBackgroundColor == null) {
            statement.bindNull(122);
        } else {
            statement.bindString(122, appSettings.contactInfoBackgroundColor);
        }
        // The customer care number at 123 is also text, so its exact characters are kept.
        if (appSettings.customerCareNumber == null) {
            statement.bindNull(123);
        } else {
            statement.bindString(123, appSettings.customerCareNumber);
        }
        if (appSettings.customerCareIconUrl == null) {
            statement.bindNull(124);
        } else {
            statement.bindString(124, appSettings.customerCareIconUrl);
        }
        if (appSettings.emailAddress == null) {
            statement.bindNull(125);
        } else {
            statement.bindString(125, appSettings.emailAddress);
        }
        if (appSettings.emailIconUrl == null) {
            statement.bindNull(126);
        } else {
            statement.bindString(126, appSettings.emailIconUrl);
        }
        if (appSettings.webAddress == null) {
            statement.bindNull(127);
        } else {
            statement.bindString(127, appSettings.webAddress);
        }
        // Position 128 is the last SET value. bind places the WHERE key right after it at 129, so
        // adding a column here shifts that index too.
        if (appSettings.webIconUrl == null) {
            statement.bindNull(128);
        } else {
            statement.bindString(128, appSettings.webIconUrl);
        }
    }
}
