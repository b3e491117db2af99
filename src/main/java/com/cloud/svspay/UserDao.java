/*
 * Declares the four operations on stored users: insert one UserDetails, read one, delete all, and
 * observe the whole list as LiveData.
 */
package com.cloud.svspay;

import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * Stores UserDetails: insert one, read, delete all, or observe.
 */
public interface UserDao {
    void deleteAll();

    UserDetails getAll();

    void insert(UserDetails users);

    LiveData<List<UserDetails>> observeAll();
}
