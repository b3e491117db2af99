/*
 * Room adapter that deletes a PaymentRequestUser row from paymentrequestuserlist_table by matching
 * its id.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentRequestUserDeletion extends EntityDeletionOrUpdateAdapter<PaymentRequestUser> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `paymentrequestuserlist_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PaymentRequestUser value) {
        // Only the id is bound, at index 1, to fill the single placeholder in the DELETE.
        statement.bindLong(1, value.id);
    }

    public PaymentRequestUserDeletion(final CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }
}
