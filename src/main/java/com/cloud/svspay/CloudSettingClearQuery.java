package com.cloud.svspay;

public final class CloudSettingClearQuery extends b1.w {
    public CloudSettingClearQuery(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String c() {
        // Removes every row; the table itself remains.
        return "DELETE FROM cloudappsetting_table";
    }
}
