/*
 * Room shared statement that deletes every row of the payment user list table. It is compiled once
 * and reused each time it is acquired.
 */
package com.cloud.svspay;

import androidx.room.SharedSQLiteStatement;

public final class PaymentUserListDeleteStatement extends SharedSQLiteStatement {

    public PaymentUserListDeleteStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {

        return "DELETE FROM paymentuserlist_table";
    }
}
