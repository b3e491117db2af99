package com.cloud.svspay;

import java.util.ArrayList;

/**
 * Queries and writes for stored ProductItem entries; findByCircle filters by circle name.
 */
public interface ServiceDao {
    void insert(ProductItem item);

    void deleteAll();

    ArrayList findAll();

    ArrayList findByCircle(String circleName);

    ProductItem findById(String serviceID);

    b1.u_2 getInvalidationTracker();
}
