/*
 * Room insertion adapter that writes one PaymentUserList row into paymentuserlist_table. Under OR
 * ABORT, a constraint conflict aborts that statement instead of replacing the existing row.
 */
package com.cloud.svspay;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

/**
 * Binds one PaymentUserList to the insert of createQuery(). Indexes 1 to 5 follow its column order, and null
 * getters never reach st.z.
 */
public final class PaymentUserInsertStatement extends EntityInsertionAdapter {

    public PaymentUserInsertStatement(CloudDatabase database) {
        super(database);
    }

    /**
     * The raw adapter type delivers the entity as Object, so passing anything other than a
     * PaymentUserList throws ClassCastException at the cast.
     */
    @Override
    public final void bind(SupportSQLiteStatement st, Object entity) {
        final PaymentUserList _entity = (PaymentUserList) entity;
        // getId is bound directly as a long with no null branch, unlike the four text columns.
        st.bindLong(1, _entity.getId());
        if (_entity.getName() == null) {
            st.bindNull(2);
        } else {
            st.bindString(2, _entity.getName());
        }
        if (_entity.getUserid() == null) {
            st.bindNull(3);
        } else {
            st.bindString(3, _entity.getUserid());
        }
        if (_entity.getUsername() == null) {
            st.bindNull(4);
        } else {
            st.bindString(4, _entity.getUsername());
        }
        if (_entity.getUsertype() == null) {
            st.bindNull(5);
        } else {
            st.bindString(5, _entity.getUsertype());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `paymentuserlist_table` (`id`,`name`,`userid`,`username`,`usertype`) VALUES (?,?,?,?,?)";
    }
}
