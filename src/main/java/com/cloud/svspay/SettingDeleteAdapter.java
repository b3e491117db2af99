/*
 * Room deletion adapter for AppSettings that deletes one cloudappsetting_table row. It binds the
 * entity's id to the statement's single placeholder, so only the id decides which row is removed.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class SettingDeleteAdapter extends EntityDeletionOrUpdateAdapter<AppSettings> {

    public SettingDeleteAdapter(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `cloudappsetting_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AppSettings appSettings) {
        statement.bindLong(1, appSettings.id);
    }
}
