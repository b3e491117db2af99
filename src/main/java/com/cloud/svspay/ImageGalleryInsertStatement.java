package com.cloud.svspay;

/**
 * Binds one GalleryImageItem to the insert in c(). Parameter indexes 1 to 6 follow that column
 * order.
 */
public final class ImageGalleryInsertStatement extends b1.e_2 {

    public ImageGalleryInsertStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final void e(f1.f_2 st, Object entity) {
        final GalleryImageItem _entity = (GalleryImageItem) entity;
        st.q(1, _entity.id);
        // Each text field is checked, so null never reaches st.z. Note that z takes the value
        // first and the index second, the reverse of q.
        if (_entity.name == null) {
            st.k(2);
        } else {
            st.z(_entity.name,2);
        }
        if (_entity.description == null) {
            st.k(3);
        } else {
            st.z(_entity.description,3);
        }
        if (_entity.imageUrl == null) {
            st.k(4);
        } else {
            st.z(_entity.imageUrl,4);
        }
        if (_entity.action == null) {
            st.k(5);
        } else {
            st.z(_entity.action,5);
        }
        if (_entity.target == null) {
            st.k(6);
        } else {
            st.z(_entity.target,6);
        }
    }

    @Override
    public final String c() {
        // With OR ABORT, a row that breaks a uniqueness constraint fails the statement instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `imagegallerylist_table` (`id`,`name`,`description`,`imageurl`,`action`,`target`) VALUES (?,?,?,?,?,?)";
    }
}
