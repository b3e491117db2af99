package com.cloud.svspay;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries and writes for stored MenuItem3 entries; list results are raw-typed.
 */
public interface MenuDao {
    void insert(MenuItem3 item);

    void deleteAll();

    ArrayList findAll();

    ArrayList findByName(String filter);

    MenuItem3 findById(String id);

    LiveData<List<MenuItem3>> getInvalidationTracker();
}
