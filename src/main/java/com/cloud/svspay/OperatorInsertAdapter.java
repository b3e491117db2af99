package com.cloud.svspay;

/**
 * Writes an OperatorItem into operator_table.
 */
public final class OperatorInsertAdapter extends b1.e_2 {
    public OperatorInsertAdapter(CloudDatabase operatorList) {
        super(operatorList);
    }

    @Override
    public final void e(f1.f_2 statement, Object _parameter) {
        // Indices 1 to 7 must line up with the column order in c(). Each nullable string field
        // takes its own branch when null.
        OperatorItem item = (OperatorItem) _parameter;
        statement.q(1, (long) item.id);
        String name = item.name;
        if (name == null) {
            statement.k(2);
        } else {
            statement.z(name, 2);
        }

        String operatorType = item.operatorType;
        if (operatorType == null) {
            statement.k(3);
        } else {
            statement.z(operatorType, 3);
        }

        String rechargeType = item.rechargeType;
        if (rechargeType == null) {
            statement.k(4);
        } else {
            statement.z(rechargeType, 4);
        }

        // rcType is stored as 1 for true and 0 for false.
        statement.q(5, item.rcType ? 1L : 0L);
        String imageurl = item.imageUrl;
        if (imageurl == null) {
            statement.k(6);
        } else {
            statement.z(imageurl, 6);
        }

        String inputSetup = item.inputSetup;
        if (inputSetup == null) {
            statement.k(7);
        } else {
            statement.z(inputSetup, 7);
        }

    }

    @Override
    public final String c() {
        // With OR ABORT, an insert that conflicts with an existing row fails instead of replacing
        // it.
        return "INSERT OR ABORT INTO `operator_table` (`id`,`name`,`operatortype`,`rechargetype`,`rctype`,`imageurl`,`inputsetup`) VALUES (?,?,?,?,?,?,?)";
    }
}
