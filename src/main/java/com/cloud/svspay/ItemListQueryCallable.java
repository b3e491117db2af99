package com.cloud.svspay;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs the statement on dao.database and maps each row to a MenuItem2.
 */
public final class ItemListQueryCallable implements Callable {
    public final MenuListDaoImpl dao;
    public final b1.s_2 statement;

    public ItemListQueryCallable(MenuListDaoImpl dao, b1.s_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = k5.t0_2.C(this.dao.database, this.statement);
        ArrayList arrayList;

        try {
            int ident = j5.d_2.n(cursor, "id");
            int name = j5.d_2.n(cursor, "name");
            int title = j5.d_2.n(cursor, "title");
            int imageUrl = j5.d_2.n(cursor, "imageurl");
            // Capacity is presized to the cursor's row count.
            arrayList = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                int id = cursor.getInt(ident);
                String imageUrlValue = null;
                // NULL text columns stay null in the item rather than becoming empty strings.
                String nameValue = cursor.isNull(name) ? null : cursor.getString(name);
                String titleValue = cursor.isNull(title) ? null : cursor.getString(title);
                if (!cursor.isNull(imageUrl)) {
                    imageUrlValue = cursor.getString(imageUrl);
                }

                MenuItem2 item = new MenuItem2(id, nameValue, titleValue, imageUrlValue);
                arrayList.add(item);
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }

        return arrayList;
    }

    @Override
    public final void finalize() {
        this.statement.s();
    }
}
