package com.cloud.svspay;

import java.util.ArrayList;

/**
 * Holds AppSettings entries: add one, clear all, list all, or observe.
 */
public interface ReportDataSource {
    void add(AppSettings appSettings);

    void clear();

    ArrayList getAll();

    b1.u_2 observeAll();
}
