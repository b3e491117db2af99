/*
 * Declares the product_table operations: a single insert, clearing every row, two list reads, a
 * single-row lookup, and a LiveData list that follows changes to the table.
 */
package com.cloud.svspay;

import java.util.ArrayList;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * Queries and writes for stored ProductEntity entries; findByCircle filters by circle name.
 */
public interface ProductDao {
    void insert(ProductEntity item);

    void deleteAll();

    ArrayList findAll();

    ArrayList findByCircle(String circleName);

    ProductEntity findById(String serviceID);

    LiveData<List<ProductEntity>> getInvalidationTracker();
}
