/*
 * Access contract for menu rows: insert one through setListener, clear all through refresh, and
 * read them once or as LiveData.
 */
package com.cloud.svspay;

import java.util.ArrayList;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * The contract for report lists: the items, a loader, reloading, and a menu listener.
 */
public interface MenuListDao {
    public abstract ArrayList getItems();

    public abstract LiveData<List<MenuItem2>> getLoader();

    public abstract void refresh();

    public abstract void setListener(MenuItem2 menuItem2);
}
