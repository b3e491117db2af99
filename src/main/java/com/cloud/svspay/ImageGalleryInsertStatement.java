package com.cloud.svspay;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one GalleryImageItem to the insert of createQuery(). Parameter indexes 1 to 6 follow that column
 * order.
 */
public final class ImageGalleryInsertStatement extends EntityInsertionAdapter<GalleryImageItem> {

    public ImageGalleryInsertStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement st, GalleryImageItem entity) {
        final GalleryImageItem _entity = (GalleryImageItem) entity;
        st.bindLong(1, _entity.id);
        // Each text field is checked, so null never reaches st.bindString. Note that bindString takes the index
        // first and the value second, like bindLong.
        if (_entity.name == null) {
            st.bindNull(2);
        } else {
            st.bindString(2, _entity.name);
        }
        if (_entity.description == null) {
            st.bindNull(3);
        } else {
            st.bindString(3, _entity.description);
        }
        if (_entity.imageUrl == null) {
            st.bindNull(4);
        } else {
            st.bindString(4, _entity.imageUrl);
        }
        if (_entity.action == null) {
            st.bindNull(5);
        } else {
            st.bindString(5, _entity.action);
        }
        if (_entity.target == null) {
            st.bindNull(6);
        } else {
            st.bindString(6, _entity.target);
        }
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a row that breaks a uniqueness constraint fails the statement instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `imagegallerylist_table` (`id`,`name`,`description`,`imageurl`,`action`,`target`) VALUES (?,?,?,?,?,?)";
    }
}
