package com.cloud.svspay;

import java.util.ArrayList;

/**
 * getItems returns a raw ArrayList, so callers cast each element.
 */
public interface PaymentUserListContract {
    void setSelectionListener(PaymentUserList userList);

    void refresh();

    b1.u_2 getDataSource();

    ArrayList getItems();
}
