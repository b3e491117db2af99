package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Reads and writes operator_table rows as OperatorItem. Each query method builds its own statement
 * and cursor and releases both before returning, so calls share no query state.
 */
public final class OperatorDaoImpl implements MenuDao {
    public final b1.q_2 database;
    public final OperatorInsertAdapter insertionAdapter;
    public final OperatorDeleteAllQuery deletionAdapter;

    @Override
    public final void insert(OperatorItem operator) {
        b1.q_2 database = this.database;
        // b() and c() run before the try, so a throw from either skips both n() and k().
        database.b();
        database.c();

        try {
            this.insertionAdapter.f(operator);
            // n() is reached only when the insert does not throw; k() in finally runs either way.
            database.n();
        } finally {
            database.k();
        }
    }

    @Override
    public final void deleteAll() {
        b1.q_2 database = this.database;
        database.b();
        b1.w statement = this.deletionAdapter;
        // The statement is taken before c(). The finally hands it back with d() after k(), even if
        // h() throws.
        f1.f_2 acquired = statement.a();
        database.c();

        try {
            acquired.h();
            database.n();
        } finally {
            database.k();
            statement.d(acquired);
        }
    }

    @Override
    public final ArrayList findAll() {
        // Rows come back ordered by operatortype; an empty table gives an empty list.
        final b1.s_2 acquire = b1.s_2.r("SELECT * FROM operator_table ORDER BY operatortype", 0);
        b1.q_2 database = this.database;
        database.b();
        final Cursor cursor = k5.t0_2.C(database, acquire);

        ArrayList items;
        try {
            int idColumnIndex = j5.d_2.n(cursor, "id");
            int nameColumnIndex = j5.d_2.n(cursor, "name");
            int operatorTypeColumnIndex = j5.d_2.n(cursor, "operatortype");
            int rechargeTypeColumnIndex = j5.d_2.n(cursor, "rechargetype");
            int rcTypeColumnIndex = j5.d_2.n(cursor, "rctype");
            int imageUrlColumnIndex = j5.d_2.n(cursor, "imageurl");
            int inputSetupColumnIndex = j5.d_2.n(cursor, "inputsetup");
            items = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumnIndex);
                String name;
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }

                String operatorType;
                if (cursor.isNull(operatorTypeColumnIndex)) {
                    operatorType = null;
                } else {
                    operatorType = cursor.getString(operatorTypeColumnIndex);
                }

                String rechargeType;
                if (cursor.isNull(rechargeTypeColumnIndex)) {
                    rechargeType = null;
                } else {
                    rechargeType = cursor.getString(rechargeTypeColumnIndex);
                }

                // rctype is stored as an integer: any nonzero value reads as true, so 0 is false
                // and 1 or 2 are true.
                boolean rcType = cursor.getInt(rcTypeColumnIndex) != 0;
                String imageUrl;
                if (cursor.isNull(imageUrlColumnIndex)) {
                    imageUrl = null;
                } else {
                    imageUrl = cursor.getString(imageUrlColumnIndex);
                }

                String inputSetup;
                if (cursor.isNull(inputSetupColumnIndex)) {
                    inputSetup = null;
                } else {
                    inputSetup = cursor.getString(inputSetupColumnIndex);
                }

