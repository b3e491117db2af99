/*
 * Room insertion adapter for operator_table. createQuery supplies the seven-column INSERT, and
 * bind copies one OperatorItem into its placeholders: id as a long, rcType as an integer and the
 * rest as text or NULL.
 */
package com.cloud.svspay;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OperatorInsertAdapter extends EntityInsertionAdapter<OperatorItem> {
    public OperatorInsertAdapter(CloudDatabase operatorList) {
        super(operatorList);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, OperatorItem _parameter) {
        // Indices 1 to 7 must line up with the column order in createQuery(). Each nullable string field
        // takes its own branch when null.
        OperatorItem item = (OperatorItem) _parameter;
        statement.bindLong(1, (long) item.id);
        String name = item.name;
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }

        String operatorType = item.operatorType;
        if (operatorType == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, operatorType);
        }

        String rechargeType = item.rechargeType;
        if (rechargeType == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, rechargeType);
        }

        // SQLite has no boolean type, so rcType is stored as 1 for true and 0 for false.
        statement.bindLong(5, item.rcType ? 1L : 0L);
        String imageurl = item.imageUrl;
        if (imageurl == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, imageurl);
        }

        String inputSetup = item.inputSetup;
        if (inputSetup == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, inputSetup);
        }

    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a row that breaks a table constraint makes the statement fail and undoes
        // its change, rather than replacing the existing row.
        return "INSERT OR ABORT INTO `operator_table` (`id`,`name`,`operatortype`,`rechargetype`,`rctype`,`imageurl`,`inputsetup`) VALUES (?,?,?,?,?,?,?)";
    }
}
