package com.cloud.svspay;

public final class PaymentRequestUserUpdateQuery extends b1.d_2<PaymentRequestUser> {
    public PaymentRequestUserUpdateQuery(CloudDatabase database) {
        super(database);
    }

    @Override
    public String c() {
        // Six values bind in order: the five columns, then the existing id for WHERE. OR ABORT
        // stops this statement on a constraint conflict.
        return "UPDATE OR ABORT `paymentrequestuserlist_table` SET `id` = ?,`name` = ?,`userid` = ?,`username` = ?,`usertype` = ? WHERE `id` = ?";
    }
}
