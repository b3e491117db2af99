/*
 * Room insert adapter that writes a RegionItem as a new region_table row with id, name, code and
 * zones. bind() fills the four placeholders in that order.
 */
package com.cloud.svspay;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class RegionInsertAdapter extends EntityInsertionAdapter {

    public RegionInsertAdapter(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The raw Object parameter must be a RegionItem; any other type fails with a
        // ClassCastException.
        RegionItem region = (RegionItem) obj;
        supportSQLiteStatement.bindLong(1, region.id);
        String str = region.name;
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        String str2 = region.code;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str2);
        }
        String str3 = region.zones;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str3);
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT means a constraint conflict, such as a repeated key, aborts the statement
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `region_table` (`id`,`name`,`code`,`zones`) VALUES (?,?,?,?)";
    }
}
