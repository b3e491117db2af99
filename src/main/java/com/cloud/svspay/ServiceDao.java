package com.cloud.svspay;

import java.util.ArrayList;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * Queries and writes for stored ProductItem entries; findByCircle filters by circle name.
 */
public interface ServiceDao {
    void insert(ProductItem item);

    void deleteAll();

    ArrayList findAll();

    ArrayList findByCircle(String circleName);

    ProductItem findById(String serviceID);

    LiveData<List<ProductItem>> getInvalidationTracker();
}
