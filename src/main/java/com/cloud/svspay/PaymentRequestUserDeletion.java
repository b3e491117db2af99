package com.cloud.svspay;

public final class PaymentRequestUserDeletion extends b1.d_2<PaymentRequestUser> {
    @Override
    public final String c() {
        // Matches on id alone, so the other PaymentRequestUser fields do not affect which row
        // goes.
        return "DELETE FROM `paymentrequestuserlist_table` WHERE `id` = ?";
    }

    public PaymentRequestUserDeletion(final CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }
}
