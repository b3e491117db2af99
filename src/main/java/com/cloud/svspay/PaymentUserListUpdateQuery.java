/*
 * Room update adapter that writes a PaymentUserList entity back over the paymentuserlist_table row
 * with the same id. bind() fills the six placeholders in query order: id, then four text columns,
 * then the WHERE id.
 */
package com.cloud.svspay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentUserListUpdateQuery extends EntityDeletionOrUpdateAdapter<PaymentUserList> {
    public PaymentUserListUpdateQuery(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `paymentuserlist_table` SET `id` = ?,`name` = ?,`userid` = ?,`username` = ?,`usertype` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, PaymentUserList entity) {
        // Slot 6 reuses the same id, so a matched row keeps its id; if no row matches, nothing
        // changes.
        stmt.bindLong(1, entity.getId());
        // Each null text field is bound as SQL NULL instead of a string.
        if (entity.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getName());
        }
        if (entity.getUserid() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getUserid());
        }
        if (entity.getUsername() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getUsername());
        }
        if (entity.getUsertype() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getUsertype());
        }
        stmt.bindLong(6, entity.getId());
    }
}
