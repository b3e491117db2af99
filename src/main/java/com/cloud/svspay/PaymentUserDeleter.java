package com.cloud.svspay;

public final class PaymentUserDeleter extends b1.d_2<PaymentUserList> {
    public PaymentUserDeleter(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // Removes only the row whose id matches; no match leaves the table unchanged.
        return "DELETE FROM `paymentuserlist_table` WHERE `id` = ?";
    }
}
