package com.cloud.svspay;

import java.util.ArrayList;

/**
 * Queries and writes for stored MenuItem3 entries; list results are raw-typed.
 */
public interface MenuDao {
    void insert(MenuItem3 item);

    void deleteAll();

    ArrayList findAll();

    ArrayList findByName(String filter);

    MenuItem3 findById(String id);

    b1.u_2 getInvalidationTracker();
}
