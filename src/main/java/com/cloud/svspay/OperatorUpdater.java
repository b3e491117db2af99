package com.cloud.svspay;

public final class OperatorUpdater extends b1.d_2<OperatorItem> {
    public OperatorUpdater(CloudDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // Eight placeholders: seven SET values, then the existing id last for WHERE.
        return "UPDATE OR ABORT `operator_table` SET `id` = ?,`name` = ?,`operatortype` = ?,`rechargetype` = ?,`rctype` = ?,`imageurl` = ?,`inputsetup` = ? WHERE `id` = ?";
    }
}
