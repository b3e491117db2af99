package com.cloud.svspay;

import androidx.annotation.NonNull;

public final class UserTableUpdateAdapter extends b1.d_2<UserDetails> {
    public UserTableUpdateAdapter(@NonNull final CloudDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String c() {
        // Binds eleven parameters: the ten column values in the listed order, then the row id
        // again for WHERE. OR ABORT backs out this statement on a constraint conflict.
        return "" +
                        "UPDATE OR ABORT `user_table` SET " +
                "`id` = ?," +
                "`userid` = ?," +
                "`username` = ?," +
                "`password` = ?," +
                "`mpin` = ?," +
                "`name` = ?," +
                "`usertype` = ?," +
                "`balance` = ?," +
                "`dmrbalance` = ?," +
                "`notification` = ?" +
                " WHERE `id` = ?";
    }
}
