/*
 * Declares operations on payment users: setting a selection with one PaymentUserList, a refresh, a
 * LiveData list to observe, and a list snapshot.
 */
package com.cloud.svspay;

import java.util.ArrayList;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * getItems returns a raw ArrayList, so callers cast each element.
 */
public interface PaymentUserListDao {
    void setSelectionListener(PaymentUserList userList);

    void refresh();

    LiveData<List<PaymentUserList>> getDataSource();

    ArrayList getItems();
}
