package com.cloud.svspay;

@SuppressWarnings("unchecked")
public final class UserInsertAdapter extends b1.e_2<UserDetails> {

    public UserInsertAdapter(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final void e(f1.f_2 statement, UserDetails userDetails) {
        UserDetails user = userDetails;
        statement.q(1, user.id);
        if (user.userId == null) {
            statement.k(2);
        } else {
            statement.z(user.userId, 2);
        }
        if (user.username == null) {
            statement.k(3);
        } else {
            statement.z(user.username, 3);
        }
        if (user.password == null) {
            statement.k(4);
        } else {
            statement.z(user.password, 4);
        }
        if (user.mpin == null) {
            statement.k(5);
        } else {
            statement.z(user.mpin, 5);
        }
        if (user.name == null) {
            statement.k(6);
        } else {
            statement.z(user.name, 6);
        }
        if (user.userType == null) {
            statement.k(7);
        } else {
            statement.z(user.userType, 7);
        }
        if (user.balance == null) {
            statement.k(8);
        } else {
            statement.z(user.balance, 8);
        }
        if (user.dmrBalance == null) {
            statement.k(9);
        } else {
            statement.z(user.dmrBalance, 9);
        }
        if (user.notification == null) {
            statement.k(10);
        } else {
            statement.z(user.notification, 10);
        }
    }

    @Override
    public final String c() {
        return "INSERT OR ABORT INTO `user_table` (`id`,`userid`,`username`,`password`,`mpin`,`name`,`usertype`,`balance`,`dmrbalance`,`notification`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
}