                // Argument order must match the OperatorItem constructor: id, name, operatortype,
                // rechargetype, rctype, imageurl, inputsetup.
                OperatorItem item = new OperatorItem(id, name, operatorType, rechargeType, rcType, imageUrl, inputSetup);
                items.add(item);
            }
        } finally {
            // Both the cursor and the statement are released here, also when a row fails to read.
            cursor.close();
            acquire.s();
        }
        return items;
    }

    /**
     * Despite its name this matches on the name column; only the first matching row is used.
     */
    @Override
    public final OperatorItem findById(String name) {
        final b1.s_2 acquire = b1.s_2.r("SELECT * FROM operator_table WHERE name = ?", 1);
        // z is called only with a non-null name; null takes the k(1) branch. The parameter index
        // starts at 1.
        if (name == null) {
            acquire.k(1);
        } else {
            acquire.z(name, 1);
        }

        b1.q_2 database = this.database;
        database.b();
        final Cursor cursor = k5.t0_2.C(database, acquire);

        OperatorItem result;
        try {
            int idColumnIndex = j5.d_2.n(cursor, "id");
            int nameColumnIndex = j5.d_2.n(cursor, "name");
            int operatorTypeColumnIndex = j5.d_2.n(cursor, "operatortype");
            int rechargeTypeColumnIndex = j5.d_2.n(cursor, "rechargetype");
            int rcTypeColumnIndex = j5.d_2.n(cursor, "rctype");
            int imageUrlColumnIndex = j5.d_2.n(cursor, "imageurl");
            int inputSetupColumnIndex = j5.d_2.n(cursor, "inputsetup");
            // Stays null when no row matches, so callers get null rather than an exception.
            result = null;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idColumnIndex);
                String operatorName;
                if (cursor.isNull(nameColumnIndex)) {
                    operatorName = null;
                } else {
                    operatorName = cursor.getString(nameColumnIndex);
                }

                String operatorType;
                if (cursor.isNull(operatorTypeColumnIndex)) {
                    operatorType = null;
                } else {
                    operatorType = cursor.getString(operatorTypeColumnIndex);
                }

                String rechargeType;
                if (cursor.isNull(rechargeTypeColumnIndex)) {
                    rechargeType = null;
                } else {
                    rechargeType = cursor.getString(rechargeTypeColumnIndex);
                }

                boolean rcType = cursor.getInt(rcTypeColumnIndex) != 0;
                String imageUrl;
                if (cursor.isNull(imageUrlColumnIndex)) {
                    imageUrl = null;
                } else {
                    imageUrl = cursor.getString(imageUrlColumnIndex);
                }

                String inputSetup;
                if (cursor.isNull(inputSetupColumnIndex)) {
                    inputSetup = null;
                } else {
                    inputSetup = cursor.getString(inputSetupColumnIndex);
                }

                result = new OperatorItem(id, operatorName, operatorType, rechargeType, rcType, imageUrl, inputSetup);
            }
        } finally {
            cursor.close();
            acquire.s();
        }
        return result;
    }

    /**
     * Despite its name this filters on operatortype, not name; no match gives an empty list.
     */
    @Override
    public final ArrayList findByName(String type) {
        final b1.s_2 acquire = b1.s_2.r("SELECT * FROM operator_table WHERE operatortype = ?", 1);
        if (type == null) {
            acquire.k(1);
        } else {
            acquire.z(type, 1);
        }

        b1.q_2 database = this.database;
        database.b();
        final Cursor cursor = k5.t0_2.C(database, acquire);

        ArrayList items;
        try {
            int idColumnIndex = j5.d_2.n(cursor, "id");
            int nameColumnIndex = j5.d_2.n(cursor, "name");
            int operatorTypeColumnIndex = j5.d_2.n(cursor, "operatortype");
            int rechargeTypeColumnIndex = j5.d_2.n(cursor, "rechargetype");
            int rcTypeColumnIndex = j5.d_2.n(cursor, "rctype");
            int imageUrlColumnIndex = j5.d_2.n(cursor, "imageurl");
            int inputSetupColumnIndex = j5.d_2.n(cursor, "inputsetup");
            items = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumnIndex);
                String name;
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }

                String operatorType;
                if (cursor.isNull(operatorTypeColumnIndex)) {
                    operatorType = null;
                } else {
                    operatorType = cursor.getString(operatorTypeColumnIndex);
                }

                String rechargeType;
                if (cursor.isNull(rechargeTypeColumnIndex)) {
                    rechargeType = null;
                } else {
                    rechargeType = cursor.getString(rechargeTypeColumnIndex);
                }

                boolean rcType = cursor.getInt(rcTypeColumnIndex) != 0;
                String imageUrl;
                if (cursor.isNull(imageUrlColumnIndex)) {
                    imageUrl = null;
                } else {
                    imageUrl = cursor.getString(imageUrlColumnIndex);
                }

                String inputSetup;
                if (cursor.isNull(inputSetupColumnIndex)) {
                    inputSetup = null;
                } else {
                    inputSetup = cursor.getString(inputSetupColumnIndex);
                }

                OperatorItem item = new OperatorItem(id, name, operatorType, rechargeType, rcType, imageUrl, inputSetup);
                items.add(item);
            }
        } finally {
            cursor.close();
            acquire.s();
        }
        return items;
    }


    @Override
    public final b1.u_2 getInvalidationTracker() {
        // The statement goes to OperatorListCallable and is not released here. Ordering is by id,
        // unlike findAll's operatortype.
        final b1.s_2 acquire = b1.s_2.r("SELECT * FROM operator_table ORDER BY id", 0);
        // Only operator_table is listed, matching the single table the query reads.
        String[] tables = new String[]{"operator_table"};
        return this.database.e.b(tables, new OperatorListCallable(this, acquire));
    }

    public OperatorDaoImpl(CloudDatabase dataBase) {
        super();

        this.database = dataBase;

        this.insertionAdapter = new OperatorInsertAdapter(dataBase);
        new OperatorDeleteStatement(dataBase);
        new OperatorUpdater(dataBase);
        this.deletionAdapter = new OperatorDeleteAllQuery(dataBase);
    }

}
