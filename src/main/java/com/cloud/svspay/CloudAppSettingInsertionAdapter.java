/*
 * Supplies Room with the SQL and the value binding for writing one AppSettings row. Room compiles
 * createQuery once, and for every entity passed to an insert it calls bind to fill the
 * placeholders before running the statement. The binding itself is delegated, so this class holds
 * only the statement text.
 */
package com.cloud.svspay;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts the settings row into cloudappsetting_table. The 128 columns and their order are those of
 * the CREATE statement and of CloudAppSettingUpdateAdapter, whose binding of the SET values it shares;
 * textboxcornerraidus keeps the schema's spelling. With OR ABORT a second row with the same id
 * fails, so the writers clear the table first.
 */
public final class CloudAppSettingInsertionAdapter extends EntityInsertionAdapter<AppSettings> {
    /**
     * The database goes to EntityInsertionAdapter, which prepares the statement from createQuery
     * on first use and then reuses it for later inserts on the same database.
     */
    public CloudAppSettingInsertionAdapter(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Placeholders are bound by position: the n-th ? takes the n-th listed column. A column
        // added anywhere but the end shifts every later index that bindColumns writes, so the
        // column list, the VALUES list and bindColumns must change together or values land in the
        // wrong columns.
        return "INSERT OR ABORT INTO `cloudappsetting_table` (`id`,`appname`,`themesname`,`applink`,`logourl`,`backgroundimageurl`,`backgroundcolor`,`dashboardpagebackgroundimageurl`,`dashboardpagebackgroundcolor`,`otherpagebackgroundimageurl`,`otherpagebackgroundcolor`,`titlebarbackgroundcolor`,`titlebartextcolor`,`titlebartextsize`,`titlebartextstyle`,`footerbackgroundcolor`,`footertextcolor`,`footertextsize`,`footertextstyle`,`statusbarbackgroundcolor`,`submitbuttonbackgroundcolor`,`submitbuttontextcolor`,`submitbuttontextsize`,`submitbuttontextstyle`,`submitbuttoncornerradius`,`cancelbuttonbackgroundcolor`,`cancelbuttontextcolor`,`cancelbuttontextsize`,`cancelbuttontextstyle`,`cancelbuttoncornerradius`,`otherbuttonbackgroundcolor`,`otherbuttontextcolor`,`otherbuttontextsize`,`otherbuttontextstyle`,`otherbuttoncornerradius`,`userinfobackgroundcolor`,`userinfoheadertextcolor`,`userinfoheadertextsize`,`userinfoheadertextstyle`,`userinfobodytextcolor`,`userinfobodytextsize`,`userinfobodytextstyle`,`notificationbackgroundcolor`,`notificationtextcolor`,`notificationtextsize`,`notificationtextstyle`,`menubackgroundcolor`,`menutextcolor`,`menutextsize`,`menutextstyle`,`textboxnormalcolor`,`textboxactivecolor`,`checkboxnormalcolor`,`checkboxactivecolor`,`progressbarcolor`,`textboxtextcolor`,`textboxtextsize`,`textboxtextstyle`,`textboxcornerraidus`,`labeltextcolor`,`labeltextsize`,`labeltextstyle`,`checkboxtextcolor`,`checkboxtextsize`,`checkboxtextstyle`,`headertextcolor`,`headertextsize`,`headertextstyle`,`bodytextcolor`,`bodytextsize`,`bodytextstyle`,`linktextcolor`,`linktextsize`,`linktextstyle`,`successbackgroundcolor`,`successtextcolor`,`failurebackgroundcolor`,`failuretextcolor`,`suspensebackgroundcolor`,`suspensetextcolor`,`refundbackgroundcolor`,`refundtextcolor`,`pendingbackgroundcolor`,`pendingtextcolor`,`creditbackgroundcolor`,`credittextcolor`,`debitbackgroundcolor`,`debittextcolor`,`normalbalancebackgroundcolor`,`normalbalancetextcolor`,`dmrbalancebackgroundcolor`,`dmrbalancetextcolor`,`reportbackgroundcolor`,`reportactionbackgroundcolor`,`sliderheight`,`notificationtopic`,`notificationiconurl`,`whatsappnumber`,`whatsappiconurl`,`contacticonurl`,`refreshiconurl`,`upiiconurl`,`phonebookiconurl`,`dthcustomerinfoiconurl`,`planiconurl`,`billiconurl`,`filtericonurl`,`calendariconurl`,`usersearchiconurl`,`homeiconurl`,`complianticonurl`,`expandiconurl`,`shareiconurl`,`addiconurl`,`editiconurl`,`deleteiconurl`,`closeiconurl`,`canceliconurl`,`navigationiconurl`,`collapseiconurl`,`statusfetchtimeinterval`,`contactinfobackgroundcolor`,`customercarenumber`,`customercareiconurl`,`emailaddress`,`emailiconurl`,`webaddress`,`webiconurl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AppSettings value) {
        // Using the update adapter's binder keeps one index order for both statements. An insert
        // and an update of the same AppSettings therefore write the same value to each column, and
        // the column-to-field mapping lives in one place.
        CloudAppSettingUpdateAdapter.bindColumns(statement, value);
    }
}
