package com.cloud.svspay;

import androidx.annotation.NonNull;

/**
 * Update statement for one cloudappsetting_table row, matched by id.
 */
public final class CloudAppSettingUpdateAdapter extends b1.d_2<AppSettings> {
    public CloudAppSettingUpdateAdapter(@NonNull final CloudDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String c() {
        // The statement has 128 SET placeholders followed by one WHERE placeholder, 129 in total.
        // Values must be bound in exactly this column order, and the id is bound twice: first as a
        // SET value, last for WHERE. Adding, removing or reordering a column here without the same
        // change in the binding code shifts every later value into the wrong column. No error is
        // raised unless a type or constraint check fails. Column names must match the table schema
        // character for character, textboxcornerraidus included; renaming a column here alone
        // makes the statement fail to compile against the table. OR ABORT means a constraint
        // conflict backs out only this statement's changes and leaves earlier statements in the
        // same transaction in place. Sizes, styles, colours and URLs are listed side by side, so
        // the grouping (background, text colour, text size, text style, corner radius) must stay
        // aligned with how the bound values are produced.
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
}
