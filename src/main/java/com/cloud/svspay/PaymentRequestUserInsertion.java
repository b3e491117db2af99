package com.cloud.svspay;

public final class PaymentRequestUserInsertion extends b1.e_2 {
    /**
     * Binds one PaymentRequestUser to the INSERT from c(). Indexes 1 to 5 must follow the column
     * order: id, name, userid, username, usertype.
     */
    @Override
    public final void e(final f1.f_2 statement, final Object object) {
        final PaymentRequestUser paymentRequestUser = (PaymentRequestUser) object;
        statement.q(1, paymentRequestUser.id);
        final String name = paymentRequestUser.name;
        // Null strings take the k branch instead of z. Every nullable field needs this check.
        if (name == null)
            statement.k(2);
        else
            statement.z(name, 2);
        final String userId = paymentRequestUser.userId;
        if (userId == null)
            statement.k(3);
        else
            statement.z(userId, 3);
        final String username = paymentRequestUser.username;
        if (username == null)
            statement.k(4);
        else
            statement.z(username, 4);
        final String userType = paymentRequestUser.userType;
        if (userType == null)
            statement.k(5);
        else
            statement.z(userType, 5);
    }

    public PaymentRequestUserInsertion(final CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String c() {
        // OR ABORT makes SQLite abort the statement on a constraint conflict instead of replacing
        // the row.
        return "INSERT OR ABORT INTO `paymentrequestuserlist_table` (`id`,`name`,`userid`,`username`,`usertype`) VALUES (?,?,?,?,?)";
    }
}
