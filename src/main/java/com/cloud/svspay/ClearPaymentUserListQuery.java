package com.cloud.svspay;

public final class ClearPaymentUserListQuery extends b1.w {

    public ClearPaymentUserListQuery(CloudDatabase mdb){
        super(mdb);
    }

    @Override
    public final String c(){
        // There is no WHERE clause, so every row in the table is removed.
        String query = "DELETE FROM paymentrequestuserlist_table";
        return query;
    }
}
