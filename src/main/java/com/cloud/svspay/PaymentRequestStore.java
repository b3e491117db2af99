package com.cloud.svspay;

import java.util.ArrayList;

public interface PaymentRequestStore {
    void addItem(PaymentRequestUser item);

    ArrayList getItems();

    b1.u_2 getAdapter();

    void clear();

}
