/*
 * Declares the payment request user table's operations: insert one row, read every row, observe
 * the rows, and delete them all.
 */
package com.cloud.svspay;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public interface PaymentRequestUserListDao {
    void addItem(PaymentRequestUser item);

    ArrayList getItems();

    LiveData<List<PaymentRequestUser>> getAdapter();

    void clear();

}
