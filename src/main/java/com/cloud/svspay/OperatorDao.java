/*
 * Contract implemented by OperatorDao_Impl, where findById matches the name column and findByName
 * matches operatortype, so go by that code rather than the method names.
 */
package com.cloud.svspay;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries and writes for stored OperatorItem entries; list results are raw-typed.
 */
public interface OperatorDao {
    void insert(OperatorItem item);

    void deleteAll();

    ArrayList findAll();

    ArrayList findByName(String filter);

    OperatorItem findById(String id);

    LiveData<List<OperatorItem>> getInvalidationTracker();
}
