/*
 * Room adapter that deletes one PaymentUserList row from paymentuserlist_table, matching it only
 * by the entity's id.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentUserDeleter extends EntityDeletionOrUpdateAdapter<PaymentUserList> {
    public PaymentUserDeleter(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `paymentuserlist_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, PaymentUserList entity) {
        // getId() fills the single placeholder, and the entity's other fields are ignored.
        stmt.bindLong(1, entity.getId());
    }
}
