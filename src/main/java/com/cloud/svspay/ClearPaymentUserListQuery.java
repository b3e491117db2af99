/*
 * Room shared statement that deletes every row of the payment user list table; Room prepares the
 * SQL once and reuses it across calls.
 */
package com.cloud.svspay;

import androidx.room.SharedSQLiteStatement;

public final class ClearPaymentUserListQuery extends SharedSQLiteStatement {

    public ClearPaymentUserListQuery(CloudDatabase mdb){
        super(mdb);
    }

    @Override
    public final String createQuery(){
        String query = "DELETE FROM paymentrequestuserlist_table";
        return query;
    }
}
