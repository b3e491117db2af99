package com.cloud.svspay;

@SuppressWarnings("unchecked")
public final class SettingDeleteAdapter extends b1.d_2<AppSettings> {

    public SettingDeleteAdapter(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM `cloudappsetting_table` WHERE `id` = ?";
    }
}
