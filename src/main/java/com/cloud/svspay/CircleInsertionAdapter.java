package com.cloud.svspay;

/**
 * Writes a CircleEntity into circle_table. With OR ABORT, a duplicate id makes the insert fail.
 */
public final class CircleInsertionAdapter extends b1.e_2 {
    public CircleInsertionAdapter(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        return "INSERT OR ABORT INTO `circle_table` (`id`,`name`) VALUES (?,?)";
    }

    @Override
    public final void e(f1.f_2 statement, Object object) {
        CircleEntity item = (CircleEntity) object;
        // Indexes are 1-based and follow the column order in c(): rank goes to slot 1 (`id`),
        // label to slot 2 (`name`).
        statement.q(1, item.rank);
        if (item.label == null)
            statement.k(2);
        else
            statement.z(item.label, 2);
    }
}
