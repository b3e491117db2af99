package com.cloud.svspay;

/**
 * Stores UserDetails: insert one, read, delete all, or observe.
 */
public interface RegionDataSource {
    void deleteAll();

    UserDetails getAll();

    void insert(UserDetails users);

    b1.u_2 observeAll();
}
