package com.cloud.svspay;

/**
 * Removes every row of paymentuserlist_table and takes no arguments.
 */
public final class PaymentUserListDeleteStatement extends b1.w {

    public PaymentUserListDeleteStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {

        return "DELETE FROM paymentuserlist_table";
    }
}
