/*
 * Room update adapter for PaymentRequestUser: it supplies the UPDATE statement for
 * paymentrequestuserlist_table and binds an entity's fields to it, matching the row by its id.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentRequestUserUpdateQuery extends EntityDeletionOrUpdateAdapter<PaymentRequestUser> {
    public PaymentRequestUserUpdateQuery(CloudDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and fail the update.
        return "UPDATE OR ABORT `paymentrequestuserlist_table` SET `id` = ?,`name` = ?,`userid` = ?,`username` = ?,`usertype` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PaymentRequestUser entity) {
        // Binding indices are 1-based: 1 to 5 fill the SET columns in order, and 6 fills the WHERE
        // id with the same value.
        stmt.bindLong(1, entity.id);
        // A null string field is bound with bindNull, not bindString.
        if (entity.name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.name);
        }
        if (entity.userId == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.userId);
        }
        if (entity.username == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.username);
        }
        if (entity.userType == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.userType);
        }
        stmt.bindLong(6, entity.id);
    }
}
