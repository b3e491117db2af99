/*
 * Declares the app-settings store: insert one entry, delete all, get a one-off full list, or
 * observe the full list.
 */
package com.cloud.svspay;

import java.util.ArrayList;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * Holds AppSettings entries: add one, clear all, list all, or observe.
 */
public interface CloudAppSettingDao {
    void add(AppSettings appSettings);

    void clear();

    ArrayList getAll();

    LiveData<List<AppSettings>> observeAll();
}
