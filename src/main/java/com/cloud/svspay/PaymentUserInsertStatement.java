package com.cloud.svspay;

/**
 * Binds one PaymentUserList to the insert in c(). Indexes 1 to 5 follow its column order, and null
 * getters never reach st.z.
 */
public final class PaymentUserInsertStatement extends b1.e_2 {

    public PaymentUserInsertStatement(CloudDatabase database) {
        super(database);
    }

    @Override
    public final void e(f1.f_2 st, Object entity) {
        final PaymentUserList _entity = (PaymentUserList) entity;
        st.q(1, _entity.getId());
        if (_entity.getName() == null) {
            st.k(2);
        } else {
            st.z(_entity.getName(),2);
        }
        if (_entity.getUserid() == null) {
            st.k(3);
        } else {
            st.z(_entity.getUserid(),3);
        }
        if (_entity.getUsername() == null) {
            st.k(4);
        } else {
            st.z(_entity.getUsername(),4);
        }
        if (_entity.getUsertype() == null) {
            st.k(5);
        } else {
            st.z(_entity.getUsertype(),5);
        }
    }

    @Override
    public final String c() {
        // With OR ABORT, a row breaking a uniqueness constraint fails the statement instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `paymentuserlist_table` (`id`,`name`,`userid`,`username`,`usertype`) VALUES (?,?,?,?,?)";
    }
}
