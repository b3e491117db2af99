package com.cloud.svspay;

public final class UserTableClearQuery extends b1.w {
    public UserTableClearQuery(CloudDatabase cloudDatabase) {
        super(cloudDatabase);
    }

    @Override
    public final String c() {
        // Removes every row; the table itself remains.
        return "DELETE FROM user_table";
    }
}
