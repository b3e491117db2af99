/*
 * Runs a Room query for menu items and turns each cursor row, in cursor order, into a MenuItem2
 * holding id, name, title and image URL.
 */
package com.cloud.svspay;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ItemListQueryCallable implements Callable {
    public final MenuListDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public ItemListQueryCallable(MenuListDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        ArrayList arrayList;

        try {
            // Column positions are looked up by name once before the loop; a missing column throws
            // IllegalArgumentException, and the finally block still closes the cursor.
            int ident = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int imageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
            // The list is sized to the row count up front so it does not grow while rows are read.
            arrayList = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                int id = cursor.getInt(ident);
                String imageUrlValue = null;
                // Nullable text columns are checked with isNull so a NULL stays null in the item.
                String nameValue = cursor.isNull(name) ? null : cursor.getString(name);
                String titleValue = cursor.isNull(title) ? null : cursor.getString(title);
                if (!cursor.isNull(imageUrl)) {
                    imageUrlValue = cursor.getString(imageUrl);
                }

                MenuItem2 item = new MenuItem2(id, nameValue, titleValue, imageUrlValue);
                arrayList.add(item);
            }
        } finally {
            cursor.close();
        }

        return arrayList;
    }

    @Override
    protected void finalize() {
        // Returns the query object to Room's pool once this callable is garbage collected.
        this.statement.release();
    }
}
