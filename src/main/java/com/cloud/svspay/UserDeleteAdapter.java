package com.cloud.svspay;

@SuppressWarnings("unchecked")
public final class UserDeleteAdapter extends b1.d_2<UserDetails> {

    public UserDeleteAdapter(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM `user_table` WHERE `id` = ?";
    }
}
