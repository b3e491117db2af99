package com.cloud.svspay;

public final class RegionInsertAdapter extends b1.e_2 {

    public RegionInsertAdapter(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    /**
     * Fields bind to placeholders 1–4 in column order, and null strings bind as SQL NULL. z takes
     * the value first and the index second.
     */
    @Override
    public final void e(f1.f_2 supportSQLiteStatement, Object obj) {
        Region region = (Region) obj;
        supportSQLiteStatement.q(1, region.id);
        String str = region.name;
        if (str == null) {
            supportSQLiteStatement.k(2);
        } else {
            supportSQLiteStatement.z(str, 2);
        }
        String str2 = region.code;
        if (str2 == null) {
            supportSQLiteStatement.k(3);
        } else {
            supportSQLiteStatement.z(str2, 3);
        }
        String str3 = region.zones;
        if (str3 == null) {
            supportSQLiteStatement.k(4);
        } else {
            supportSQLiteStatement.z(str3, 4);
        }
    }

    @Override
    public final String c() {
        // OR ABORT: a constraint conflict fails the statement instead of replacing a row.
        return "INSERT OR ABORT INTO `region_table` (`id`,`name`,`code`,`zones`) VALUES (?,?,?,?)";
    }
}
