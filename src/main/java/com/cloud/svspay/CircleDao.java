package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Data access for circle_table rows of id and name, always read ordered by id.
 */
public final class CircleDao implements ReportDataSource2 {
    public final b1.q_2 database;
    public final CircleInsertionAdapter circleInsertAdapter;
    public final CircleDeleteAllStatement circleDeleteAdapter;

    @Override
    public final b1.u_2 getReportData() {
        b1.s_2 _statement = b1.s_2.r("SELECT * FROM circle_table ORDER BY id", 0);
        // circle_table is given as the only table this query depends on.
        return database.e.b(new String[]{"circle_table"}, new NameIdListLoader(this, _statement));
    }

    @Override
    public final void setListener(IntStringPair item) {
        // The finally block runs k() even when the insert throws. n() is reached only after the
        // insert succeeds.
        database.b();
        database.c();
        try {
            circleInsertAdapter.f(item);
            database.n();
        } finally {
            database.k();
        }
    }

    @Override
    public final void refresh() {
        database.b();
        // Deletes every circle row. The acquired statement goes back through d() in finally, even
        // if execution throws.
        final b1.w _stmt = circleDeleteAdapter;
        final f1.f_2 acquire = _stmt.a();
        database.c();
        try {
            acquire.h();
            database.n();
        } finally {
            database.k();
            _stmt.d(acquire);
        }
    }

    public CircleDao(final CloudDatabase __db) {
        this.database = __db;
        circleInsertAdapter = new CircleInsertionAdapter(__db);
        new CircleDeleteAdapter(__db);
        new CircleUpdateAdapter(__db);
        circleDeleteAdapter = new CircleDeleteAllStatement(__db);
    }

    @Override
    public final ArrayList getItems() {
        // Runs on the calling thread. A NULL name becomes null and ids are read as int.
        final b1.s_2 _statement = b1.s_2.r("SELECT * FROM circle_table ORDER BY id", 0);
        database.b();
        final Cursor cursor = k5.t0_2.C(database, _statement);
        try {
            final int idIndex = j5.d_2.n(cursor, "id");
            final int nameIndex = j5.d_2.n(cursor, "name");
            // The list is sized to the row count up front.
            final ArrayList<IntStringPair> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }
                list.add(new IntStringPair(name, id));
            }
            return list;

        } finally {
            cursor.close();
            _statement.s();
        }
    }
}
