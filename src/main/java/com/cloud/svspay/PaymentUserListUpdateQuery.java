package com.cloud.svspay;

public final class PaymentUserListUpdateQuery extends b1.d_2<PaymentUserList> {
    public PaymentUserListUpdateQuery(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    /**
     * Six placeholders: five SET values, then the id matched by WHERE.
     */
    @Override
    public final String c() {
        return "UPDATE OR ABORT `paymentuserlist_table` SET `id` = ?,`name` = ?,`userid` = ?,`username` = ?,`usertype` = ? WHERE `id` = ?";
    }
}
